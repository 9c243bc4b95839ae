package lorroza;

import java.awt.Cursor;
import java.awt.Dimension;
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

public class ConsoleBOM extends JFrame
{
   //VARIABLES DE INSTANCIA
   private MyCanvasBOM c; //Canvas
   private MyCanvasOracleMultiple com; //Canvas
   private String pattern = ""; //patrón original
   
   //COMPONENTES
   private JFrame jFrameMyCanvasBOM;
   private JFrame jFrameMyCanvasOracleMultiple;
   private JPanel jPanelMyCanvasBOM;
   private JPanel jPanelMyCanvasOracleMultiple;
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
   private JTextField jTextFieldSize;
   private JTextField jTextFieldText;
   
   
   //-----------------------------CONSTRUCTORES-----------------------------
   /** CONSTRUCTOR */
   public ConsoleBOM()
   {
      // The order matters. The BOM frame is laid out from the console bounds, and the oracle
      // frame from the BOM frame bounds.
      initConsoleBOM();
      show();
      initMyCanvasBOM();
      initMyCanvasOracleMultiple();
      
      //Poner foco en el TextField del texto
      jTextFieldText.requestFocus();
   }
   
   
   //-----------------------------MetodoS-----------------------------
   /** Inicializador */
   private void initConsoleBOM()
   {
      //Inicializar icono del programa
      setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM.gif").getImage());
      
      //Creamos y pintamos la interfaz gráfica de la JFrame Consola BOM 
      initComponents();
      
      //Listener de la JFrame Consola BOM para saber cuando gana el foco la JFrame
      addWindowFocusListener(new WindowFocusListener()
      {
         public void windowLostFocus(WindowEvent evt)
         {
         }   
         public void windowGainedFocus(WindowEvent evt)
         {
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
         // The oracle frame is touched only when show graph is on, so a graph the user hid stays
         // hidden on restore.
         public void windowIconified(WindowEvent evt)
         {
            jFrameMyCanvasBOM.hide();
            if(jCheckBoxShowGraph.isSelected())
               jFrameMyCanvasOracleMultiple.hide();
         }
         public void windowDeiconified(WindowEvent evt)
         {
            jFrameMyCanvasBOM.show();
            if(jCheckBoxShowGraph.isSelected())
               jFrameMyCanvasOracleMultiple.show();
            toFront();
         }
         public void windowDeactivated(WindowEvent evt)
         {
         }   
         public void windowClosing(WindowEvent evt)
         {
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
   private void initMyCanvasBOM()
   {
      //Crear JFrame Canvas
      jFrameMyCanvasBOM = new JFrame();
      //Inicializar icono del programa
      jFrameMyCanvasBOM.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM32x32.gif").getImage());
      // The BOM frame sits to the right of the console, with the rest of the screen width and the
      // screen height minus 30 and minus 250, left for the oracle frame below it.
      jFrameMyCanvasBOM.setBounds(getX() + getWidth(), 
                                getY(), 
                                SystemScreenSize().width - getWidth(),
                                SystemScreenSize().height - 30 - 250);
      // The canvas frames go away only through doClose, when the console is closed.
      jFrameMyCanvasBOM.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      
      jFrameMyCanvasBOM.setVisible(true);
      jFrameMyCanvasBOM.setTitle("BOM");
      
      jPanelMyCanvasBOM = (JPanel)jFrameMyCanvasBOM.getContentPane();
      jPanelMyCanvasBOM.setPreferredSize(jFrameMyCanvasBOM.getSize());
      
      //Poner el JPanel para poner el JCanvas en posición de un Layout Nulo
      jPanelMyCanvasBOM.setLayout(null);
      
      //Crear Canvas para pintar el BOM
      c = new MyCanvasBOM(jPanelMyCanvasBOM);
      
      //Poner color de fondo del jPanelCanvas del mismo modo que del Canvas
      jPanelMyCanvasBOM.setBackground(c.getBackground());
      jFrameMyCanvasBOM.setBackground(c.getBackground());
      
      //Ajustar Canvas a la Frame
      c.setDefaultListeners(jFrameMyCanvasBOM, jPanelMyCanvasBOM);
      
      //add the listener to the jcanvas
      c.addKeyListener(
         new KeyListener()
         {
            public void keyTyped(KeyEvent evt){}
   
            public void keyReleased(KeyEvent evt){}
   
            public void keyPressed(KeyEvent evt)
            {
               MyCanvasBOMKeyPressed(evt);
            }
         });
   jFrameMyCanvasBOM.addKeyListener(
      new KeyListener()
      {
         public void keyTyped(KeyEvent evt){}
   
         public void keyReleased(KeyEvent evt){}
   
         public void keyPressed(KeyEvent evt)
         {
            MyCanvasBOMKeyPressed(evt);
         }
      });
   }
   /** Inicializador de la JFrame del Canvas */
   private void initMyCanvasOracleMultiple()
   {
      //Crear JFrame Canvas
      jFrameMyCanvasOracleMultiple = new JFrame();
      //Inicializar icono del programa
      jFrameMyCanvasOracleMultiple.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaBOM32x32.gif").getImage());
      // The oracle frame is stacked under the BOM frame with the same x and width, and takes the
      // leftover height minus 30.
      jFrameMyCanvasOracleMultiple.setBounds(jFrameMyCanvasBOM.getX(),
                                             jFrameMyCanvasBOM.getY() + jFrameMyCanvasBOM.getHeight(),
                                             jFrameMyCanvasBOM.getWidth(),
                                             SystemScreenSize().height - jFrameMyCanvasBOM.getHeight() - 30);
      
      jFrameMyCanvasOracleMultiple.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      
      jFrameMyCanvasOracleMultiple.setVisible(true);
      jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle");
      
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
    * Arrow keys pass the offset with the opposite sign to the arrow. Step, complete, back, centre
    * and reset keys check whether their button is enabled. S restarts at any time.
    */
   private void MyCanvasBOMKeyPressed(KeyEvent evt)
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
         case KeyEvent.VK_MINUS: case KeyEvent.VK_SUBTRACT: doSmaller();
            break;
         case KeyEvent.VK_ADD: case KeyEvent.VK_PLUS: doBigger();
            break;
         case KeyEvent.VK_C: if(jButtonMoveToStart.isEnabled()) doMoveToStart();
            break;
         case KeyEvent.VK_F: jCheckBoxFitToScreen.doClick();
            break;
         case KeyEvent.VK_G:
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
    * Oracle keys act only while the graph is shown and the BOM has started. Pan, zoom, centre and
    * fit change only the oracle view.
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
                  // If the key hid the graph, focus goes to the BOM canvas.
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
      return Toolkit.getDefaultToolkit().getScreenSize();
   }
   
   
   //-----------------------------EVENTOS-----------------------------
   private void initComponents() {
      jPanelConsole = new JPanel();
      jPanelBOM = new JPanel();
      jTextFieldText = new JTextField();
      jTextFieldPattern = new JTextField();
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
      
      getContentPane().setLayout(new GridLayout(1, 0));
      //para hacer algo que debe hacer la ventana cuando la cierras
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      setTitle("Consola BOM");
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      setName("JFrameConsole"); // NOI18N
      getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
      
      jPanelConsole.setBorder(new TitledBorder("Consola"));
      jPanelConsole.setMinimumSize(new Dimension(40, 0));
      jPanelConsole.setPreferredSize(new Dimension(130, 304));
      
      // Six rows, one for each item added below: text, pattern, start, reset, the step pair and
      // complete.
      jPanelBOM.setLayout(new GridLayout(6, 1));
      jPanelBOM.setBorder(new TitledBorder("BOM"));
      
      jTextFieldText.setText("ACATGATGATCGTAGATGATGCA");
      jTextFieldText.setMargin(new Insets(1, 1, 2, 4));
      jTextFieldText.setMaximumSize(new Dimension(50, 20));
      jTextFieldText.setPreferredSize(new Dimension(100, 20));
      jTextFieldText.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jTextFieldTextActionPerformed(evt);
         }
      });
      jPanelBOM.add(jTextFieldText);

      jTextFieldPattern.setText("ATGAT");
      jTextFieldPattern.setMargin(new Insets(1, 1, 2, 4));
      jTextFieldPattern.setMaximumSize(new Dimension(50, 20));
      jTextFieldPattern.setPreferredSize(new Dimension(100, 20));
      jTextFieldPattern.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            jTextFieldPatternActionPerformed(evt);
         }
      });
      jPanelBOM.add(jTextFieldPattern);
      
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
      // The control buttons and the size field stay disabled until doStart succeeds.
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
      // The size field starts at 30. It shows the current font size after zoom, resize or fit.
      jTextFieldSize.setText("30");
      jTextFieldSize.setEnabled(false);
      jTextFieldSize.setMaximumSize(getPreferredSize());
      jTextFieldSize.setMinimumSize(getPreferredSize());
      jTextFieldSize.setPreferredSize(new Dimension(60, 20));

      // Layout of the options panel: the size field and OK are in column 0, rows 1 and 2; + and -
      // are in column 1, rows 1 and 2. Fit is in row 3, show graph in row 4 and centre in row 5.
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

      // Fit to screen starts ticked, so doStart sizes the BOM to its window.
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

      // Show graph starts ticked, matching the oracle frame being visible when it is created.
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

      // This 138-pixel width is the one initMyCanvasBOM subtracts from the screen width.
      setSize(new Dimension(138, 440));
   }

   private void jTextFieldPatternActionPerformed(ActionEvent evt) {
   }
   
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
      // The text and the pattern must be non-empty, otherwise doStart does nothing.
      if(jTextFieldText.getText().length()>0 &&
         jTextFieldPattern.getText().length()>0)
      {
         String text = jTextFieldText.getText().toUpperCase();
         //Cogemos el patrón original
         pattern = jTextFieldPattern.getText().toUpperCase();
         
         //Los devolvemos y representamos en Mayúsculas
         jTextFieldText.setText(text);
         jTextFieldPattern.setText(pattern);
         
         String reversedPattern = "";
         
         //solo si el texto no es más corto que el patrón
         if(jTextFieldText.getText().length() >= pattern.length()){
            // el Factor Oracle se construye con el patrón invertido
            reversedPattern = new StringBuffer(pattern).reverse().toString();
            
            jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle - " + reversedPattern);
            // The oracle is built and completed in one go. After this, the BOM steps only change
            // which oracle transitions are listed through addTransitionsFoundToList.
            com.start(reversedPattern);
                        
            //completamos y ajustamos a la pantalla
            com.complete();
            com.fitToScreen();
            
            //nombre de la ventana
            String title;
            if(text.length() > 40)
               title = text.substring(0,40)+"...";
            else
               title = text;
            title = title + " ("+text.length()+" caracteres) ";
            
            //colocamos el título
            jFrameMyCanvasBOM.setTitle("BOM - "+title);
            
            //comenzamos el BOM
            c.start(text,pattern);
            
            //ajustamos a la ventana.
            doFitToScreen();
            
            //habilitamos los botones
            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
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
      c.complete();
      jButtonComplete.setEnabled(false);
      jButtonStep.setEnabled(false);
      jButtonStepBack.setEnabled(true);
      
      c.repaint();
      if(jCheckBoxShowGraph.isSelected())
      {
         // While the graph is hidden, the list is left as it is, and doShowGraph rebuilds it when
         // the graph is shown.
         com.flushTransitionsList();
         com.repaint();
      }
   }
   /** Método resetear todo */
   private void doReset()
   {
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
   /** Método avanzar un paso el BOM */
   private void doStep()
   {
      // step() returning false means there are no more steps.
      if(!c.step())
      {
         jButtonStep.setEnabled(false);
         jButtonComplete.setEnabled(false);
      }
      jButtonStepBack.setEnabled(true);
      
      c.repaint();
      if(jCheckBoxShowGraph.isSelected())
      {
         // The oracle highlight is rebuilt from scratch from the BOM's current string.
         com.flushTransitionsList();
         com.addTransitionsFoundToList(c.getCurrentString());
         com.repaint();
      }
   }
   /** Método retroceder un paso el BOM */
   private void doStepBack()
   {
      // stepBack() returning false means the start has been reached.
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
   /** Método para hacer más grande la fuente del BOM (zoom +)
    */
   private void doBigger()
   {
      jTextFieldSize.setText(Integer.toString(c.makeItBigger()));
      if(jCheckBoxFitToScreen.isSelected())
         jCheckBoxFitToScreen.doClick();
      c.setFitToScreen(false);
      c.repaint();
   }
   private void doSmaller()
   {
      int fontSize = c.makeItSmaller();
      // A return of -1 means the size was not changed.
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
         size = Integer.parseInt(jTextFieldSize.getText());
      }
      catch(NumberFormatException e) {}
      if(size > 0 && c.isStarted())
      {
         //Reajustamos el BOM
         c.resizeBOM(size);
         if(jCheckBoxFitToScreen.isSelected())
            jCheckBoxFitToScreen.doClick();
         c.setFitToScreen(false);
         c.repaint();
      }
   }
   private void doFitToScreen() 
   {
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
      // While the graph is hidden, its transition list is not updated. It is rebuilt here before
      // the frame is shown again.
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
      c.moveToDefaultStartPoint();
      c.repaint();
   }
   private void doMove(int x, int y) 
   {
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
      jFrameMyCanvasBOM.dispose();
      jFrameMyCanvasOracleMultiple.dispose();
      dispose();
   }
   
}
