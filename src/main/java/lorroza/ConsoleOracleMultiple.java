/*
 * Swing control console that builds, steps through and redraws a factor oracle for one to three
 * patterns, shown in a second frame beside it. The constructor lays out the controls, shows this
 * frame and then opens the canvas frame, which fills the rest of the screen to the right and hosts
 * a MyCanvasOracleMultiple. Buttons and keyboard shortcuts go to the same do* methods; each calls
 * the canvas, repaints it and then enables or disables buttons so only the actions valid in the
 * current state are offered. The fit-to-screen checkbox and the size field mirror the canvas's
 * node size, and closing the console or switching to the SBOM console disposes both frames.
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
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Consola de control para crear un MBOM
 * @see MyCanvasOracleMultiple
 */
public class ConsoleOracleMultiple extends JFrame
{
    /**
     * Canvas that builds and draws the factor oracle; assigned in initMyCanvasOracle, which the
     * constructor runs after initComponents and show(), and used by nearly every do* method
     * afterwards.
     */
    private MyCanvasOracleMultiple com;
    /**
     * Second top-level frame holding the canvas; it follows this console when iconified or
     * restored and is disposed only by doClose.
     */
    private JFrame jFrameMyCanvasOracleMultiple;
    private JPanel jPanelMyCanvasOracleMultiple;
    /**
     * Recounted from zero on each doStart and ends at 1, 2 or 3, which picks the start overload; a
     * pattern field only counts if every field before it was non-empty.
     */
    private int numPatterns; // numero de patrones actuales
    /**
     * Enabled states of these controls follow the canvas state: apart from the pattern fields,
     * Start, Help and the fit checkbox, they start disabled and doStart enables them.
     */
    private javax.swing.JButton jButtonBOM;
    private javax.swing.JButton jButtonComplete;
    private javax.swing.JButton jButtonHelp;
    private javax.swing.JButton jButtonMoveToStart;
    private javax.swing.JButton jButtonReset;
    private javax.swing.JButton jButtonResizeBigger;
    private javax.swing.JButton jButtonResizeOK;
    private javax.swing.JButton jButtonResizeSmaller;
    private javax.swing.JButton jButtonStart;
    private javax.swing.JButton jButtonStep;
    private javax.swing.JButton jButtonStepBack;
    private javax.swing.JCheckBox jCheckBoxFitToScreen;
    private javax.swing.JPanel jPanelConsoleOracleMultiple;
    private javax.swing.JPanel jPanelFactorOracle;
    private javax.swing.JPanel jPanelHelp;
    private javax.swing.JPanel jPanelRedrawing;
    private javax.swing.JPanel jPanelSteps;
    private javax.swing.JTextField jTextFieldPattern;
    private javax.swing.JTextField jTextFieldPatternThree;
    private javax.swing.JTextField jTextFieldPatternTwo;
    private javax.swing.JTextField jTextFieldSize;
    
    /** Constructor
     */    
    public ConsoleOracleMultiple()
    {
        setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracleMultiple.gif").getImage());
        initComponents();
        // Regaining focus repaints the canvas, so it is redrawn when the user comes back to the
        // console.
        addWindowFocusListener(new WindowFocusListener()
        {
            public void windowLostFocus(WindowEvent evt)
            {
            }
            public void windowGainedFocus(WindowEvent evt)
            {
                windowGainedFocusEvent();
            }
        });
        // Iconify and restore are forwarded to the canvas frame so the two windows behave as one,
        // and toFront keeps the console above the canvas after a restore.
        addWindowListener(new WindowListener()
        {
            public void windowOpened(WindowEvent evt)
            {
            }
            public void windowIconified(WindowEvent evt)
            {
                jFrameMyCanvasOracleMultiple.hide();
            }
            public void windowDeiconified(WindowEvent evt)
            {
                jFrameMyCanvasOracleMultiple.show();
                toFront();
            }
            public void windowDeactivated(WindowEvent evt)
            {
            }
            // With DO_NOTHING_ON_CLOSE set in initComponents, this listener is the only thing that
            // closes the window, and doClose also disposes the canvas frame.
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
        
        show();
        initMyCanvasOracle();
        
        // activar el campo de texto del Pattern inicial
        jTextFieldPattern.requestFocus();
    }

    /** Handle the event of getting the window focus.
     * Repaints the canvas.
     */    
    private void windowGainedFocusEvent()
    {
        if (com.isStarted())
            com.repaint();
    }
    
    /** Inicializar el Canvas del Factor Oracle en un frame aparte */
    private void initMyCanvasOracle()
    {
        jFrameMyCanvasOracleMultiple = new JFrame();
        jFrameMyCanvasOracleMultiple.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracleMultiple32x32.gif").getImage());
        // Starts at the console's right edge and takes the remaining screen width, with 30 pixels
        // less than the screen height; e.g. on a 1280x1024 screen with the 136-pixel console at
        // x=0 the canvas frame is placed at x=136, y=0 with size 1144x994.
        jFrameMyCanvasOracleMultiple.setBounds(getX() + getWidth(), getY(), SystemScreenSize().width - getWidth(), SystemScreenSize().height - 30);
        // The canvas window cannot be closed by itself; it is disposed only together with the
        // console in doClose.
        jFrameMyCanvasOracleMultiple.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasOracleMultiple.setVisible(true);
        jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle");
        // The content pane gets a null layout and a preferred size equal to the frame, and is
        // handed to the canvas as its drawing surface.
        JPanel jPanelMyCanvasOracle = (JPanel) jFrameMyCanvasOracleMultiple.getContentPane();
        jPanelMyCanvasOracle.setPreferredSize(jFrameMyCanvasOracleMultiple.getSize());
        jPanelMyCanvasOracle.setLayout(null);
        com = new MyCanvasOracleMultiple(jPanelMyCanvasOracle);
        com.setDrawLink(true);
        // Keys are listened for on both the canvas and its frame so shortcuts work whichever of
        // the two holds the focus.
        com.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent evt)
            {
            }
            public void keyReleased(KeyEvent evt)
            {
            }
            public void keyPressed(KeyEvent evt)
            {
                MyCanvasOracleKeyPressed(evt);
            }
        });
        jFrameMyCanvasOracleMultiple.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent evt)
            {
            }
            public void keyReleased(KeyEvent evt)
            {
            }
            public void keyPressed(KeyEvent evt)
            {
                MyCanvasOracleKeyPressed(evt);
            }
        });
        
        com.setDefaultListeners(jFrameMyCanvasOracleMultiple, jPanelMyCanvasOracle);
    }
    
    /** Gestionar las teclas específicas del Canvas */
    private void MyCanvasOracleKeyPressed(KeyEvent evt)
    {
        switch (evt.getKeyCode())
        {
            case KeyEvent.VK_C: // centrar el FO
                if (jButtonMoveToStart.isEnabled())
                    doMoveToStart();
                break;
                
            case KeyEvent.VK_ENTER: // avance completo de estados
                if (jButtonComplete.isEnabled())
                    doComplete();
                break;
                
            case KeyEvent.VK_S: // empezar con el FO
                // Start needs no guard: doStart itself does nothing when the first pattern field
                // is empty.
                doStart();
                break;
                
            case KeyEvent.VK_R: // resetear FO
                if (jButtonReset.isEnabled())
                    doReset();
                break;
                
            case KeyEvent.VK_SPACE: // avanzar un estado en el FO
                if (jButtonStep.isEnabled())
                    doStep();
                break;
                
            case KeyEvent.VK_BACK_SPACE: // retroceder un estado en el FO
                if (jButtonStepBack.isEnabled())
                    doStepBack();
                break;
                
            case KeyEvent.VK_B: // realizar una búsqueda BOM
                if (jButtonBOM.isEnabled())
                    doGotoSBOM();
                break;
                
            case KeyEvent.VK_F: // adaptar el tamaño del FactorOracle a la ventana
                // doClick toggles the checkbox and fires its action listener, so the shortcut runs
                // doFitToScreen exactly like a mouse click.
                jCheckBoxFitToScreen.doClick();
                break;
                
            case KeyEvent.VK_MINUS: // disminuir un píxel el tamaño del FactorOracle
            // Numeric keypad minus; VK_ADD below is the keypad plus and VK_PLUS the main-keyboard
            // one.
            case KeyEvent.VK_SUBTRACT: // teclado numérico
                doSmaller();
                break;
                
            case KeyEvent.VK_ADD: // aumentar un píxel el tamaño del FactorOracle
            case KeyEvent.VK_PLUS:
                doBigger();
                break;
                
            case KeyEvent.VK_LEFT: // mover el grafo
                // Arrow keys pass offsets of 100 pixels with the opposite sign of the arrow: Left
                // gives +100 on x and Up gives +100 on y.
                doMove(100, 0);
                break;
                
            case KeyEvent.VK_RIGHT:
                doMove(-100, 0);
                break;
                
            case KeyEvent.VK_UP:
                doMove(0, 100);
                break;
                
            case KeyEvent.VK_DOWN:
                doMove(0, -100);
                break;
        }
    }
    
    /** Devuelve tamaño en píxeles de la pantalla del sistema
     * @return tamaño en píxeles de la pantalla del sistema
     */    
    private Dimension SystemScreenSize()
    {
        return Toolkit.getDefaultToolkit().getScreenSize();
    }
    
    /**
     * GUI-builder layout: a titled console panel holds three sub-panels, the pattern and step
     * controls, the redraw controls and the SBOM/Help buttons, which the panel's default flow
     * layout stacks vertically inside the 136-pixel-wide frame.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jPanelConsoleOracleMultiple = new JPanel();
        jPanelFactorOracle = new JPanel();
        jTextFieldPattern = new JTextField();
        jTextFieldPatternTwo = new JTextField();
        jTextFieldPatternThree = new JTextField();
        jButtonStart = new JButton();
        jButtonReset = new JButton();
        jPanelSteps = new JPanel();
        jButtonStepBack = new JButton();
        jButtonStep = new JButton();
        jButtonComplete = new JButton();
        jPanelRedrawing = new JPanel();
        jTextFieldSize = new JTextField();
        jButtonResizeOK = new JButton();
        jButtonResizeBigger = new JButton();
        jButtonResizeSmaller = new JButton();
        jCheckBoxFitToScreen = new JCheckBox();
        jButtonMoveToStart = new JButton();
        jPanelHelp = new JPanel();
        jButtonBOM = new JButton();
        jButtonHelp = new JButton();

        getContentPane().setLayout(new GridLayout());

        // Closing is handled by the windowClosing listener in the constructor instead of by Swing.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Consola Factor Oracle");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setName("JFrameConsole");
        getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
        jPanelConsoleOracleMultiple.setBorder(new TitledBorder("Consola"));
        jPanelConsoleOracleMultiple.setMinimumSize(new Dimension(40, 0));
        // Seven rows: the three pattern fields, Start, Reset, the back/forward row and Complete.
        jPanelFactorOracle.setLayout(new GridLayout(7, 1));

        jPanelFactorOracle.setBorder(new TitledBorder("F.O. Multiple"));
        jPanelFactorOracle.setMaximumSize(getPreferredSize());
        // Default patterns preloaded into the three fields so the console can start right away.
        jTextFieldPattern.setText("GTATGTA");
        jTextFieldPattern.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
        jTextFieldPattern.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPattern.setMaximumSize(new Dimension(50, 20));
        jTextFieldPattern.setPreferredSize(new Dimension(100, 20));
        jPanelFactorOracle.add(jTextFieldPattern);

        jTextFieldPatternTwo.setText("GTAA");
        jTextFieldPatternTwo.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
        jTextFieldPatternTwo.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPatternTwo.setMaximumSize(new Dimension(50, 20));
        jTextFieldPatternTwo.setPreferredSize(new Dimension(100, 20));
        jTextFieldPatternTwo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jTextFieldPatternTwoActionPerformed(evt);
            }
        });

        jPanelFactorOracle.add(jTextFieldPatternTwo);

        jTextFieldPatternThree.setText("TAATA");
        jTextFieldPatternThree.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
        jTextFieldPatternThree.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPatternThree.setMaximumSize(new Dimension(50, 20));
        jTextFieldPatternThree.setPreferredSize(new Dimension(100, 20));
        jPanelFactorOracle.add(jTextFieldPatternThree);

        jButtonStart.setText("Empezar");
        jButtonStart.setToolTipText("Comenzar con el Factor Oracle introducido");
        jButtonStart.setMargin(new Insets(0, 0, 0, 0));
        jButtonStart.setMaximumSize(getPreferredSize());
        jButtonStart.setMinimumSize(getPreferredSize());
        jButtonStart.setPreferredSize(new Dimension(100, 23));
        jButtonStart.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonStartActionPerformed(evt);
            }
        });

        jPanelFactorOracle.add(jButtonStart);

        jButtonReset.setText("Resetear");
        jButtonReset.setToolTipText("Resetear el Factor Oracle actual");
        // Disabled until doStart succeeds, like the other action buttons below.
        jButtonReset.setEnabled(false);
        jButtonReset.setMargin(new Insets(0, 0, 0, 0));
        jButtonReset.setMaximumSize(getPreferredSize());
        jButtonReset.setMinimumSize(getPreferredSize());
        jButtonReset.setPreferredSize(new Dimension(100, 23));
        jButtonReset.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonResetActionPerformed(evt);
            }
        });

        jPanelFactorOracle.add(jButtonReset);

        // One row whose columns split the width between the back and forward buttons.
        jPanelSteps.setLayout(new GridLayout(1, 0));

        jPanelSteps.setPreferredSize(new Dimension(100, 23));
        jButtonStepBack.setText("<<");
        jButtonStepBack.setToolTipText("Retroceder un paso del Factor Oracle");
        jButtonStepBack.setEnabled(false);
        jButtonStepBack.setMargin(new Insets(0, 0, 0, 0));
        jButtonStepBack.setMaximumSize(new Dimension(50, 23));
        jButtonStepBack.setMinimumSize(new Dimension(50, 23));
        jButtonStepBack.setPreferredSize(new Dimension(50, 23));
        jButtonStepBack.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonStepBackActionPerformed(evt);
            }
        });

        jPanelSteps.add(jButtonStepBack);

        jButtonStep.setText(">>");
        jButtonStep.setToolTipText("Avanzar un paso del Factor Oracle");
        jButtonStep.setEnabled(false);
        jButtonStep.setMargin(new Insets(0, 0, 0, 0));
        jButtonStep.setMaximumSize(new Dimension(50, 23));
        jButtonStep.setMinimumSize(getPreferredSize());
        jButtonStep.setPreferredSize(new Dimension(50, 23));
        jButtonStep.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonStepActionPerformed(evt);
            }
        });

        jPanelSteps.add(jButtonStep);

        jPanelFactorOracle.add(jPanelSteps);

        jButtonComplete.setText("Completar");
        jButtonComplete.setToolTipText("Completar el Factor Oracle\n");
        jButtonComplete.setEnabled(false);
        jButtonComplete.setMargin(new Insets(0, 0, 0, 0));
        jButtonComplete.setMaximumSize(getPreferredSize());
        jButtonComplete.setMinimumSize(getPreferredSize());
        jButtonComplete.setPreferredSize(new Dimension(100, 23));
        jButtonComplete.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonCompleteActionPerformed(evt);
            }
        });

        jPanelFactorOracle.add(jButtonComplete);

        jPanelConsoleOracleMultiple.add(jPanelFactorOracle);

        jPanelRedrawing.setLayout(new GridBagLayout());

        jPanelRedrawing.setBorder(new TitledBorder("Redibujado"));
        jPanelRedrawing.setMaximumSize(getPreferredSize());
        jTextFieldSize.setHorizontalAlignment(JTextField.CENTER);
        // Initial node size shown before any oracle exists; the field stays disabled until
        // doStart.
        jTextFieldSize.setText("30");
        jTextFieldSize.setToolTipText("Tamaño de los nodos del FactorOracle");
        jTextFieldSize.setEnabled(false);
        jTextFieldSize.setMaximumSize(getPreferredSize());
        jTextFieldSize.setMinimumSize(getPreferredSize());
        jTextFieldSize.setPreferredSize(new Dimension(60, 20));
        // Grid of the redraw panel: size field and OK in column 0 of rows 1 and 2, the + and -
        // buttons beside them in column 1, and the fit checkbox on row 3 spanning the remaining
        // columns.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanelRedrawing.add(jTextFieldSize, gridBagConstraints);

        jButtonResizeOK.setText("OK");
        jButtonResizeOK.setToolTipText("Cambiar el tamaño de los nodos del FactorOracle indicados por el campo superior");
        jButtonResizeOK.setEnabled(false);
        jButtonResizeOK.setMaximumSize(getPreferredSize());
        jButtonResizeOK.setMinimumSize(getPreferredSize());
        jButtonResizeOK.setPreferredSize(new Dimension(60, 23));
        jButtonResizeOK.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonResizeOKActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanelRedrawing.add(jButtonResizeOK, gridBagConstraints);

        jButtonResizeBigger.setText("+");
        jButtonResizeBigger.setToolTipText("Aumentar en un pixel el tamaño actual del Factor Oracle");
        jButtonResizeBigger.setEnabled(false);
        jButtonResizeBigger.setMargin(new Insets(2, 0, 2, 0));
        jButtonResizeBigger.setMaximumSize(getPreferredSize());
        jButtonResizeBigger.setMinimumSize(getPreferredSize());
        jButtonResizeBigger.setPreferredSize(new Dimension(40, 23));
        jButtonResizeBigger.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonResizeBiggerActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanelRedrawing.add(jButtonResizeBigger, gridBagConstraints);

        jButtonResizeSmaller.setText("-");
        jButtonResizeSmaller.setToolTipText("Disminuir en un pixel el tamaño actual del Factor Oracle");
        jButtonResizeSmaller.setEnabled(false);
        jButtonResizeSmaller.setMargin(new Insets(2, 0, 2, 0));
        jButtonResizeSmaller.setMaximumSize(getPreferredSize());
        jButtonResizeSmaller.setMinimumSize(getPreferredSize());
        jButtonResizeSmaller.setPreferredSize(new Dimension(40, 23));
        jButtonResizeSmaller.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonResizeSmallerActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        jPanelRedrawing.add(jButtonResizeSmaller, gridBagConstraints);

        // Selected by default, so the first doStart already fits the oracle to the canvas window.
        jCheckBoxFitToScreen.setSelected(true);
        jCheckBoxFitToScreen.setText("fit to screen");
        jCheckBoxFitToScreen.setToolTipText("Ajusta el tamaño del Factor Oracle para un mejor visualizado en la ventana actual");
        jCheckBoxFitToScreen.setMinimumSize(getPreferredSize());
        jCheckBoxFitToScreen.setPreferredSize(new Dimension(100, 23));
        jCheckBoxFitToScreen.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jCheckBoxFitToScreenActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jPanelRedrawing.add(jCheckBoxFitToScreen, gridBagConstraints);

        jButtonMoveToStart.setText("Centrar");
        jButtonMoveToStart.setToolTipText("Mover el Factor Oracle a la posición inicial");
        jButtonMoveToStart.setEnabled(false);
        jButtonMoveToStart.setMaximumSize(getPreferredSize());
        jButtonMoveToStart.setMinimumSize(getPreferredSize());
        jButtonMoveToStart.setPreferredSize(new Dimension(100, 23));
        jButtonMoveToStart.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonMoveToStartActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        // Centrar spans two columns and fills horizontally so it is as wide as the field and
        // buttons above it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelRedrawing.add(jButtonMoveToStart, gridBagConstraints);

        jPanelConsoleOracleMultiple.add(jPanelRedrawing);

        jPanelHelp.setLayout(new GridLayout(2, 1));

        jPanelHelp.setMaximumSize(getPreferredSize());
        jButtonBOM.setText("SBOM");
        jButtonBOM.setToolTipText("Realizar una búsqueda BOM usando el Factor Oracle actual\n");
        jButtonBOM.setEnabled(false);
        jButtonBOM.setMaximumSize(getPreferredSize());
        jButtonBOM.setMinimumSize(getPreferredSize());
        jButtonBOM.setPreferredSize(new Dimension(100, 23));
        jButtonBOM.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButtonBOMActionPerformed(evt);
            }
        });

        jPanelHelp.add(jButtonBOM);

        jButtonHelp.setText("Ayuda");
        jButtonHelp.setToolTipText("Ayuda de los controles de esta Consola");
        jButtonHelp.setMargin(new Insets(2, 0, 2, 0));
        jButtonHelp.setMaximumSize(getPreferredSize());
        jButtonHelp.setMinimumSize(getPreferredSize());
        jButtonHelp.setPreferredSize(new Dimension(100, 23));
        jPanelHelp.add(jButtonHelp);

        jPanelConsoleOracleMultiple.add(jPanelHelp);

        getContentPane().add(jPanelConsoleOracleMultiple);

        // Fixed console size; its width also determines where the canvas frame is placed and how
        // wide it is.
        setBounds(0, 0, 136, 466);
    }//GEN-END:initComponents

    private void jTextFieldPatternTwoActionPerformed(ActionEvent evt)//GEN-FIRST:event_jTextFieldPatternTwoActionPerformed
    {//GEN-HEADEREND:event_jTextFieldPatternTwoActionPerformed
    }//GEN-LAST:event_jTextFieldPatternTwoActionPerformed

    /**
     * The button handlers below only delegate to do* methods shared with the keyboard shortcuts,
     * so both paths change the same state in the same way.
     */
    private void jButtonBOMActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonBOMActionPerformed
    {//GEN-HEADEREND:event_jButtonBOMActionPerformed
        doGotoSBOM();
    }//GEN-LAST:event_jButtonBOMActionPerformed

    private void jButtonStepBackActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonStepBackActionPerformed
    {//GEN-HEADEREND:event_jButtonStepBackActionPerformed
        doStepBack();
    }//GEN-LAST:event_jButtonStepBackActionPerformed

    private void jCheckBoxFitToScreenActionPerformed(ActionEvent evt)//GEN-FIRST:event_jCheckBoxFitToScreenActionPerformed
    {//GEN-HEADEREND:event_jCheckBoxFitToScreenActionPerformed
        doFitToScreen();
    }//GEN-LAST:event_jCheckBoxFitToScreenActionPerformed

    private void jButtonMoveToStartActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonMoveToStartActionPerformed
    {//GEN-HEADEREND:event_jButtonMoveToStartActionPerformed
        doMoveToStart();
    }//GEN-LAST:event_jButtonMoveToStartActionPerformed

    private void jButtonStartActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonStartActionPerformed
    {//GEN-HEADEREND:event_jButtonStartActionPerformed
        doStart();
    }//GEN-LAST:event_jButtonStartActionPerformed

    private void jButtonCompleteActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonCompleteActionPerformed
    {//GEN-HEADEREND:event_jButtonCompleteActionPerformed
        doComplete();
    }//GEN-LAST:event_jButtonCompleteActionPerformed

    private void jButtonResetActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonResetActionPerformed
    {//GEN-HEADEREND:event_jButtonResetActionPerformed
        doReset();
    }//GEN-LAST:event_jButtonResetActionPerformed

    private void jButtonStepActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonStepActionPerformed
    {//GEN-HEADEREND:event_jButtonStepActionPerformed
        doStep();
    }//GEN-LAST:event_jButtonStepActionPerformed

    private void jButtonResizeOKActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonResizeOKActionPerformed
    {//GEN-HEADEREND:event_jButtonResizeOKActionPerformed
        doResize();
    }//GEN-LAST:event_jButtonResizeOKActionPerformed

    private void jButtonResizeBiggerActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonResizeBiggerActionPerformed
    {//GEN-HEADEREND:event_jButtonResizeBiggerActionPerformed
        doBigger();
    }//GEN-LAST:event_jButtonResizeBiggerActionPerformed

    private void jButtonResizeSmallerActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButtonResizeSmallerActionPerformed
    {//GEN-HEADEREND:event_jButtonResizeSmallerActionPerformed
        doSmaller();
    }//GEN-LAST:event_jButtonResizeSmallerActionPerformed

    /** Comenzar con el Factor Oracle actual */
    private void doStart()
    {
        numPatterns = 0;
        if (jTextFieldPattern.getText().length() > 0)
        {
            String pattern = "";
            String patternTwo = "";
            String patternThree = "";
            
            // corregir patrones a MAYÚSCULAS
            pattern = jTextFieldPattern.getText().toUpperCase();
            jTextFieldPattern.setText(pattern);
            numPatterns++;
            int minPatternLength = pattern.length(); // utilizado para el título del frame
            // The third pattern is only read when the second is non-empty; a filled third field
            // after a blank second one is ignored.
            if (jTextFieldPatternTwo.getText().length() > 0)
            {
                patternTwo = jTextFieldPatternTwo.getText().toUpperCase();
                jTextFieldPatternTwo.setText(patternTwo);
                numPatterns++;
                minPatternLength = Math.min(minPatternLength, patternTwo.length());
                if (jTextFieldPatternThree.getText().length() > 0)
                {
                    patternThree = jTextFieldPatternThree.getText().toUpperCase();
                    jTextFieldPatternThree.setText(patternThree);
                    numPatterns++;
                    minPatternLength = Math.min(minPatternLength, patternThree.length());
                }
            }
            // The title truncates each pattern to the shortest length; with the defaults GTATGTA,
            // GTAA and TAATA the minimum is 4 and the frame title becomes "F.O.Multiple - GTAT -
            // GTAA - TAAT".
            String title = pattern.substring(0, minPatternLength);
            if (patternTwo.length() > 0)
            {
                title += " - " + patternTwo.substring(0, minPatternLength);
                if (patternThree.length() > 0)
                {
                    title += " - " + patternThree.substring(0, minPatternLength);
                }
            }
            jFrameMyCanvasOracleMultiple.setTitle("F.O.Multiple - " + title);
            // numPatterns is 1, 2 or 3 at this point because the first pattern was already
            // counted.
            switch (numPatterns)
            {
                case 1:
                    com.start(pattern);
                    break;
                    
                case 2:
                    com.start(pattern, patternTwo);
                    break;
                    
                case 3:
                    com.start(pattern, patternTwo, patternThree);
                    break;
            }
            // The oracle is placed at the default start point before fitting; doFitToScreen only
            // resizes when the checkbox is selected and the canvas reports it has started.
            com.moveToDefaultStartPoint();
            doFitToScreen();
            
            // buttons management
            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
            // Nothing has been stepped yet, so stepping back is not offered.
            jButtonStepBack.setEnabled(false);
            // Size management
            jButtonResizeBigger.setEnabled(true);
            jButtonResizeSmaller.setEnabled(true);
            jButtonResizeOK.setEnabled(true);
            jTextFieldSize.setEnabled(true);
            // Center
            jButtonMoveToStart.setEnabled(true);
            // B.O.M.
            jButtonBOM.setEnabled(true);
            
            com.repaint();
        }
    }
    
    /** Completar el Factor Oracle actual */
    private void doComplete()
    {
        com.complete();
        // operadores de creación de Factor Oracle
        jButtonComplete.setEnabled(false);
        jButtonStep.setEnabled(false);
        // Stepping back is also turned off after completion; Reset is the way back to the
        // beginning.
        jButtonStepBack.setEnabled(false);
        // When fit mode is on the node size is recomputed for the now larger oracle and the
        // returned size shown in the size field; the same pattern closes doReset, doStep and
        // doStepBack.
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
        com.repaint();
    }
    
    /** Resetear el Factor Oracle actual */
    private void doReset()
    {
        com.reset();
        // operadores de creación de Factor Oracle
        jButtonComplete.setEnabled(true);
        jButtonStep.setEnabled(true);
        jButtonStepBack.setEnabled(false);
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
        com.repaint();        
    }
    
    /** Avance un paso en la creación del Factor Oracle actual */
    private void doStep()
    {
        if (com.step()) // no quedan pasos: desactivar el avance
        {
            jButtonStep.setEnabled(false);
            jButtonComplete.setEnabled(false);
        }
        else
        {
            jButtonStepBack.setEnabled(true);
        }
        
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
        
        com.repaint();
    }
    
    /** Retroceder un paso en la creación del Factor Oracle */
    private void doStepBack()
    {
        if (com.stepBack() == 0)
            jButtonStepBack.setEnabled(false);
        
        // re-activar el avance
        jButtonStep.setEnabled(true);
        jButtonComplete.setEnabled(true);
        
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
        
        com.repaint();
    }
    
    /** Aumentar en un pixel a lo ancho y alto el tamaño del Factor Oracle actual */
    private void doBigger()
    {
        jTextFieldSize.setText(Integer.toString(com.makeItBigger()));
        // ver si hay que desactivar el "fit to screen"    
        if (jCheckBoxFitToScreen.isSelected())
            jCheckBoxFitToScreen.doClick();
        
        com.setFitToScreen(false);
        
        com.repaint();
    }
    
    /** Disminuir en un pixel a lo ancho y alto el tamaño del Factor Oracle actual */
    private void doSmaller()
    {
        jTextFieldSize.setText(Integer.toString(com.makeItSmaller()));
        // ver si hay que desactivar el "fit to screen"    
        if (jCheckBoxFitToScreen.isSelected())
            jCheckBoxFitToScreen.doClick();
        
        com.setFitToScreen(false);
        
        com.repaint();
    }
    
    /** Cambiar el tamaño de los nodos del FactorOracle por el indicado */
    private void doResize()
    {
        int size = -1;
        try
        {
            size = Integer.parseInt(jTextFieldSize.getText());
        }
        catch (NumberFormatException e)
        {
            // un valor no numérico se ignora
        }
        
        if (size > 0 && com.isStarted())
        {
            com.resizeFactorOracle(new Dimension(size, size));
            
            // ver si hay que desactivar el "fit to screen"    
            if (jCheckBoxFitToScreen.isSelected())
                jCheckBoxFitToScreen.doClick();
            
            com.setFitToScreen(false);
            
            com.repaint();
        }
    }
    
    /** Ajustar el tamaño del FactorOracle a la ventana actual */
    private void doFitToScreen()
    {
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted()) // casilla marcada
        {
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
            
            com.setFitToScreen(true);
            
            com.repaint();
        }
        else // casilla desmarcada o sin Factor Oracle
            com.setFitToScreen(false);
    }

    /** Colocar la esquina superior izquierda del factor oracle en las coordenadas del DefaultStartPoint
     * del Canvas */
    private void doMoveToStart()
    {
        com.moveToDefaultStartPoint();
        com.repaint();
    }
    
    /** Mover el Factor Oracle actual partiendo de su posición original tal y como se introdujo, los
     * valores son relativos a esta posición original, pero si no detecta Factor Oracle, NO SE MUEVE !!!!
     * @param x desplazamiento horizontal del grafo
     * @param y desplazamiento vertical del grafo
     */
    private void doMove(int x, int y)
    {
        if (com.isStarted())
        {
            com.moveFromStartPoint(x, y);
            com.repaint();
        }
    }
    
    /** Cerrar esta ventana */
    private void doClose()
    {
        jFrameMyCanvasOracleMultiple.dispose();
        dispose();
    }
    
    /** Pasar a la Consola SBOM */
    private void doGotoSBOM()
    {
        new ConsoleSBOM(jTextFieldPattern.getText(), jTextFieldPatternTwo.getText(), jTextFieldPatternThree.getText());
        doClose();
    }
    
    /** Programa principal
     * @param args argumentos de la línea de comandos
     */    
    public static void main(String[] args)
    {
        // Creates the console on the event dispatch thread, as Swing requires for building
        // components.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new ConsoleOracleMultiple().setVisible(true);
            }
        });
    }
}
