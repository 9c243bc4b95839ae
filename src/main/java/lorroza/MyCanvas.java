package lorroza;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Canvas base de MyCanvasBOM y MyCanvasOracleMultiple: ocupa todo el JPanel de su frame.
 */
public class MyCanvas extends Canvas {

    protected boolean start;
    protected Graphics2D g2d;
    protected BufferStrategy strategy;

    public MyCanvas(JPanel p) {
        setSize(p.getSize());
        p.add(this);
    }

    public boolean isStarted() {
        return start;
    }

    /**
     * El canvas sigue a su frame: al cambiar de tamaño toma el del panel, y los eventos del ratón
     * pasan a los métodos mouse...Event.
     * @param frame frame que contiene el canvas
     * @param panel panel del frame donde está el canvas
     */
    public void setDefaultListeners(JFrame frame, final JPanel panel) {
        frame.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                setSize(panel.getSize());
                componentResizedEvent(evt);
            }
        });
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                mousePressedEvent(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                mouseReleasedEvent(evt);
            }
            public void mouseDragged(MouseEvent evt) {
                mouseDraggedEvent(evt);
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    protected void componentResizedEvent(ComponentEvent evt) {
    }

    protected void mousePressedEvent(MouseEvent evt) {
    }

    protected void mouseReleasedEvent(MouseEvent evt) {
    }

    protected void mouseDraggedEvent(MouseEvent evt) {
    }

    /**
     * Pinta todo el canvas del color indicado.
     * @param c color del fondo
     */
    protected void cleanBackground(Color c) {
        g2d.setColor(c);
        g2d.fillRect(0, 0, getWidth(), getHeight());
    }
}
