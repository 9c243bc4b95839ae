/*
 * Runs a two-window tool that builds and shows a factor oracle for a typed pattern: a narrow
 * console frame of controls, and a second frame to its right holding a MyCanvasOracleMultiple
 * canvas that does the building and drawing. Button clicks and canvas key presses both end up in
 * the private do* methods. Each of these calls the canvas (start, step, stepBack, complete, reset,
 * resize, fit, move), then sets which controls are enabled and shows in the size field any size
 * the canvas returns. The field com and the canvas frame are created in the constructor only after
 * the console is shown, because the canvas frame is placed from the console's bounds. Closing the
 * console disposes both frames, and iconifying the console hides the canvas frame.
 */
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
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Consola de control para crear un Factor Oracle
 * @see MyCanvasOracleMultiple
 */
public class ConsoleOracle extends JFrame
{
    /**
     * The canvas that owns the oracle and its drawing; every do* method reads or changes its state
     * and then repaints it.
     */
    private MyCanvasOracleMultiple com;
    /**
     * A separate frame for the canvas, created in initMyCanvasOracle and disposed together with
     * the console in doClose.
     */
    private JFrame jFrameMyCanvasOracleMultiple;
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
    private javax.swing.JPanel jPanelConsoleOracle;
    private javax.swing.JPanel jPanelFactorOracle;
    private javax.swing.JPanel jPanelHelp;
    private javax.swing.JPanel jPanelRedrawing;
    private javax.swing.JPanel jPanelSteps;
    private javax.swing.JTextField jTextFieldPattern;
    private javax.swing.JTextField jTextFieldSize;
    
    /** Constructor
     */    
    public ConsoleOracle()
    {
        // The console's window icon comes from a bundled image resource; the canvas frame gets its
        // own icon from a second resource.
        setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracle.gif").getImage());
        // Every control field is built here, before any listener or method below uses it.
        initComponents();
        // When the console regains focus, the canvas is repainted, but only if an oracle has been
        // started.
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
        // Mirrors the console's window state onto the canvas frame, and routes the close button to
        // doClose because the console ignores the default close.
        addWindowListener(new WindowListener()
        {
            public void windowOpened(WindowEvent evt)
            {
            }
            public void windowIconified(WindowEvent evt)
            {
                // The canvas frame follows the console.
                jFrameMyCanvasOracleMultiple.hide();
            }
            public void windowDeiconified(WindowEvent evt)
            {
                jFrameMyCanvasOracleMultiple.show();
                // Brings the console back in front of the canvas frame that was just shown.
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
        
        // The canvas frame is placed from this frame's position and width, so the console is
        // shown first.
        show();
        // Runs after show() so that getX(), getWidth() and getY() give the console's real position
        // when the canvas frame is placed.
        initMyCanvasOracle();
        
        // activar el campo de texto del Pattern inicial
        jTextFieldPattern.requestFocus();
    }

    /** Handle the event of getting the window focus.
     * Repaints the canvas.
     */    
    private void windowGainedFocusEvent()
    {
        // The isStarted check means focus changes before the first Start cause no repaint.
        if (com.isStarted())
            com.repaint();
    }
    
    /** Inicializar el Canvas del Factor Oracle en un frame aparte */
    private void initMyCanvasOracle()
    {
        jFrameMyCanvasOracleMultiple = new JFrame();
        jFrameMyCanvasOracleMultiple.setIconImage(Resources.createImageIcon("/images/icons/IconoProgramaConsolaOracle32x32.gif").getImage());
        // The canvas fills the screen to the right of the console, less 30 pixels at the bottom.
        jFrameMyCanvasOracleMultiple.setBounds(getX() + getWidth(), getY(), SystemScreenSize().width - getWidth(), SystemScreenSize().height - 30);
        // Closing is handled solely through the console's doClose().
        jFrameMyCanvasOracleMultiple.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        jFrameMyCanvasOracleMultiple.setVisible(true);
        jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle");
        // The cast relies on the frame's default content pane being a JPanel, which is the Swing
        // default.
        JPanel jPanelMyCanvasOracle = (JPanel) jFrameMyCanvasOracleMultiple.getContentPane();
        // The panel's preferred size is copied from the frame's full size, which is set just
        // above.
        jPanelMyCanvasOracle.setPreferredSize(jFrameMyCanvasOracleMultiple.getSize());
        // With a null layout no manager sizes the panel's children, so the canvas keeps whatever
        // bounds it is given.
        jPanelMyCanvasOracle.setLayout(null);
        // The canvas is built on this panel, and every later call in this class goes through the
        // field com.
        com = new MyCanvasOracleMultiple(jPanelMyCanvasOracle);
        com.setDrawLink(true);
        // The same key handler is attached to the canvas and to its frame, so a shortcut works
        // whichever of the two has keyboard focus.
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
        
        // Runs after this class's key listeners are added, handing the canvas its frame and panel.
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
                // No enabled check is needed here: Start is never disabled, and doStart itself
                // ignores an empty pattern.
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
                
            case KeyEvent.VK_F: // adaptar el tamaño del FactorOracle a la ventana
                // doClick toggles the box and fires its action listener, so the canvas's fit state
                // follows the box exactly as for a mouse click.
                jCheckBoxFitToScreen.doClick();
                break;
                
            case KeyEvent.VK_MINUS: // disminuir un píxel el tamaño del FactorOracle
            // Both the main-keyboard minus and the numeric-keypad subtract map to the same action;
            // VK_PLUS and VK_ADD do the same below.
            case KeyEvent.VK_SUBTRACT: // teclado numérico
                doSmaller();
                break;
                
            case KeyEvent.VK_ADD: // aumentar un píxel el tamaño del FactorOracle
            case KeyEvent.VK_PLUS:
                doBigger();
                break;
                
            case KeyEvent.VK_LEFT: // mover el grafo
                // Each arrow press passes a 100-pixel offset to doMove: left gives +100
                // horizontally, right −100, up +100 vertically and down −100.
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
        // Returns the size of the whole default screen, not the area free of the taskbar, which is
        // why the canvas height is reduced by 30.
        return Toolkit.getDefaultToolkit().getScreenSize();
    }
    
    /**
     * Builds the console as one titled panel holding three stacked groups: the F.O. grid (pattern,
     * Start, Reset, step pair, Complete), the Redibujado grid-bag group (size field, OK, +, −,
     * fit-to-screen, Centrar), and the help panel. It ends by fixing the frame at (0, 0) with size
     * 136x397.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jPanelConsoleOracle = new JPanel();
        jPanelFactorOracle = new JPanel();
        jTextFieldPattern = new JTextField();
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
        jButtonHelp = new JButton();

        // A no-argument GridLayout has one row and one column, so the single console panel fills
        // the whole frame.
        getContentPane().setLayout(new GridLayout());

        // The close button does nothing by itself; the window listener turns it into doClose,
        // which disposes both frames.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Consola Factor Oracle");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setName("JFrameConsole");
        getAccessibleContext().setAccessibleDescription("Consola para Grafos Oracle");
        jPanelConsoleOracle.setBorder(new TitledBorder("Consola"));
        jPanelConsoleOracle.setMinimumSize(new Dimension(40, 0));
        // Five rows: pattern, start, reset, the step pair and complete.
        jPanelFactorOracle.setLayout(new GridLayout(5, 1));

        jPanelFactorOracle.setBorder(new TitledBorder("F.O."));
        jPanelFactorOracle.setMaximumSize(getPreferredSize());
        // The initial pattern is already uppercase, so the first Start shows it unchanged.
        jTextFieldPattern.setText("GTATGTA");
        jTextFieldPattern.setToolTipText("Introduce aquí el pattern del Factor Oracle deseado");
        jTextFieldPattern.setMargin(new Insets(1, 1, 2, 4));
        jTextFieldPattern.setMaximumSize(new Dimension(50, 20));
        jTextFieldPattern.setPreferredSize(new Dimension(100, 20));
        jPanelFactorOracle.add(jTextFieldPattern);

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
        // Every control except the pattern field, Start, fit-to-screen and Help stays disabled
        // until doStart() has built an oracle.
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

        // One row with any number of columns splits the row evenly, giving << and >> equal halves.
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

        jPanelConsoleOracle.add(jPanelFactorOracle);

        jPanelRedrawing.setLayout(new GridBagLayout());

        jPanelRedrawing.setBorder(new TitledBorder("Redibujado"));
        jPanelRedrawing.setMaximumSize(getPreferredSize());
        jTextFieldSize.setHorizontalAlignment(JTextField.CENTER);
        // 30 is the initial node size shown; after Start it is replaced by whatever fitToScreen
        // returns while the fit box is ticked.
        jTextFieldSize.setText("30");
        jTextFieldSize.setToolTipText("Tamaño de los nodos del FactorOracle");
        jTextFieldSize.setEnabled(false);
        jTextFieldSize.setMaximumSize(getPreferredSize());
        jTextFieldSize.setMinimumSize(getPreferredSize());
        jTextFieldSize.setPreferredSize(new Dimension(60, 20));
        // In the grid bag, column 0 holds the size field (row 1) and OK (row 2), column 1 holds +
        // (row 1) and − (row 2), and row 3 holds the checkbox across all columns.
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

        // Fit-to-screen starts ticked, so the first Start fits the graph to the canvas window.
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
        // REMAINDER makes the checkbox span to the last column, and the 5-pixel top inset
        // separates it from the size buttons.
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
        // Centrar is given no gridx or gridy, so it uses the RELATIVE defaults; it spans two
        // columns and stretches horizontally to their width.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelRedrawing.add(jButtonMoveToStart, gridBagConstraints);

        jPanelConsoleOracle.add(jPanelRedrawing);

        jPanelHelp.setLayout(new GridLayout(1, 1));

        jPanelHelp.setMaximumSize(getPreferredSize());
        jButtonHelp.setText("Ayuda");
        jButtonHelp.setToolTipText("Ayuda de los controles de esta Consola");
        jButtonHelp.setMargin(new Insets(2, 0, 2, 0));
        jButtonHelp.setMaximumSize(getPreferredSize());
        jButtonHelp.setMinimumSize(getPreferredSize());
        jButtonHelp.setPreferredSize(new Dimension(100, 23));
        jPanelHelp.add(jButtonHelp);

        jPanelConsoleOracle.add(jPanelHelp);

        getContentPane().add(jPanelConsoleOracle);

        // These bounds are what initMyCanvasOracle reads to place the canvas frame just to the
        // right of the console.
        setBounds(0, 0, 136, 397);
    }//GEN-END:initComponents

    /**
     * Each button handler only delegates to a do* method, so clicking and the matching keyboard
     * shortcut run the same code.
     */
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
        // An empty pattern starts nothing, and every button keeps its previous state.
        if (jTextFieldPattern.getText().length() > 0)
        {
            // corregir patrón a MAYÚSCULAS
            String pattern = jTextFieldPattern.getText().toUpperCase();
            // The uppercased text is written back so the field shows exactly the pattern the
            // canvas was given.
            jTextFieldPattern.setText(pattern);
            jFrameMyCanvasOracleMultiple.setTitle("Factor Oracle - " + pattern);
            // start runs before doFitToScreen because doFitToScreen only fits when com.isStarted()
            // is true; in the other order, the first Start would skip fitting.
            com.start(pattern);
            // A new start never inherits the offset of the previous graph.
            com.moveToDefaultStartPoint();
            doFitToScreen();
            
            // buttons management
            jButtonComplete.setEnabled(true);
            jButtonReset.setEnabled(true);
            jButtonStep.setEnabled(true);
            // A freshly started oracle has taken no steps, so there is nothing to step back to.
            jButtonStepBack.setEnabled(false);
            // Size management
            jButtonResizeBigger.setEnabled(true);
            jButtonResizeSmaller.setEnabled(true);
            jButtonResizeOK.setEnabled(true);
            jTextFieldSize.setEnabled(true);
            // Center
            jButtonMoveToStart.setEnabled(true);
            
            // A single repaint after all state changes draws the new oracle with its final
            // position and size.
            com.repaint();
        }
    }
    
    /** Completar el Factor Oracle actual */
    private void doComplete()
    {
        // After complete no steps remain, so the forward controls and step back are disabled;
        // Reset stays enabled as the way back to stepping.
        com.complete();
        // operadores de creación de Factor Oracle
        jButtonComplete.setEnabled(false);
        jButtonStep.setEnabled(false);
        jButtonStepBack.setEnabled(false);
        // The oracle has grown, so it is fitted again when the box is ticked, and the size
        // returned by fitToScreen is shown in the size field.
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
        com.repaint();
    }
    
    /** Resetear el Factor Oracle actual */
    private void doReset()
    {
        // reset returns the oracle to its starting state, so the forward controls come back and
        // step back is disabled, as after doStart.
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
        // A true result from step() means no further step remains: Step and Complete are disabled
        // and step back keeps its previous state. A false result means more steps remain, and step
        // back is enabled.
        if (com.step()) // no quedan pasos: desactivar el avance
        {
            jButtonStep.setEnabled(false);
            jButtonComplete.setEnabled(false);
        }
        else
        {
            jButtonStepBack.setEnabled(true);
        }
        
        // Refitting after every step keeps the growing graph inside the window while the box is
        // ticked.
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted())
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
        
        com.repaint();
    }
    
    /** Retroceder un paso en la creación del Factor Oracle */
    private void doStepBack()
    {
        // A stepBack() result of 0 disables step back and any other result leaves it as it is;
        // either way the oracle can move forward again, so Step and Complete are re-enabled.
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
        // makeItBigger returns the new node size, which is shown in the size field so a later OK
        // press starts from it.
        jTextFieldSize.setText(Integer.toString(com.makeItBigger()));
        // ver si hay que desactivar el "fit to screen"    
        if (jCheckBoxFitToScreen.isSelected())
            jCheckBoxFitToScreen.doClick();
        
        // The canvas is told directly as well, so it is left out of fit mode even when the box was
        // already cleared and no click happened.
        com.setFitToScreen(false);
        
        com.repaint();
    }
    
    /** Disminuir en un pixel a lo ancho y alto el tamaño del Factor Oracle actual */
    private void doSmaller()
    {
        // makeItSmaller returns the new node size, which is shown in the size field in the same
        // way as in doBigger.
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
        // -1 is kept when parsing fails, so text such as "abc" fails the size > 0 test below and
        // nothing changes. "0" or "-5" parse but are rejected by the same test, while "25" on a
        // started oracle resizes the nodes to 25x25.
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
            // Nodes are always resized as squares, with the typed value used for both width and
            // height.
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
        // Runs from the checkbox listener and from doStart. A ticked box with a started oracle
        // fits it and shows the returned size; otherwise the canvas is just taken out of fit mode.
        if (jCheckBoxFitToScreen.isSelected() && com.isStarted()) // casilla marcada
        {
            jTextFieldSize.setText(Integer.toString(com.fitToScreen()));
            
            // Set after fitToScreen, so the canvas stays in fit mode once the size is computed.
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
        // No isStarted check is made here; both the Centrar button and the C shortcut only reach
        // this method once doStart has enabled Centrar.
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
        // Before any Start, arrow keys change nothing, because the move and repaint run only when
        // the canvas reports a started oracle.
        if (com.isStarted())
        {
            com.moveFromStartPoint(x, y);
            com.repaint();
        }
    }
    
    /** Cerrar esta ventana */
    private void doClose()
    {
        // The canvas frame is disposed first, then the console; since both frames ignore their
        // default close, this is the only place either is closed.
        jFrameMyCanvasOracleMultiple.dispose();
        dispose();
    }
}
