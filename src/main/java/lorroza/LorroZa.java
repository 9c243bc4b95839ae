/*
 * Builds the main window of the learning tool: a tabbed pane with one tab each for Factor Oracle,
 * BOM, Oracle Multiple and SBOM, plus an About tab, and a menu bar with an Algoritmos menu and an
 * Ayuda menu. main schedules the constructor on the event dispatch thread. The constructor calls
 * initComponentsPropio, which calls initComponents to create and lay out every component, and then
 * adds tab icons and loads each tab's starting HTML page through Resources. Each algorithm tab
 * pairs a read-only editor pane with a row of buttons whose handlers either pass a new page path
 * for that pane to Resources.addHTML or construct the matching Console class, which the menu item
 * of the same name also constructs. Tab indices come from the order of the addTab calls, so the
 * icon indices set in the constructor depend on that order.
 */
package lorroza;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Pantalla principal, contiene todas las ayudas y los algoritmos factor Oracle, Oracle Multiple,
 * BOM y SBOM.
 * 
*/

public class LorroZa extends JFrame {

	/** Creates new form LorroZa */
	public LorroZa() {
		// The window icon comes from the same Resources helper used for the tab icons below;
		// getImage turns the returned icon into the Image the frame takes.
		setIconImage(Resources.createImageIcon(
				"/images/icons/IconoPrograma.gif").getImage());

		// Must run before anything below, because it creates every component field and adds the
		// five tabs that setIconAt indexes. Each field is null until then.
		initComponentsPropio();

		// Indices 0 to 4 follow the order of the addTab calls in initComponents: Factor Oracle,
		// BOM, Oracle Multiple, SBOM and Acerca de. JTabbedPane.setIconAt throws
		// IndexOutOfBoundsException for an index that has no tab. The same gif files serve as
		// icons for the matching menu items.
		jTabbedPaneLBOM
				.setIconAt(0, Resources.createImageIcon("/images/icons/OP1.gif"));
		jTabbedPaneLBOM
				.setIconAt(1, Resources.createImageIcon("/images/icons/BP1.gif"));
		jTabbedPaneLBOM.setIconAt(2, Resources
				.createImageIcon("/images/icons/OMP2.gif"));
		jTabbedPaneLBOM.setIconAt(3, Resources
				.createImageIcon("/images/icons/SBP2.gif"));
		
		jTabbedPaneLBOM
				.setIconAt(4, Resources.createImageIcon("/images/icons/ADP1.gif"));
		// Each pane gets the same path its home button passes later, so startup and the home
		// buttons agree. The About pane has no buttons, so nothing in this class passes it any
		// other page.
		Resources.addHTML(jEditorPaneOracle, "/html/factorOracle.html");
		Resources.addHTML(jEditorPaneBOM, "/html/BOM.html");
		Resources.addHTML(jEditorPaneOracleMultiple, "/html/factorOracleMultiple.html");
		Resources.addHTML(jEditorPaneSBOM, "/html/SBOM.html");
		Resources.addHTML(jEditorPaneAbout, "/html/acercaDe.html");
		// This last size replaces the 600x453 set in initComponents and the 600x400 set in
		// initComponentsPropio. setSize leaves the location alone, so the window stays where
		// setBounds centered it for a height of 453.
		setSize(600, 450);
		// The frame shows itself at the end of construction, after every pane has been handed its
		// page.
		setVisible(true);
	}
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents()
	{
		
		// Every component is created before any is configured, because the code below adds
		// children to containers and needs both sides to exist.
		jTabbedPaneLBOM = new javax.swing.JTabbedPane();
        jPanelOracle = new javax.swing.JPanel();
        jScrollPaneOracle = new javax.swing.JScrollPane();
        jEditorPaneOracle = new javax.swing.JEditorPane();
        jPanel1 = new javax.swing.JPanel();

		jButtonStartOracle = new javax.swing.JButton();
        jButtonHomePageOracle = new javax.swing.JButton();
        jButtonJavaCode = new javax.swing.JButton();
        jButtonHelpOracle = new javax.swing.JButton();
        jPanelBOM = new javax.swing.JPanel();
        jScrollPaneBOM = new javax.swing.JScrollPane();
        jEditorPaneBOM = new javax.swing.JEditorPane();
        jPanel2 = new javax.swing.JPanel();
        jButtonStartBOM = new javax.swing.JButton();
        jButtonHelpBOM = new javax.swing.JButton();
        jButtonHomePageBOM = new javax.swing.JButton();
        jPanelOracleMultiple = new javax.swing.JPanel();
        jScrollPaneOracleMultiple = new javax.swing.JScrollPane();
        jEditorPaneOracleMultiple = new javax.swing.JEditorPane();
        jPanel4 = new javax.swing.JPanel();
        jButtonStartOracleMultiple = new javax.swing.JButton();
        jButtonHomePageOracleMultiple = new javax.swing.JButton();
        jButtonJavaCodeOracleMultiple = new javax.swing.JButton();
        jButtonHelpOracleMultiple = new javax.swing.JButton();
        jPanelSBOM = new javax.swing.JPanel();
        jScrollPaneSBOM = new javax.swing.JScrollPane();
        jEditorPaneSBOM = new javax.swing.JEditorPane();
        jPanel5 = new javax.swing.JPanel();
        jButtonStartSBOM = new javax.swing.JButton();
        jButtonHelpSBOM = new javax.swing.JButton();
        jButtonHomePageSBOM = new javax.swing.JButton();
        jPanelAbout = new javax.swing.JPanel();
        jScrollPaneAbout = new javax.swing.JScrollPane();
        jEditorPaneAbout = new javax.swing.JEditorPane();
        jMenuBarMain = new javax.swing.JMenuBar();
        jMenuStart = new javax.swing.JMenu();
        jMenuItemOracle = new javax.swing.JMenuItem();
        jMenuItemBOM = new javax.swing.JMenuItem();
        jMenuItemOracleMultiple = new javax.swing.JMenuItem();
        jMenuItemSBOM = new javax.swing.JMenuItem();
        jMenuHelp = new javax.swing.JMenu();
        jMenuItemGeneralHelp = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JSeparator();
        jMenuItemAbout = new javax.swing.JMenuItem();

        // A 1x1 GridLayout gives its single cell, the tabbed pane, the whole content pane.
        // GridLayout gaps lie only between cells, so the 50-pixel gaps never take effect here.
        getContentPane().setLayout(new java.awt.GridLayout(1, 1, 50, 50));

        // Closing disposes only this frame and no System.exit is called here, so windows built by
        // the Console classes or by TreeDemo are left as they are.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Learning BOM");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        setForeground(new java.awt.Color(0, 0, 0));
        // Maximizing fills the whole screen, using the screen size measured once when the window
        // is built.
        setMaximizedBounds(new java.awt.Rectangle(0, 0, (int)java.awt.Toolkit.getDefaultToolkit().getScreenSize().getWidth(), (int)java.awt.Toolkit.getDefaultToolkit().getScreenSize().getHeight()));
        setName("JframePrincipal");
        getAccessibleContext().setAccessibleName("Learning BOM 2005");
        jTabbedPaneLBOM.setBorder(new javax.swing.border.TitledBorder(" LBOM (Learning BOM) 2005 "));
        jTabbedPaneLBOM.setMinimumSize(new java.awt.Dimension(60, 60));
        jTabbedPaneLBOM.setName("BOM");
        jTabbedPaneLBOM.setRequestFocusEnabled(false);
        jPanelOracle.setLayout(new java.awt.GridBagLayout());

        // Every algorithm tab repeats one pattern: a GridBagLayout panel with the scroll pane in
        // row 0 and a button panel in row 1.
        jPanelOracle.setBorder(new javax.swing.border.TitledBorder(null, " Factor Oracle ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)));
        jPanelOracle.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 12));
        // Keeping the vertical scrollbar always shown holds the viewport width fixed when a short
        // page is swapped for a long one, so the text does not reflow when the content length
        // changes.
        jScrollPaneOracle.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // The pane is read-only and only displays the HTML pages passed to Resources.addHTML.
        jEditorPaneOracle.setEditable(false);
        jScrollPaneOracle.setViewportView(jEditorPaneOracle);

        // Row 0 gets fill BOTH and weights of 1.0, so all extra width and height of the tab goes
        // to the scroll pane.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        // GridBagLayout makes the scroll pane at least its minimum width plus 447 pixels wide and
        // its minimum height plus 217 pixels high.
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // The insets are top 6, left 10, bottom 0 and right 9. The bottom is 0 because the button
        // row below adds its own top inset of 11.
        gridBagConstraints1.insets = new java.awt.Insets(6, 10, 0, 9);
        jPanelOracle.add(jScrollPaneOracle, gridBagConstraints1);

        jButtonStartOracle.setText("Empezar");
        // Each anonymous listener only forwards the event to a private handler further down, so
        // any change in behaviour belongs in those handlers.
        jButtonStartOracle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartOracleActionPerformed(evt);
            }
        });

        jPanel1.add(jButtonStartOracle);

        jButtonHomePageOracle.setText("Inicio");
        jButtonHomePageOracle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHomePageOracleActionPerformed(evt);
            }
        });

        jPanel1.add(jButtonHomePageOracle);

        jButtonJavaCode.setText("JavaCode");
        jButtonJavaCode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonJavaCodeActionPerformed(evt);
            }
        });

        jPanel1.add(jButtonJavaCode);

        jButtonHelpOracle.setText("Ayuda");
        jButtonHelpOracle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHelpOracleActionPerformed(evt);
            }
        });

        jPanel1.add(jButtonHelpOracle);

        // A fresh constraints object is needed for row 1, because reusing the old one would carry
        // fill BOTH and the 1.0 weights into the button row. With its weights left at 0, the
        // button panel keeps its preferred size at the top left of its cell.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(11, 10, 7, 9);
        jPanelOracle.add(jPanel1, gridBagConstraints1);

        // The order of the addTab calls fixes the tab indices, and this is index 0, the first one
        // the constructor gives an icon.
        jTabbedPaneLBOM.addTab("Factor Oracle", jPanelOracle);

        jPanelBOM.setLayout(new java.awt.GridBagLayout());

        jPanelBOM.setBorder(new javax.swing.border.TitledBorder(null, " BOM (Backwards Oracle Matching) ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)));
        jPanelBOM.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 12));
        jScrollPaneBOM.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneBOM.setEditable(false);
        jScrollPaneBOM.setViewportView(jEditorPaneBOM);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(6, 10, 0, 9);
        jPanelBOM.add(jScrollPaneBOM, gridBagConstraints1);

        jButtonStartBOM.setText("Empezar");
        jButtonStartBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartBOMActionPerformed(evt);
            }
        });

        // The BOM row has no JavaCode button. Its order is Empezar, Ayuda, then the home button,
        // which reads Volver a inicio rather than Inicio.
        jPanel2.add(jButtonStartBOM);

        jButtonHelpBOM.setText("Ayuda");
        jButtonHelpBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHelpBOMActionPerformed(evt);
            }
        });

        jPanel2.add(jButtonHelpBOM);

        jButtonHomePageBOM.setText("Volver a inicio");
        jButtonHomePageBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHomePageBOMActionPerformed(evt);
            }
        });

        jPanel2.add(jButtonHomePageBOM);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(11, 10, 7, 9);
        jPanelBOM.add(jPanel2, gridBagConstraints1);

        // This is index 1, which gets the BP1 icon in the constructor.
        jTabbedPaneLBOM.addTab("BOM", jPanelBOM);

        jPanelOracleMultiple.setLayout(new java.awt.GridBagLayout());

        jPanelOracleMultiple.setBorder(new javax.swing.border.TitledBorder(null, " Factor Oracle Múltiple", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)));
        jPanelOracleMultiple.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 12));
        jScrollPaneOracleMultiple.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneOracleMultiple.setEditable(false);
        jScrollPaneOracleMultiple.setViewportView(jEditorPaneOracleMultiple);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(6, 10, 0, 9);
        jPanelOracleMultiple.add(jScrollPaneOracleMultiple, gridBagConstraints1);

        // These are the same four buttons as the Factor Oracle tab, in the same order, each wired
        // to its own Oracle Multiple handler.
        jButtonStartOracleMultiple.setText("Empezar");
        jButtonStartOracleMultiple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartOracleMultipleActionPerformed(evt);
            }
        });

        jPanel4.add(jButtonStartOracleMultiple);

        jButtonHomePageOracleMultiple.setText("Inicio");
        jButtonHomePageOracleMultiple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHomePageOracleMultipleActionPerformed(evt);
            }
        });

        jPanel4.add(jButtonHomePageOracleMultiple);

        jButtonJavaCodeOracleMultiple.setText("JavaCode");
        jButtonJavaCodeOracleMultiple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonJavaCodeOracleMultipleActionPerformed(evt);
            }
        });

        jPanel4.add(jButtonJavaCodeOracleMultiple);

        jButtonHelpOracleMultiple.setText("Ayuda");
        jButtonHelpOracleMultiple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHelpOracleMultipleActionPerformed(evt);
            }
        });

        jPanel4.add(jButtonHelpOracleMultiple);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(11, 10, 7, 9);
        jPanelOracleMultiple.add(jPanel4, gridBagConstraints1);

        // This is index 2, which gets the OMP2 icon.
        jTabbedPaneLBOM.addTab("Oracle Multiple", jPanelOracleMultiple);

        jPanelOracleMultiple.getAccessibleContext().setAccessibleName("Oracle Multiple ");
        jPanelSBOM.setLayout(new java.awt.GridBagLayout());

        jPanelSBOM.setBorder(new javax.swing.border.TitledBorder(null, " SBOM ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)));
        jPanelSBOM.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 12));
        jScrollPaneSBOM.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneSBOM.setEditable(false);
        jScrollPaneSBOM.setViewportView(jEditorPaneSBOM);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(6, 10, 0, 9);
        jPanelSBOM.add(jScrollPaneSBOM, gridBagConstraints1);

        // Like the BOM tab, SBOM has three buttons and no JavaCode button.
        jButtonStartSBOM.setText("Empezar");
        jButtonStartSBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonStartSBOMActionPerformed(evt);
            }
        });

        jPanel5.add(jButtonStartSBOM);

        jButtonHelpSBOM.setText("Ayuda");
        jButtonHelpSBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHelpSBOMActionPerformed(evt);
            }
        });

        jPanel5.add(jButtonHelpSBOM);

        jButtonHomePageSBOM.setText("Volver a inicio");
        jButtonHomePageSBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonHomePageSBOMActionPerformed(evt);
            }
        });

        jPanel5.add(jButtonHomePageSBOM);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 5;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(11, 10, 7, 9);
        jPanelSBOM.add(jPanel5, gridBagConstraints1);

        // This is index 3, which gets the SBP2 icon.
        jTabbedPaneLBOM.addTab("SBOM", jPanelSBOM);

        jPanelSBOM.getAccessibleContext().setAccessibleName("SBOM");
        // The About tab uses only row 0, the scroll pane, and has no button row.
        jPanelAbout.setLayout(new java.awt.GridBagLayout());

        jPanelAbout.setBorder(new javax.swing.border.TitledBorder(null, " Acerca de... ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)));
        jPanelAbout.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 12));
        jScrollPaneAbout.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jEditorPaneAbout.setEditable(false);
        jScrollPaneAbout.setViewportView(jEditorPaneAbout);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.ipadx = 447;
        gridBagConstraints1.ipady = 217;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(6, 10, 0, 9);
        jPanelAbout.add(jScrollPaneAbout, gridBagConstraints1);

        // This is index 4. jMenuItemAboutActionPerformed selects this tab by its panel, not by its
        // index.
        jTabbedPaneLBOM.addTab("Acerca de", jPanelAbout);

        jPanelAbout.getAccessibleContext().setAccessibleName("Acerca de");
        // The tabbed pane is the only child of the content pane and fills its single GridLayout
        // cell.
        getContentPane().add(jTabbedPaneLBOM);

        jTabbedPaneLBOM.getAccessibleContext().setAccessibleName("LBOM");
        // Colors are read from the UIManager defaults of the look and feel current at construction
        // time.
        jMenuBarMain.setBackground(javax.swing.UIManager.getDefaults().getColor("MenuBar.background"));
        jMenuBarMain.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)));
        jMenuStart.setBackground(javax.swing.UIManager.getDefaults().getColor("Button.background"));
        jMenuStart.setText("Algoritmos");
        // A delay of 0 makes the menu's popup open at once instead of after a pause.
        jMenuStart.setDelay(0);
        // The handler is empty, so the menu itself does nothing beyond showing its items.
        jMenuStart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuStartActionPerformed(evt);
            }
        });

        // The four algorithm items answer to Alt+1 to Alt+4, in the same order as the tabs.
        jMenuItemOracle.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_1, java.awt.event.InputEvent.ALT_MASK));
        // Unlike the tab icons, which go through Resources, the menu icons are loaded with
        // getClass().getResource. That call returns null for a path that is not on the classpath,
        // and new ImageIcon cannot take a null URL, so each gif must be present for the window to
        // build.
        jMenuItemOracle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/icons/OP1.gif")));
        jMenuItemOracle.setText("Factor Oracle");
        jMenuItemOracle.setBorder(null);
        jMenuItemOracle.setMargin(new java.awt.Insets(0, 2, 0, 2));
        // Each algorithm has a menu item and an Empezar button with separate handlers that
        // construct the same class.
        jMenuItemOracle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemOracleActionPerformed(evt);
            }
        });

        jMenuStart.add(jMenuItemOracle);

        jMenuItemBOM.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_2, java.awt.event.InputEvent.ALT_MASK));
        jMenuItemBOM.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/icons/BP1.gif")));
        jMenuItemBOM.setText("BOM");
        jMenuItemBOM.setBorder(null);
        jMenuItemBOM.setMargin(new java.awt.Insets(0, 2, 0, 2));
        jMenuItemBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemBOMActionPerformed(evt);
            }
        });

        jMenuStart.add(jMenuItemBOM);

        jMenuItemOracleMultiple.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_3, java.awt.event.InputEvent.ALT_MASK));
        jMenuItemOracleMultiple.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/icons/OMP2.gif")));
        jMenuItemOracleMultiple.setText("Factor Oracle Multiple");
        jMenuItemOracleMultiple.setBorder(null);
        jMenuItemOracleMultiple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemOracleMultipleActionPerformed(evt);
            }
        });

        jMenuStart.add(jMenuItemOracleMultiple);

        jMenuItemSBOM.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_4, java.awt.event.InputEvent.ALT_MASK));
        jMenuItemSBOM.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/icons/SBP2.gif")));
        jMenuItemSBOM.setText("SBOM");
        jMenuItemSBOM.setBorder(null);
        jMenuItemSBOM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemSBOMActionPerformed(evt);
            }
        });

        jMenuStart.add(jMenuItemSBOM);

        jMenuBarMain.add(jMenuStart);

        jMenuHelp.setBackground(javax.swing.UIManager.getDefaults().getColor("Button.background"));
        jMenuHelp.setMnemonic('M');
        jMenuHelp.setText("Ayuda");
        jMenuHelp.setDelay(0);
        // Alt+H opens the general help; the About item below has no accelerator.
        jMenuItemGeneralHelp.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_H, java.awt.event.InputEvent.ALT_MASK));
        jMenuItemGeneralHelp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/icons/HP1.gif")));
        jMenuItemGeneralHelp.setText("Ayuda General");
        jMenuItemGeneralHelp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemGeneralHelpActionPerformed(evt);
            }
        });

        jMenuHelp.add(jMenuItemGeneralHelp);

        // The separator sets the general help item apart from the About item.
        jMenuHelp.add(jSeparator1);

        jMenuItemAbout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/icons/ADP1.gif")));
        jMenuItemAbout.setText("Acerca De");
        jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAboutActionPerformed(evt);
            }
        });

        jMenuHelp.add(jMenuItemAbout);

        jMenuBarMain.add(jMenuHelp);

        setJMenuBar(jMenuBarMain);
		// This centers a 600x453 window on the screen. On a 1280x1024 screen, the corner lands at
		// ((1280-600)/2, (1024-453)/2) = (340, 285), where integer division drops the half pixel.
		// The later setSize calls change only the size, so this location is kept.
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-600)/2, (screenSize.height-453)/2, 600, 453);

	}

	/**
	 * Passes the same path the constructor passed at startup for this pane.
	 */
	private void jButtonHomePageOracleMultipleActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneOracleMultiple,
				"/html/factorOracleMultiple.html");
	}

	/**
	 * Sends the help page to the same pane that the home and code buttons of this tab use, so the
	 * three buttons share one display.
	 */
	private void jButtonHelpOracleMultipleActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneOracleMultiple,
				"/html/ayudaFactorOracleMultiple.html");
	}

	/**
	 * Each click constructs a new ConsoleSBOM and keeps no reference to it, so repeated clicks
	 * give independent instances. The Alt+4 menu item does the same.
	 */
	private void jButtonStartSBOMActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleSBOM();
	}

	/**
	 * Same action as the SBOM tab's Empezar button.
	 */
	private void jMenuItemSBOMActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleSBOM();
	}

	/**
	 * Same action as the Oracle Multiple tab's Empezar button, reached with Alt+3.
	 */
	private void jMenuItemOracleMultipleActionPerformed(
			java.awt.event.ActionEvent evt) {
		new ConsoleOracleMultiple();
	}

	/**
	 * Each click constructs a new ConsoleOracleMultiple, and nothing here keeps track of earlier
	 * ones.
	 */
	private void jButtonStartOracleMultipleActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleOracleMultiple();
	}

	/**
	 * Does nothing; the items of the menu carry the actions.
	 */
	private void jMenuStartActionPerformed(java.awt.event.ActionEvent evt) {
	}

	/**
	 * Same action as the BOM tab's Empezar button, reached with Alt+2.
	 */
	private void jMenuItemBOMActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleBOM();
	}

	/**
	 * Each click constructs a new ConsoleBOM, and no reference to it is kept.
	 */
	private void jButtonStartBOMActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleBOM();
	}

	/**
	 * Each use builds a new TreeDemo and calls createAndShowGUI on it.
	 */
	private void jMenuItemGeneralHelpActionPerformed(
			java.awt.event.ActionEvent evt) {
		new TreeDemo().createAndShowGUI();
	}

	/**
	 * This is the code page for the Factor Oracle tab. The JavaCode button of the Oracle Multiple
	 * tab passes this same file for its own pane.
	 */
	private void jButtonJavaCodeActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneOracle, "/html/codigoFactorOracle.html");
	}

	/**
	 * Reached with Alt+1, this does the same as the Factor Oracle tab's Empezar button.
	 */
	private void jMenuItemOracleActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleOracle();
	}

	/**
	 * Sends the help page to the same pane as the home and code pages.
	 */
	private void jButtonHelpOracleActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneOracle, "/html/ayudaFactorOracle.html");
	}

	/**
	 * Same path the constructor passes at startup for this pane.
	 */
	private void jButtonHomePageOracleActionPerformed(
			java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneOracle, "/html/factorOracle.html");
	}

	/**
	 * Each click constructs a new ConsoleOracle, and no reference to it is kept.
	 */
	private void jButtonStartOracleActionPerformed(java.awt.event.ActionEvent evt) {
		new ConsoleOracle();
	}

	/**
	 * Sends the BOM help page to the BOM pane, which its home button resets to BOM.html.
	 */
	private void jButtonHelpBOMActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneBOM, "/html/ayudaBOM.html");
	}

	/**
	 * Same path the constructor passes at startup for this pane.
	 */
	private void jButtonHomePageBOMActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneBOM, "/html/BOM.html");
	}

	/**
	 * The Oracle Multiple is built by the same Oracle() method that the Factor Oracle code page
	 * shows.
	 */
	private void jButtonJavaCodeOracleMultipleActionPerformed(java.awt.event.ActionEvent evt) {
		// The file goes to the Oracle Multiple pane, not to the Factor Oracle one.
		Resources.addHTML(jEditorPaneOracleMultiple, "/html/codigoFactorOracle.html");
	}

	/**
	 * Sends the SBOM help page to the SBOM pane, which its home button resets to SBOM.html.
	 */
	private void jButtonHelpSBOMActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneSBOM, "/html/ayudaSBOM.html");
	}

	/**
	 * Same path the constructor passes at startup for this pane.
	 */
	private void jButtonHomePageSBOMActionPerformed(java.awt.event.ActionEvent evt) {
		Resources.addHTML(jEditorPaneSBOM, "/html/SBOM.html");
	}

	/**
	 * Selecting by panel rather than by index keeps this working if the tab order changes.
	 * setSelectedComponent throws IllegalArgumentException if the panel is not a tab of this pane.
	 */
	private void jMenuItemAboutActionPerformed(java.awt.event.ActionEvent evt) {
		jTabbedPaneLBOM.setSelectedComponent(jPanelAbout);
	}

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonHelpBOM;
    private javax.swing.JButton jButtonHelpSBOM;
    private javax.swing.JButton jButtonHelpOracle;
    private javax.swing.JButton jButtonHelpOracleMultiple;
    private javax.swing.JButton jButtonHomePageBOM;
    private javax.swing.JButton jButtonHomePageSBOM;
    private javax.swing.JButton jButtonHomePageOracle;
    private javax.swing.JButton jButtonHomePageOracleMultiple;
    private javax.swing.JButton jButtonJavaCode;
    private javax.swing.JButton jButtonJavaCodeOracleMultiple;
    private javax.swing.JButton jButtonStartBOM;
    private javax.swing.JButton jButtonStartSBOM;
    private javax.swing.JButton jButtonStartOracle;
    private javax.swing.JButton jButtonStartOracleMultiple;
    /**
     * These are the editor panes of the five tabs, all set read-only in initComponents and filled
     * through Resources.addHTML.
     */
    private javax.swing.JEditorPane jEditorPaneAbout;
    private javax.swing.JEditorPane jEditorPaneBOM;
    private javax.swing.JEditorPane jEditorPaneOracle;
    private javax.swing.JEditorPane jEditorPaneOracleMultiple;
    private javax.swing.JEditorPane jEditorPaneSBOM;
    private javax.swing.JMenuBar jMenuBarMain;
    private javax.swing.JMenu jMenuHelp;
    private javax.swing.JMenuItem jMenuItemAbout;
    private javax.swing.JMenuItem jMenuItemBOM;
    private javax.swing.JMenuItem jMenuItemGeneralHelp;
    private javax.swing.JMenuItem jMenuItemOracle;
    private javax.swing.JMenuItem jMenuItemOracleMultiple;
    private javax.swing.JMenuItem jMenuItemSBOM;
    private javax.swing.JMenu jMenuStart;
    /**
     * These are the button rows of the Factor Oracle, BOM, Oracle Multiple and SBOM tabs, in that
     * order, each in row 1 of its tab's GridBagLayout.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanelAbout;
    private javax.swing.JPanel jPanelBOM;
    private javax.swing.JPanel jPanelOracle;
    private javax.swing.JPanel jPanelOracleMultiple;
    private javax.swing.JPanel jPanelSBOM;
    private javax.swing.JScrollPane jScrollPaneAbout;
    private javax.swing.JScrollPane jScrollPaneBOM;
    private javax.swing.JScrollPane jScrollPaneOracle;
    private javax.swing.JScrollPane jScrollPaneOracleMultiple;
    private javax.swing.JScrollPane jScrollPaneSBOM;
    private javax.swing.JSeparator jSeparator1;
    /**
     * The tab indices of this pane follow the addTab order in initComponents, and the
     * constructor's setIconAt calls rely on that order.
     */
    private javax.swing.JTabbedPane jTabbedPaneLBOM;
    // End of variables declaration
	
	
	
	private void initComponentsPropio() {
		// initComponents creates every field, so nothing that uses a component may run before it.
		initComponents();
		// The constructor's later setSize(600, 450) replaces this 600x400 size.
		setSize(new Dimension(600, 400));

	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		// Construction is posted to the event dispatch thread, where Swing components are meant to
		// be built and used.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// The constructor has already called setVisible(true), so the frame is shown by
				// the time this call runs.
				new LorroZa().setVisible(true);
			}
		});
	}

}
