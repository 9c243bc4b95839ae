/*
 * Builds a small Swing console plus two companion frames: one holds a MyCanvasSBOM canvas to the
 * right of the console, the other holds a MyCanvasOracleMultiple canvas below that frame. Buttons,
 * checkboxes and key presses in either canvas frame all lead to the same do* actions. Those
 * actions drive the SBOM canvas through start, step, step back, complete and reset, keep the
 * oracle canvas's highlighted transitions in line with the SBOM canvas's current string, and
 * enable or disable buttons to match. doStart reads the text and up to three patterns and
 * upper-cases them. It builds the oracle from the reversed patterns cut to the shortest pattern
 * length, then starts the SBOM canvas with one, two or three patterns. Construction must run
 * initConsoleSBOM, show, and then the two canvas initializers in that order, because each frame's
 * bounds are computed from the window placed before it.
 */
package lorroza;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Owns the console and both canvas frames; closing the console disposes all three, and minimizing
 * or restoring it hides or shows the canvas frames with it.
 */
public class ConsoleSBOM extends JFrame
{
   //VARIABLES DE INSTANCIA
   private MyCanvasSBOM c; //Canvas
   /**
    * Drawn in its own frame; doStep, doStepBack and doShowGraph clear its transition list and
    * refill it from the SBOM canvas's current string, so its highlights follow the stepping.
    */
   private MyCanvasOracleMultiple com; //Canvas
   /**
    * Upper-cased copy of the first pattern field, written by doStart; the two fields below may
    * stay empty, which makes doStart start the canvas with fewer patterns.
    */
   private String pattern = ""; //patrón original
   private String patternTwo = ""; //patrón original
   private String patternThree = ""; //patrón original
   
   //COMPONENTES
   private JFrame jFrameMyCanvasSBOM;
   /**
    * Hidden and shown by the show graph checkbox and by minimizing or restoring the console; its
    * close box does nothing.
    */
   private JFrame jFrameMyCanvasOracleMultiple;
   private JPanel jPanelMyCanvasSBOM;
   private JPanel jPanelMyCanvasOracleMultiple;
   /**
    * Step, step back, complete, reset and the resize controls start disabled and are enabled only
    * once doStart succeeds; the key handlers also check the enabled state of these buttons before
    * acting, so shortcuts obey the same limits as clicks.
    */
   private JButton jButtonComplete;
   private JButton jButtonHelp;
   private JButton jButtonMoveToStart;
   private JButton jButtonReset;
   private JButton jButtonResizeBigger;
   private JButton jButtonResizeOK;
   private JButton jButtonResizeSmaller;
   private JButton jButtonStart;
   private JButton jButtonStep;
   private JButton jButtonStepBack;
   private JCheckBox jCheckBoxFitToScreen;
   private JCheckBox jCheckBoxShowGraph;
   private JPanel jPanelBOM;
   private JPanel jPanelConsole;
   private JPanel jPanelHelp;
   private JPanel jPanelRedraw;
   private JPanel jPanelSteps;
   private JTextField jTextFieldPattern;
   private JTextField jTextFieldPatternThree;
   private JTextField jTextFieldPatternTwo;
   /**
    * Shows the font size returned by the canvas after zoom or fit; doResize parses whatever the
    * user types back into an int.
    */
   private JTextField jTextFieldSize;
   private JTextField jTextFieldText;
   
   
   //-----------------------------CONSTRUCTORES-----------------------------
   /** CONSTRUCTOR COMPLETO */
   public ConsoleSBOM()
   {
      // Order matters: the SBOM frame's bounds use this console's position and width, and the
      // oracle frame is then placed under the SBOM frame.
      initConsoleSBOM();
      show();
      initMyCanvasSBOM();
      initMyCanvasOracleMultiple();
      
      //Poner foco en el TextField del texto
      jTextFieldText.requestFocus();
   }
   /** CONSTUCTOR CON PARÁMETROS */
   public ConsoleSBOM(String pattern, String patternTwo, String patternThree)
   {
      initConsoleSBOM();
      show();
      initMyCanvasSBOM();
      initMyCanvasOracleMultiple();
      
      //Introducir los patrones invertidos
      jTextFieldPattern.setText(new StringBuffer(pattern).reverse().toString());
      jTextFieldPatternTwo.setText(new StringBuffer(patternTwo).reverse().toString());
      jTextFieldPatternThree.setText(new StringBuffer(patternThree).reverse().toString());
      jTextFieldText.requestFocus();
   }
   
   
   //-----------------------------MetodoS-----------------------------
   /** Inicializador */
   private void initConsoleSBOM()
   {
      //Inicializar icono del programa
      setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaSBOM.gif").getImage());
      
      //Creamos y pintamos la interfaz gráfica de la JFrame Consola BOM 
      initComponents();
      
      //Listener de la JFrame Consola BOM para saber cuando gana el foco la JFrame
      addWindowFocusListener(new WindowFocusListener()
      {
         // Required by WindowFocusListener; losing focus needs no action.
         public void windowLostFocus(WindowEvent evt)
         {
         }   
         public void windowGainedFocus(WindowEvent evt)
         {
            // Lets the canvases redraw when the user comes back to the console.
            windowGainedFocusEvent(evt);
         }
      });
      
      //Listener de la JFrame Consola BOM que permite que cuando se minimice lo hagan
      //todas las JFrame
      addWindowListener(new WindowListener()
      {
         public void windowOpened(WindowEvent evt)
         {
         }   
         public void windowIconified(WindowEvent evt)
         {
            // Minimizing the console takes the canvas frames with it; the oracle frame is touched
            // only when show graph is ticked, so a frame the user hid stays hidden after restore.
            jFrameMyCanvasSBOM.hide();
            if(jCheckBoxShowGraph.isSelected())
               jFrameMyCanvasOracleMultiple.hide();
         }
         public void windowDeiconified(WindowEvent evt)
         {
            jFrameMyCanvasSBOM.show();
            if(jCheckBoxShowGraph.isSelected())
               jFrameMyCanvasOracleMultiple.show();
            // Brings the console above the canvas frames that were just shown again.
            toFront();
         }
         public void windowDeactivated(WindowEvent evt)
         {
         }   
         public void windowClosing(WindowEvent evt)
         {
            // With DO_NOTHING_ON_CLOSE set in initComponents, this is the only way the console
            // closes, and doClose disposes both canvas frames too.
            doClose();
         }   
         public void windowClosed(WindowEvent evt)
         {
         }   
         public void windowActivated(WindowEvent evt)
         {
         }
      });
   }
   /** Inicializador de la JFrame del Canvas */
   private void initMyCanvasSBOM()
   {
      //Crear JFrame Canvas
      jFrameMyCanvasSBOM = new JFrame();
      //Inicializar icono del programa
      jFrameMyCanvasSBOM.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaSBOM32x32.gif").getImage());
      // The frame sits right of the console at the same top edge and fills the remaining width.
      // Its height leaves 280 pixels: 30 are reserved at the bottom and about 250 go to the oracle
      // frame. On a 1280x1024 screen with the 138-wide console at x=0, the frame gets x=138, width
      // 1142 and height 744.
      jFrameMyCanvasSBOM.setBounds(getX() + getWidth(), 
                                getY(), 
                                SystemScreenSize().width - getWidth(),
                                SystemScreenSize().height - 30 - 250);
      // The canvas frames ignore their close box; they go away only through doClose.
      jFrameMyCanvasSBOM.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      
      jFrameMyCanvasSBOM.setVisible(true);
      jFrameMyCanvasSBOM.setTitle("SBOM");
      
      // The cast holds only while the frame keeps JFrame's default JPanel content pane.
      jPanelMyCanvasSBOM = (JPanel)jFrameMyCanvasSBOM.getContentPane();
      // Uses the whole frame size, decorations included, as the panel's preferred size.
      jPanelMyCanvasSBOM.setPreferredSize(jFrameMyCanvasSBOM.getSize());
      
      //Poner el JPanel para poner el JCanvas en posición de un Layout Nulo
      jPanelMyCanvasSBOM.setLayout(null);
      
      //Crear Canvas para pintar el BOM
      c = new MyCanvasSBOM(jPanelMyCanvasSBOM);
      
      //Poner color de fondo del jPanelCanvas del mismo modo que del Canvas
      jPanelMyCanvasSBOM.setBackground(c.getBackground());
      // Frame and panel take the canvas background, so areas the canvas does not cover match it.
      jFrameMyCanvasSBOM.setBackground(c.getBackground());
      
      //Ajustar Canvas a la Frame
      c.setDefaultListeners(jFrameMyCanvasSBOM, jPanelMyCanvasSBOM);
      
      //add the listener to the jcanvas
      c.addKeyListener(
         new KeyListener()
         {
            public void keyTyped(KeyEvent evt){}
   
            public void keyReleased(KeyEvent evt){}
   
            public void keyPressed(KeyEvent evt)
            {
               MyCanvasSBOMKeyPressed(evt);
            }
         });
   jFrameMyCanvasSBOM.addKeyListener(
      new KeyListener()
      {
         public void keyTyped(KeyEvent evt){}
   
         public void keyReleased(KeyEvent evt){}
   
         public void keyPressed(KeyEvent evt)
         {
            MyCanvasSBOMKeyPressed(evt);
         }
      });
   }
   /** Inicializador de la JFrame del Canvas */
   private void initMyCanvasOracleMultiple()
   {
      //Crear JFrame Canvas
      jFrameMyCanvasOracleMultiple = new JFrame();
      //Inicializar icono del programa
      jFrameMyCanvasOracleMultiple.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaSBOM32x32.gif").getImage());
      // Stacked under the SBOM frame with the same x and width. Its height is the screen height
      // minus the SBOM frame's height minus 30; on a 1024-high screen that is 1024 - 744 - 30 =
      // 250.
      jFrameMyCanvasOracleMultiple.setBounds(jFrameMyCanvasSBOM.getX(),
                                             jFrameMyCanvasSBOM.getY() + jFrameMyCanvasSBOM.getHeight(),
                                             jFrameMyCanvasSBOM.getWidth(),
                                             SystemScreenSize().height - jFrameMyCanvasSBOM.getHeight() - 30);
      
      // Like the SBOM frame, this one closes only through doClose.
      jFrameMyCanvasOracleMultiple.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      
      jFrameMyCanvasOracleMultiple.setVisible(true);
      jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle");
      
      // The cast holds only while the frame keeps JFrame's default JPanel content pane.
      jPanelMyCanvasOracleMultiple = (JPanel)jFrameMyCanvasOracleMultiple.getContentPane();
      jPanelMyCanvasOracleMultiple.setPreferredSize(jFrameMyCanvasOracleMultiple.getSize());
      
      //Poner el JPanel para poner el JCanvas en posición de un Layout Nulo
      jPanelMyCanvasOracleMultiple.setLayout(null);
      
      //Crear Canvas para pintar el Factor Oracle
      com = new MyCanvasOracleMultiple(jPanelMyCanvasOracleMultiple);
      com.setSearchMode(true);
      
      //Ajustar Canvas a la Frame
      com.setDefaultListeners(jFrameMyCanvasOracleMultiple, jPanelMyCanvasOracleMultiple);
      
      //add the listener to the jcanvas
      com.addKeyListener(
         new KeyListener()
         {
            public void keyTyped(KeyEvent evt){}
   
            public void keyReleased(KeyEvent evt){}
   
            public void keyPressed(KeyEvent evt)
            {
               MyCanvasOracleMultipleKeyPressed(evt);
            }
         });
      jFrameMyCanvasOracleMultiple.addKeyListener(
         new KeyListener()
         {
            public void keyTyped(KeyEvent evt){}
            public void keyReleased(KeyEvent evt){}
            public void keyPressed(KeyEvent evt)
            {
               MyCanvasOracleMultipleKeyPressed(evt);
            }
         });
   }
   
   /**
    * Shortcuts for the SBOM frame. The arrows pan by 150 through doMove, which ignores them until
    * the canvas has started. Backspace, Enter, Space, C and R act only while the matching button
    * is enabled. S always calls doStart, so it restarts from the current field contents even in
    * the middle of a run.
    */
   private void MyCanvasSBOMKeyPressed(KeyEvent evt)
   {
      switch(evt.getKeyCode())
      {
         //shift to the right
         case KeyEvent.VK_RIGHT: doMove(-150,0);
            break;
         //shift to the left
         case KeyEvent.VK_LEFT: doMove(150,0);
            break;
         //shift up
         case KeyEvent.VK_UP: doMove(0,150);
            break;
         //shift down
         case KeyEvent.VK_DOWN: doMove(0,-150);
            break;
         //step back
         case KeyEvent.VK_BACK_SPACE: if(jButtonStepBack.isEnabled()) doStepBack();
            break;
         case KeyEvent.VK_ENTER: if(jButtonComplete.isEnabled()) doComplete();
            break;
         case KeyEvent.VK_SPACE: if(jButtonStep.isEnabled()) doStep();
            break;
         // The main-keyboard minus and the keypad subtract both zoom out.
         case KeyEvent.VK_MINUS: case KeyEvent.VK_SUBTRACT: doSmaller();
            break;
         case KeyEvent.VK_ADD: case KeyEvent.VK_PLUS: doBigger();
            break;
         case KeyEvent.VK_C: if(jButtonMoveToStart.isEnabled()) doMoveToStart();
            break;
         // doClick toggles the checkbox and fires its action listener, so the box state and the
         // canvas's fit setting stay in step.
         case KeyEvent.VK_F: jCheckBoxFitToScreen.doClick();
            break;
         case KeyEvent.VK_G:
         // G falls through to H; both toggle the oracle frame through the checkbox.
         case KeyEvent.VK_H: jCheckBoxShowGraph.doClick();
            break;
         case KeyEvent.VK_R: if(jButtonReset.isEnabled()) doReset();
            break;
         case KeyEvent.VK_S: doStart();
            break;
         default: break;
      }
   }
   /**
    * Shortcuts for the oracle frame; every key is ignored unless show graph is ticked and the SBOM
    * canvas has started. The arrows pan the oracle by 100 pixels. Zoom, C and F act on the oracle
    * canvas directly and leave the size field and the fit checkbox alone. Stepping, reset and S
    * still drive the shared SBOM actions.
    */
   private void MyCanvasOracleMultipleKeyPressed(KeyEvent evt)
      {
         if(jCheckBoxShowGraph.isSelected() && c.isStarted())
         {
            switch(evt.getKeyCode())
            {
               //shift to the right
               case KeyEvent.VK_RIGHT:
                  com.moveFromStartPoint(-100,0);
                  com.repaint();
                  break;
               //shift to the left
               case KeyEvent.VK_LEFT:
                  com.moveFromStartPoint(100,0);
                  com.repaint();
                  break;
               //shift up
               case KeyEvent.VK_UP:
                  com.moveFromStartPoint(0,100);
                  com.repaint();
                  break;
               //shift down
               case KeyEvent.VK_DOWN:
                  com.moveFromStartPoint(0,-100);
                  com.repaint();
                  break;
               //step back
               case KeyEvent.VK_BACK_SPACE:
                  if(jButtonStepBack.isEnabled())
                     doStepBack();
                  break;
               case KeyEvent.VK_ENTER:
                  if(jButtonComplete.isEnabled())
                     doComplete();
                  break;
               case KeyEvent.VK_SPACE:
                  if(jButtonStep.isEnabled())
                     doStep();
                  break;
               case KeyEvent.VK_MINUS: case KeyEvent.VK_SUBTRACT:
                  com.makeItSmaller();
                  com.repaint();
                  break;
               case KeyEvent.VK_ADD: case KeyEvent.VK_PLUS:
                  com.makeItBigger();
                  com.repaint();
                  break;
               case KeyEvent.VK_C:
                  com.moveToDefaultStartPoint();
                  com.repaint();
                  break;
               case KeyEvent.VK_F:
                  com.fitToScreen();
                  com.repaint();
                  break;
               case KeyEvent.VK_G: case KeyEvent.VK_H:
                  jCheckBoxShowGraph.doClick();
                  // After G or H hides the oracle frame, focus moves to the SBOM canvas so later
                  // keys still reach a visible window.
                  if(!jCheckBoxShowGraph.isSelected())
                     c.requestFocus();
                  break;
               case KeyEvent.VK_R:
                  if(jButtonReset.isEnabled())
                     doReset();
                  break;
               case KeyEvent.VK_S:
                  doStart();
                  break;
               default: break;
            }
         }
      }
   
   /** Método que se activa al ganar la jFrame Consola el foco */
   private void windowGainedFocusEvent(WindowEvent evt)
   {
      // Before doStart there is nothing to redraw, so focus changes do nothing.
      if(c.isStarted())
      {
         c.repaint();
         if(jCheckBoxShowGraph.isSelected())
            com.repaint();
      }
   }
   /** Devuelve las medidas de la pantalla */
   private Dimension SystemScreenSize()
   {
      // Full screen size from the toolkit; the callers above subtract their own 30-pixel margin
      // from the height.
      return Toolkit.getDefaultToolkit().getScreenSize();
   }
   
   
   //-----------------------------EVENTOS-----------------------------
   private void initComponents() {
      // Builds the console as one column: a BOM panel with the inputs and stepping buttons, an
      // options panel for zoom and view, and a help panel.
      jPanelConsole = new JPanel();
      jPanelBOM = new JPanel();
      jTextFieldText = new JTextField();
      jTextFieldPattern = new JTextField();
      jTextFieldPatternTwo = new JTextField();
      jTextFieldPatternThree = new JTextField();
      jButtonStart = new JButton();
      jButtonReset = new JButton();
      jPanelSteps = new JPanel();
      jButtonStepBack = new JButton();
      jButtonStep = new JButton();
      jButtonComplete = new JButton();
      jPanelRedraw = new JPanel();
      jTextFieldSize = new JTextField();
      jButtonResizeOK = new JButton();
      jButtonResizeBigger = new JButton();
      jButtonResizeSmaller = new JButton();
      jCheckBoxFitToScreen = new JCheckBox();
      jButtonMoveToStart = new JButton();
      jCheckBoxShowGraph = new JCheckBox();
      jPanelHelp = new JPanel();
      jButtonHelp = new JButton();
      
      // One row with columns as needed; the console panel is the only child, so it fills the
      // window.
      getContentPane().setLayout(new GridLayout(1, 0));
      //para hacer algo que debe hacer la ventana cuando la cierras
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      setTitle("Consola BOM");
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      setName("JFrameConsole"); // NOI18N
      getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
      
      jPanelConsole.setBorder(new TitledBorder("Consola"));
      jPanelConsole.setMinimumSize(new Dimension(40, 0));
      jPanelConsole.setPreferredSize(new Dimension(130, 350));
      
      // Eight rows in order: text, three pattern fields, start, reset, the step pair, complete.
      jPanelBOM.setLayout(new GridLayout(8, 1));
      jPanelBOM.setBorder(new TitledBorder("BOM"));
      
      // Default sample text and patterns, so start works without typing.
      jTextFieldText.setText("ACATGCTAGCTATAATAATGTCTATCGA");
      jTextFieldText.setMargin(new Insets(1, 1, 2, 4));
      jTextFieldText.setMaximumSize(new Dimension(50, 20));
      jTextFieldText.setPreferredSize(new Dimension(100, 20));
      // Enter in the text field runs an empty handler, so it does not start a run.
      jTextFieldText.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jTextFieldTextActionPerformed(evt);
         }
      });
      jPanelBOM.add(jTextFieldText);

      jTextFieldPattern.setText("ATGTATG");
      jTextFieldPattern.setMargin(new Insets(1, 1, 2, 4));
      jTextFieldPattern.setMaximumSize(new Dimension(50, 20));
      jTextFieldPattern.setPreferredSize(new Dimension(100, 20));
      jTextFieldPattern.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jTextFieldPatternActionPerformed(evt);
         }
      });
      jPanelBOM.add(jTextFieldPattern);
      
      jTextFieldPatternTwo.setText("TAATG");
      jTextFieldPatternTwo.setMargin(new Insets(1, 1, 2, 4));
      jTextFieldPatternTwo.setMaximumSize(new Dimension(50, 20));
      jTextFieldPatternTwo.setPreferredSize(new Dimension(100, 20));
      // The second and third pattern fields have no action listener; doStart reads them directly.
      jPanelBOM.add(jTextFieldPatternTwo);
      
      jTextFieldPatternThree.setText("TAATAAT");
      jTextFieldPatternThree.setMargin(new Insets(1, 1, 2, 4));
      jTextFieldPatternThree.setMaximumSize(new Dimension(50, 20));
      jTextFieldPatternThree.setPreferredSize(new Dimension(100, 20));
      jPanelBOM.add(jTextFieldPatternThree);
      
      jButtonStart.setText("Empezar");
      jButtonStart.setMargin(new Insets(0, 0, 0, 0));
      jButtonStart.setMaximumSize(getPreferredSize());
      jButtonStart.setMinimumSize(getPreferredSize());
      jButtonStart.setPreferredSize(new Dimension(100, 23));
      jButtonStart.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonStartActionPerformed(evt);
         }
      });
      jPanelBOM.add(jButtonStart);

      jButtonReset.setText("Resetear");
      // The stepping buttons and reset stay disabled until doStart succeeds.
      jButtonReset.setEnabled(false);
      jButtonReset.setMargin(new Insets(0, 0, 0, 0));
      jButtonReset.setMaximumSize(getPreferredSize());
      jButtonReset.setMinimumSize(getPreferredSize());
      jButtonReset.setPreferredSize(new Dimension(100, 23));
      jButtonReset.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonResetActionPerformed(evt);
         }
      });
      jPanelBOM.add(jButtonReset);
      
      // Step back and step share one BOM grid row, side by side.
      jPanelSteps.setLayout(new GridLayout(1, 2));

      jButtonStepBack.setText("<<");
      jButtonStepBack.setEnabled(false);
      jButtonStepBack.setMargin(new Insets(0, 0, 0, 0));
      jButtonStepBack.setMaximumSize(getPreferredSize());
      jButtonStepBack.setMinimumSize(getPreferredSize());
      jButtonStepBack.setPreferredSize(new Dimension(50, 23));
      jButtonStepBack.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonStepBackActionPerformed(evt);
         }
      });
      jPanelSteps.add(jButtonStepBack);

      jButtonStep.setText(">>");
      jButtonStep.setEnabled(false);
      jButtonStep.setMargin(new Insets(0, 0, 0, 0));
      jButtonStep.setMaximumSize(getPreferredSize());
      jButtonStep.setMinimumSize(getPreferredSize());
      jButtonStep.setPreferredSize(new Dimension(50, 23));
      jButtonStep.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonStepActionPerformed(evt);
         }
      });
      jPanelSteps.add(jButtonStep);

      jPanelBOM.add(jPanelSteps);

      jButtonComplete.setText("Completar");
      jButtonComplete.setEnabled(false);
      jButtonComplete.setMargin(new Insets(0, 0, 0, 0));
      jButtonComplete.setMaximumSize(getPreferredSize());
      jButtonComplete.setMinimumSize(getPreferredSize());
      jButtonComplete.setPreferredSize(new Dimension(100, 23));
      jButtonComplete.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonCompleteActionPerformed(evt);
         }
      });
      jPanelBOM.add(jButtonComplete);

      jPanelConsole.add(jPanelBOM);

      jPanelRedraw.setLayout(new GridBagLayout());

      jPanelRedraw.setBorder(new TitledBorder("Opciones"));
      jPanelRedraw.setMaximumSize(getPreferredSize());

      jTextFieldSize.setHorizontalAlignment(JTextField.CENTER);
      // Matches the default size shown before any zoom; stays disabled until doStart.
      jTextFieldSize.setText("30");
      jTextFieldSize.setEnabled(false);
      jTextFieldSize.setMaximumSize(getPreferredSize());
      jTextFieldSize.setMinimumSize(getPreferredSize());
      jTextFieldSize.setPreferredSize(new Dimension(60, 20));

      // Options grid: column 0 holds the size field and OK, column 1 holds + and -, and rows 3 to
      // 5 hold fit to screen, show graph and Centrar across the width.
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;

      jPanelRedraw.add(jTextFieldSize, gridBagConstraints);

      jButtonResizeOK.setText("OK");
      jButtonResizeOK.setEnabled(false);
      jButtonResizeOK.setMargin(new Insets(2, 0, 2, 0));
      jButtonResizeOK.setMaximumSize(getPreferredSize());
      jButtonResizeOK.setMinimumSize(getPreferredSize());
      jButtonResizeOK.setPreferredSize(new Dimension(60, 23));
      jButtonResizeOK.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonResizeOKActionPerformed(evt);
         }
      });
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 2;
      jPanelRedraw.add(jButtonResizeOK, gridBagConstraints);

      jButtonResizeBigger.setText("+");
      jButtonResizeBigger.setEnabled(false);
      jButtonResizeBigger.setMargin(new Insets(2, 0, 2, 0));
      jButtonResizeBigger.setMaximumSize(getPreferredSize());
      jButtonResizeBigger.setMinimumSize(getPreferredSize());
      jButtonResizeBigger.setPreferredSize(new Dimension(40, 23));
      jButtonResizeBigger.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonResizeBiggerActionPerformed(evt);
         }
      });
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 1;

      jPanelRedraw.add(jButtonResizeBigger, gridBagConstraints);

      jButtonResizeSmaller.setText("-");
      jButtonResizeSmaller.setEnabled(false);
      jButtonResizeSmaller.setMargin(new Insets(2, 0, 2, 0));
      jButtonResizeSmaller.setMaximumSize(getPreferredSize());
      jButtonResizeSmaller.setMinimumSize(getPreferredSize());
      jButtonResizeSmaller.setPreferredSize(new Dimension(40, 23));
      jButtonResizeSmaller.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonResizeSmallerActionPerformed(evt);
         }
      });

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 2;

      jPanelRedraw.add(jButtonResizeSmaller, gridBagConstraints);

      // Ticked by default, so doStart's call to doFitToScreen fits the SBOM on the first run.
      jCheckBoxFitToScreen.setSelected(true);
      jCheckBoxFitToScreen.setText("fit to screen");
      jCheckBoxFitToScreen.setMinimumSize(getPreferredSize());
      jCheckBoxFitToScreen.setPreferredSize(new Dimension(100, 23));
      jCheckBoxFitToScreen.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jCheckBoxFitToScreenActionPerformed(evt);
         }
      });

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.insets = new Insets(5, 0, 0, 0);

      jPanelRedraw.add(jCheckBoxFitToScreen, gridBagConstraints);

      jButtonMoveToStart.setText("Centrar");
      jButtonMoveToStart.setEnabled(false);
      jButtonMoveToStart.setMargin(new Insets(2, 0, 2, 0));
      jButtonMoveToStart.setMaximumSize(getPreferredSize());
      jButtonMoveToStart.setMinimumSize(getPreferredSize());
      jButtonMoveToStart.setPreferredSize(new Dimension(100, 23));
      jButtonMoveToStart.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jButtonMoveToStartActionPerformed(evt);
         }
      });

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 5;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

      jPanelRedraw.add(jButtonMoveToStart, gridBagConstraints);

      // Ticked by default, matching the oracle frame made visible in initMyCanvasOracleMultiple.
      jCheckBoxShowGraph.setSelected(true);
      jCheckBoxShowGraph.setText("show graph");
      jCheckBoxShowGraph.setMinimumSize(getPreferredSize());
      jCheckBoxShowGraph.setPreferredSize(new Dimension(100, 23));
      jCheckBoxShowGraph.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jCheckBoxShowGraphActionPerformed(evt);
         }
      });

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridy = 4;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

      jPanelRedraw.add(jCheckBoxShowGraph, gridBagConstraints);

      jPanelConsole.add(jPanelRedraw);

      jPanelHelp.setLayout(new GridLayout(1, 0));
      jPanelHelp.setMaximumSize(getPreferredSize());
      jButtonHelp.setText("Ayuda");
      jButtonHelp.setMargin(new Insets(2, 0, 2, 0));
      jButtonHelp.setMaximumSize(new Dimension(100, 23));
      jButtonHelp.setMinimumSize(new Dimension(100, 23));
      jButtonHelp.setPreferredSize(new Dimension(100, 23));

      jPanelHelp.add(jButtonHelp);

      jPanelConsole.add(jPanelHelp);

      getContentPane().add(jPanelConsole);

      // Fixed console size; it also sets the console width used to place the SBOM frame.
      setSize(new Dimension(138, 486));
   }

   /**
    * Enter in the first pattern field lands here and changes nothing.
    */
   private void jTextFieldPatternActionPerformed(ActionEvent evt) {
   }
   
   /**
    * Clicks and the F, G and H shortcuts, through doClick, all reach the do* methods through these
    * one-line handlers.
    */
   private void jCheckBoxShowGraphActionPerformed(ActionEvent evt) {
      doShowGraph();
   }
   
   private void jButtonStepBackActionPerformed(ActionEvent evt) {
      doStepBack();
   }
   
   private void jTextFieldTextActionPerformed(ActionEvent evt) {
   }
   
   private void jButtonResizeBiggerActionPerformed(ActionEvent evt) {
      doBigger();
   }
   
   private void jButtonResizeOKActionPerformed(ActionEvent evt) {
      doResize();
   }
   
   private void jButtonResizeSmallerActionPerformed(ActionEvent evt) {
      doSmaller();
   }
   
   private void jCheckBoxFitToScreenActionPerformed(ActionEvent evt) {
      doFitToScreen();
   }
   
   private void jButtonMoveToStartActionPerformed(ActionEvent evt) {
      doMoveToStart();
   }
   
   private void jButtonStartActionPerformed(ActionEvent evt) {
      doStart();
   }
   
   private void jButtonCompleteActionPerformed(ActionEvent evt) {
      doComplete();
   }
   
   private void jButtonResetActionPerformed(ActionEvent evt) {
      doReset();
   }
   
   private void jButtonStepActionPerformed(ActionEvent evt) {
      doStep();
   }
   
   
   //-----------------------------ACCIONES DE CONTROL-----------------------------
   /** Método iniciar todo
    */  
   private void doStart(){
      // Does nothing unless both the text and the first pattern are non-empty.
      if(jTextFieldText.getText().length()>0 &&
         jTextFieldPattern.getText().length()>0)
      {
         // Upper-cased values are also written back to the fields, so the fields show exactly what
         // the canvases receive.
         String text = jTextFieldText.getText().toUpperCase();
         //Cogemos el patrón original
         pattern = jTextFieldPattern.getText().toUpperCase();
         patternTwo = jTextFieldPatternTwo.getText().toUpperCase();
         patternThree = jTextFieldPatternThree.getText().toUpperCase();
         
         //Los devolvemos y representamos en Mayúsculas
         jTextFieldText.setText(text);
         jTextFieldPattern.setText(pattern);
         jTextFieldPatternTwo.setText(patternTwo);
         jTextFieldPatternThree.setText(patternThree);
         
         // The third pattern counts only when the second is non-empty. With the defaults, ATGTATG
         // (7), TAATG (5) and TAATAAT (7) give a minimum of 5.
         int minPatternLength = pattern.length();
         if(patternTwo.length() > 0)
         {
            minPatternLength = Math.min(minPatternLength, patternTwo.length());
            if(patternThree.length() > 0)
               minPatternLength = Math.min(minPatternLength, patternThree.length());
         }
         
         String reversedPattern = "";
         String reversedPatternTwo = "";
         String reversedPatternThree = "";
         
         //solo si el texto no es más corto que la longitud mínima de los patrones
         if(jTextFieldText.getText().length() >= minPatternLength){
            // el Factor Oracle se construye con los patrones invertidos
            // y recortados a la longitud mínima de los patrones
            reversedPattern = new StringBuffer(pattern).reverse().toString().substring(0, minPatternLength);
            if(patternTwo.length() > 0)
            {
               reversedPatternTwo = new StringBuffer(patternTwo).reverse().toString().substring(0, minPatternLength);
               if(patternThree.length() > 0)
                  reversedPatternThree = new StringBuffer(patternThree).reverse().toString().substring(0, minPatternLength);
            }
            
            //título con los patrones invertidos de longitud mínima
            String title = reversedPattern.substring(0,minPatternLength);
            if(patternTwo.length() > 0)
            {
               title = title +  " - " + reversedPatternTwo.substring(0,minPatternLength);
               if(patternThree.length() > 0)
                  title = title +  " - " + reversedPatternThree.substring(0,minPatternLength);
            }
            
            jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle Multiple - " + title);
            // Missing patterns reach com.start as empty strings.
            com.start(reversedPattern,reversedPatternTwo,reversedPatternThree);
                        
            //completamos y ajustamos a la pantalla
            com.complete();
            com.fitToScreen();
            
            //nombre de la ventana
            if(text.length() > 40)
               title = text.substring(0,40)+"...";
            else
               title = text;
            title = title + " ("+text.length()+" caracteres) ";
            
            //colocamos el título
            jFrameMyCanvasSBOM.setTitle("SBOM - "+title);
            
            //comenzamos el BOM
            if(patternTwo.length() > 0)
            {
               if(patternThree.length() > 0)
                  c.start(text,pattern,patternTwo,patternThree);
               else
                  c.start(text,pattern,patternTwo);
            }
            else 
               c.start(text,pattern);
            
            //ajustamos a la ventana.
            doFitToScreen();
            
            //habilitamos los botones
            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
            // No step has been taken yet, so there is nothing to step back from.
            jButtonStepBack.setEnabled(false);
            jButtonResizeBigger.setEnabled(true);
            jButtonResizeSmaller.setEnabled(true);
            jButtonResizeOK.setEnabled(true);
            jTextFieldSize.setEnabled(true);
            jButtonMoveToStart.setEnabled(true);
            
            c.repaint();
            if(jCheckBoxShowGraph.isSelected())
               com.repaint();
         }
      }
   }
   /** Método completar todo proceso */
   private void doComplete()
   {
      // After completing, only step back and reset can act. The oracle's highlights are only
      // cleared, not refilled from the final string.
      c.complete();
      jButtonComplete.setEnabled(false);
      jButtonStep.setEnabled(false);
      jButtonStepBack.setEnabled(true);
      
      c.repaint();
      if(jCheckBoxShowGraph.isSelected())
      {
         com.flushTransitionsList();
         com.repaint();
      }
   }
   /** Método resetear todo */
   private void doReset()
   {
      // Puts the buttons back in their just-started state; the oracle's highlights are cleared to
      // match the restart.
      c.reset(); 
      
      jButtonComplete.setEnabled(true);
      jButtonStep.setEnabled(true);
      jButtonStepBack.setEnabled(false);
      jButtonResizeBigger.setEnabled(true);
      jButtonResizeSmaller.setEnabled(true);
      jButtonResizeOK.setEnabled(true);
      jTextFieldSize.setEnabled(true);
      jButtonMoveToStart.setEnabled(true);
      
      c.repaint();
      if(jCheckBoxShowGraph.isSelected())
      {
         com.flushTransitionsList();
         com.repaint();
      }
   }
   /** Método avanzar un paso el SBOM */
   private void doStep()
   {
      // c.step returning false means no further step is possible, so step and complete are
      // disabled; step back is enabled in either case.
      if(!c.step())
      {
         jButtonStep.setEnabled(false);
         jButtonComplete.setEnabled(false);
      }
      jButtonStepBack.setEnabled(true);
      
      c.repaint();
      if(jCheckBoxShowGraph.isSelected())
      {
         // The list is cleared before refilling, so only the transitions for the current string
         // are highlighted.
         com.flushTransitionsList();
         com.addTransitionsFoundToList(c.getCurrentString());
         com.repaint();
      }
   }
   /** Método retroceder un paso el SBOM */
   private void doStepBack()
   {
      // c.stepBack returning false means the start has been reached, so only step back is
      // disabled.
      if(!c.stepBack())
         jButtonStepBack.setEnabled(false);
      jButtonStep.setEnabled(true);
      jButtonComplete.setEnabled(true);
      
      c.repaint();
      if(jCheckBoxShowGraph.isSelected())
      {
         com.flushTransitionsList();
         com.addTransitionsFoundToList(c.getCurrentString());
         com.repaint();
      }
   }
   /** Método para hacer más grande la fuente del SBOM (zoom +)
    */
   private void doBigger()
   {
      // The new size from the canvas is written to the field. If fit was ticked, doClick unticks
      // it and doFitToScreen turns fitting off; the explicit call below also covers an unticked
      // box.
      jTextFieldSize.setText(Integer.toString(c.makeItBigger()));
      if(jCheckBoxFitToScreen.isSelected())
         jCheckBoxFitToScreen.doClick();
      c.setFitToScreen(false);
      c.repaint();
   }
   private void doSmaller()
   {
      // A result of -1 means no smaller size was applied, so the field, the fit setting and the
      // display are left as they are.
      int fontSize = c.makeItSmaller();
      if(fontSize != -1)
      {
         c.setFitToScreen(false);
         jTextFieldSize.setText(Integer.toString(fontSize));
         if(jCheckBoxFitToScreen.isSelected())
            jCheckBoxFitToScreen.doClick();        
         c.repaint();
      }
   }
   private void doResize()
   {
      //Pasamos el texto a número entero
      int size = -1;
      try
      {
         // Non-numeric input leaves size at -1, and zero or negative values fail the check below,
         // so bad input is ignored.
         size = Integer.parseInt(jTextFieldSize.getText());
      }
      catch(NumberFormatException e) {}
      if(size > 0 && c.isStarted())
      {
         //Reajustamos el BOM
         c.resizeBOM(size);
         if(jCheckBoxFitToScreen.isSelected())
            jCheckBoxFitToScreen.doClick();
         // A manual size overrides fitting, so the fit checkbox is cleared the same way as in
         // doBigger.
         c.setFitToScreen(false);
         c.repaint();
      }
   }
   private void doFitToScreen() 
   {
      // Fitting works only once started; the font size chosen by the canvas is written to the size
      // field.
      if(jCheckBoxFitToScreen.isSelected() && c.isStarted())
      {
        jTextFieldSize.setText(Integer.toString(c.fitToScreen()));
        c.setFitToScreen(true);
        c.repaint();
      }
      else
         c.setFitToScreen(false);
   }
   private void doShowGraph()
   {
      // Steps taken while the frame was hidden did not update the oracle, so its highlights are
      // rebuilt from the current string before it is shown.
      if(jCheckBoxShowGraph.isSelected())
      {
         if(c.isStarted())
         {
            com.flushTransitionsList();
            com.addTransitionsFoundToList(c.getCurrentString());
            com.repaint();
         }
         jFrameMyCanvasOracleMultiple.show();
      }
      else
         jFrameMyCanvasOracleMultiple.hide();
   }
   private void doMoveToStart() 
   {
      // The Centrar button is enabled only after a start, and the C shortcut checks that button
      // first.
      c.moveToDefaultStartPoint();
      c.repaint();
   }
   private void doMove(int x, int y) 
   {
      // Panning before doStart is ignored.
      if(c.isStarted())
      {
         c.moveFromTextStartPoint(x,y);
         c.repaint();
      }
   }
   /** Método que se ejecuta al cerrar la jFrame Consola BOM */
   private void doClose()
   {
      //Cerramos todas las JFrame
      jFrameMyCanvasSBOM.dispose();
      jFrameMyCanvasOracleMultiple.dispose();
      dispose();
   }
   
   //-----------------------------MAIN-----------------------------
   /**
    * @param args the command line arguments
    */
   public static void main(String args[]) 
   {
      // Builds the console on the event dispatch thread; the constructor already shows it, so
      // setVisible(true) only repeats that.
      EventQueue.invokeLater(new Runnable() {
         public void run() {
            new ConsoleSBOM().setVisible(true);
         }
      });
   }   
   
}
