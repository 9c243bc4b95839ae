/*
 * Draws a factor oracle built from one to three non-empty patterns and reveals its states one at a
 * time on a double-buffered canvas. `start` builds the oracle into `fo`, and `step`, `complete`,
 * `fitToScreen` and `paint` all read it, so `start` comes first; until then `paint` returns
 * without drawing. `step`, `stepBack`, `complete` and `reset` move `lastShown`, which limits the
 * states and transitions that are drawn. `nodeSize` and `offset` set the scale and position, and
 * `fitToScreen` searches for the largest size whose bounds from `heightAbove` and `heightBelow`
 * fit. `paint` draws the supply links, then the transitions in up to two passes, then their labels
 * and last the state circles, and then shows the buffer.
 */
package lorroza;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.ComponentEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JPanel;

import oracle.FactorOracle;

/**
 * Dibuja un Factor Oracle de uno a tres patrones: los estados en fila de izquierda a derecha, las
 * transiciones por encima y los enlaces (supply links) por debajo, paso a paso.
 */
public class MyCanvasOracleMultiple extends MyCanvas {

    /**
     * Diameter in pixels of each state circle; `paint` uses it as `d`.
     */
    private static final int DEFAULT_NODE_SIZE = 30;
    /**
     * Upper bound of the `fitToScreen` search, so a fitted oracle never grows past this diameter.
     */
    private static final int MAX_FIT_NODE_SIZE = 100;
    /**
     * Space kept on every side; `fits` subtracts it twice from both the width and the height.
     */
    private static final int MARGIN = 20;
    private static final Color BACKGROUND = Color.white;
    private static final Color LINK_COLOR = new Color(70, 90, 200);
    private static final Color FOUND_COLOR = Color.red;

    /** Carácter de una transición, con su punto (centro, línea base) y su color */
    private static class Label {
        private String c;
        private Point2D.Double at;
        private Color color;

        Label(String c, Point2D.Double at, Color color) {
            this.c = c;
            this.at = at;
            this.color = color;
        }
    }

    protected FactorOracle fo;
    protected int nodeSize;
    protected int lastShown; // último estado mostrado en la construcción
    protected boolean drawLink;
    protected boolean searchMode;
    protected boolean fitToScreen;
    protected Point offset; // desplazamiento respecto al punto de inicio por defecto
    /**
     * Held as `Point` so that `contains` in `paint` matches by value with `equals`; a
     * source/target pair is highlighted if it appears at least once.
     */
    protected ArrayList<Point> transitionsFound; // x = estado origen, y = estado destino

    /**
     * `initGraphics2D` runs here and calls `createBufferStrategy`, which AWT only allows on a
     * displayable component, so the panel must already be on screen.
     */
    public MyCanvasOracleMultiple(JPanel p) {
        super(p);
        nodeSize = DEFAULT_NODE_SIZE;
        offset = new Point(0, 0);
        transitionsFound = new ArrayList<Point>();
        setBackground(BACKGROUND);
        initGraphics2D();
    }

    public void setDrawLink(boolean b) {
        drawLink = b;
    }

    public void setSearchMode(boolean b) {
        searchMode = b;
    }

    public void start(String p) {
        start(p, "", "");
    }

    public void start(String p, String p2) {
        start(p, p2, "");
    }

    /**
     * Construye el Factor Oracle de los patrones no vacíos y vuelve al estado 0.
     */
    public void start(String p, String p2, String p3) {
        // Empty patterns are dropped and the others move up, so `start("", "AB", "")` builds the
        // oracle from "AB" alone.
        ArrayList<String> patterns = new ArrayList<String>();
        for (String s : new String[] {p, p2, p3}) {
            if (s.length() > 0)
                patterns.add(s);
        }
        switch (patterns.size()) {
            case 1:
                fo = new FactorOracle(patterns.get(0));
                break;
            case 2:
                fo = new FactorOracle(patterns.get(0), patterns.get(1));
                break;
            default:
                fo = new FactorOracle(patterns.get(0), patterns.get(1), patterns.get(2));
        }
        // Fills the nodes; `numberOfNodes` and `getNode` only work after this call.
        fo.Oracle();
        lastShown = 0;
        // Found pairs are state numbers of the previous oracle, so they are cleared with it.
        transitionsFound.clear();
        start = true;
    }

    /**
     * Muestra el siguiente estado.
     * @return true si ya no quedan pasos
     */
    public boolean step() {
        // `lastShown` stays within 0..numberOfNodes-1. With 4 states and `lastShown` 2 it becomes
        // 3 and returns true, and it also returns true when called again at the end.
        if (lastShown < fo.numberOfNodes() - 1)
            lastShown++;
        return lastShown >= fo.numberOfNodes() - 1;
    }

    /**
     * Quita el último estado mostrado.
     * @return número de pasos que quedan dados
     */
    public int stepBack() {
        // `lastShown` never goes below 0, and the value returned is the new `lastShown`.
        if (lastShown > 0)
            lastShown--;
        return lastShown;
    }

    public void complete() {
        lastShown = fo.numberOfNodes() - 1;
    }

    public void reset() {
        lastShown = 0;
    }

    public int makeItBigger() {
        nodeSize++;
        return nodeSize;
    }

    public int makeItSmaller() {
        // The size is floored at 1, so the drawing never gets a zero or negative diameter.
        nodeSize = Math.max(1, nodeSize - 1);
        return nodeSize;
    }

    public void resizeFactorOracle(Dimension d) {
        // Only the width of the dimension is used as the new diameter.
        nodeSize = Math.max(1, d.width);
    }

    /**
     * Busca el mayor tamaño de nodo con el que todo el Factor Oracle cabe en el canvas, y lo
     * vuelve a colocar en el punto de inicio por defecto.
     * @return el nuevo tamaño de los nodos
     */
    public int fitToScreen() {
        // `low` is always a size known to fit, or 1, and `mid` rounds up so the range always
        // shrinks. With low 5 and high 6, mid is 6 and the range ends at 6 or 5; rounding down
        // would pick mid 5 again and loop forever. If nothing fits, the result is 1.
        int low = 1;
        int high = MAX_FIT_NODE_SIZE;
        while (low < high) {
            int mid = (low + high + 1) / 2;
            if (fits(mid))
                low = mid;
            else
                high = mid - 1;
        }
        nodeSize = low;
        // `fits` assumes no offset, so the offset is reset or the fitted oracle could slide off
        // the canvas.
        offset = new Point(0, 0);
        return nodeSize;
    }

    public void setFitToScreen(boolean b) {
        fitToScreen = b;
    }

    public void moveToDefaultStartPoint() {
        offset = new Point(0, 0);
    }

    /**
     * Replaces the offset rather than adding to it.
     */
    public void moveFromStartPoint(int x, int y) {
        offset = new Point(x, y);
    }

    public void flushTransitionsList() {
        transitionsFound.clear();
    }

    /**
     * Añade las transiciones seguidas al leer s desde el estado 0, hasta el primer carácter sin
     * transición.
     */
    public void addTransitionsFoundToList(String s) {
        int state = 0;
        for (int i = 0; i < s.length(); i++) {
            // Reads one character at a time from state 0 and records each pair it follows. For
            // example, reading "AB" adds (0,a) and (a,b), where a and b are the reached states.
            // The list is not cleared, so repeated calls add to it.
            int next = fo.getNode(state).hasTransition(s.substring(i, i + 1));
            if (next == -1)
                break;
            transitionsFound.add(new Point(state, next));
            state = next;
        }
    }

    protected void componentResizedEvent(ComponentEvent evt) {
        super.componentResizedEvent(evt);
        // The old graphics is released and a new buffer strategy is made at the new size;
        // rendering hints belong to each graphics object, so `initGraphics2D` sets them again.
        g2d.dispose();
        initGraphics2D();
        // Refitting only after `start`, because `fits` reads `fo`.
        if (fitToScreen && start)
            fitToScreen();
        repaint();
    }

    protected void initGraphics2D() {
        // Two buffers: `paint` draws on the back one, and `strategy.show()` puts it on screen in
        // one step.
        createBufferStrategy(2);
        strategy = getBufferStrategy();
        g2d = (Graphics2D) strategy.getDrawGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    }

    public void paint(Graphics g) {
        // Before `start`, `fo` may be null.
        if (!start)
            return;
        cleanBackground(BACKGROUND);
        int d = nodeSize;
        double r = d / 2.0;
        // Y of the row of state centres. It is measured over every state, not only the shown ones,
        // so the row does not move while stepping.
        double cy = MARGIN + offset.y + heightAbove(d);
        Font labelFont = new Font(Font.SANS_SERIF, Font.BOLD, labelFontSize(d));
        // Stroke widths scale with the diameter: for d 30, plain is 1.2 and thick is 3.75.
        Stroke plain = new BasicStroke(Math.max(1f, d / 25f));
        Stroke thick = new BasicStroke(Math.max(2.5f, d / 8f));

        // Links are drawn first so that transitions, labels and circles paint over them.
        if (drawLink) {
            float w = Math.max(1f, d / 25f);
            float dash = Math.max(2f, d / 6f);
            Stroke dashed = new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                    new float[] {dash, dash}, 0f);
            g2d.setColor(LINK_COLOR);
            // Starts at 1 because state 0 has supply -1.
            for (int i = 1; i <= lastShown; i++) {
                int j = fo.getNode(i).getSupply();
                // Both ends sit on circle rims: r/2 across and 0.866·r (sin 60°) down lies at
                // distance r from the centre.
                double x1 = centerX(j, d) + r / 2;
                double x2 = centerX(i, d) - r / 2;
                double base = cy + 0.866 * r;
                // For d 30, a span of 1 gives 9 px and a span of 3 gives 22.2 px.
                double h = linkHeight(d, i - j);
                g2d.setStroke(dashed);
                // The bounding box is centred on `base` with height 2h, and start 180 with extent
                // 180 draws its lower half.
                g2d.draw(new Arc2D.Double(x1, base - h, x2 - x1, 2 * h, 180, 180, Arc2D.OPEN));
                g2d.setStroke(plain);
                // Angle -π/2 points the head up, into state j at the left end.
                drawArrowHead(x1, base, -Math.PI / 2, arrowSize(d));
            }
        }

        // Primero las transiciones normales y después las remarcadas, y las etiquetas al final
        // para que ninguna línea las tape.
        ArrayList<Label> labels = new ArrayList<Label>();
        // Pass 0 draws the ordinary transitions in black; pass 1 draws the found ones in red over
        // them, and it only runs in search mode.
        for (int pass = 0; pass < 2; pass++) {
            boolean highlight = pass == 1;
            if (highlight && !searchMode)
                break;
            g2d.setStroke(highlight ? thick : plain);
            g2d.setColor(highlight ? FOUND_COLOR : Color.black);
            for (int i = 0; i <= lastShown; i++) {
                for (Map.Entry<String, Integer> t : fo.getNode(i).getTransitions().entrySet()) {
                    int target = t.getValue();
                    // Transitions to states not yet shown are hidden, so the construction appears
                    // step by step.
                    if (target > lastShown)
                        continue;
                    // Each transition is drawn in exactly one pass: outside search mode nothing
                    // counts as highlighted.
                    if (highlight != (searchMode && transitionsFound.contains(new Point(i, target))))
                        continue;
                    Point2D.Double at = drawTransition(i, target, cy, d);
                    // Each label keeps the colour of its own pass.
                    labels.add(new Label(t.getKey(), at, g2d.getColor()));
                }
            }
        }
        g2d.setFont(labelFont);
        FontMetrics lfm = g2d.getFontMetrics();
        for (Label label : labels) {
            double w = lfm.stringWidth(label.c);
            double h = lfm.getAscent() - lfm.getDescent();
            g2d.setColor(BACKGROUND);
            // A rectangle in the background colour, 1 px larger on each side, blanks any line
            // behind the label.
            g2d.fill(new Rectangle2D.Double(label.at.x - w / 2 - 1, label.at.y - h - 1, w + 2, h + 2));
            g2d.setColor(label.color);
            g2d.drawString(label.c, (float) (label.at.x - w / 2), (float) label.at.y);
        }

        Font numberFont = new Font(Font.SANS_SERIF, Font.PLAIN, numberFontSize(d));
        g2d.setFont(numberFont);
        FontMetrics fm = g2d.getFontMetrics();
        g2d.setStroke(plain);
        for (int i = 0; i <= lastShown; i++) {
            double x = centerX(i, d) - r;
            double y = cy - r;
            g2d.setColor(BACKGROUND);
            // The filled circle hides the ends of lines and arcs that reach into it.
            g2d.fill(new Ellipse2D.Double(x, y, d, d));
            g2d.setColor(Color.black);
            g2d.draw(new Ellipse2D.Double(x, y, d, d));
            // A non-zero code means at least one pattern ends here, and such a state gets an inner
            // circle.
            if (fo.isFinalSpecialNode(i) != 0) {
                double in = Math.max(2, d / 8.0);
                g2d.draw(new Ellipse2D.Double(x + in, y + in, d - 2 * in, d - 2 * in));
            }
            String n = Integer.toString(i);
            // Puts the baseline half the visible text height below `cy`, which centres the number
            // vertically.
            g2d.drawString(n, (float) (centerX(i, d) - fm.stringWidth(n) / 2.0),
                    (float) (cy + (fm.getAscent() - fm.getDescent()) / 2.0));
        }
        // Shows the back buffer that everything above was drawn on.
        strategy.show();
    }

    /**
     * Dibuja una transición: recta entre estados vecinos, en arco por encima entre los demás.
     * @return punto (centro, línea base) donde va la etiqueta con su carácter
     */
    private Point2D.Double drawTransition(int source, int target, double cy, int d) {
        double r = d / 2.0;
        // Neighbouring states get a straight line from rim to rim. The line stops half an arrow
        // short so the stroke does not poke past the tip, and the label sits 3 + d/20 px above it.
        if (target == source + 1) {
            double x1 = centerX(source, d) + r;
            double x2 = centerX(target, d) - r;
            g2d.draw(new Line2D.Double(x1, cy, x2 - arrowSize(d) / 2, cy));
            drawArrowHead(x2, cy, 0, arrowSize(d));
            return new Point2D.Double((x1 + x2) / 2, cy - 3 - d / 20.0);
        }
        // Other transitions get an upper half-arc whose ends are on the rims at 60° above
        // horizontal. The head points down (π/2) into the target, and the label goes just above
        // the arc's top.
        double x1 = centerX(source, d) + r / 2;
        double x2 = centerX(target, d) - r / 2;
        double base = cy - 0.866 * r;
        double h = arcHeight(d, target - source);
        g2d.draw(new Arc2D.Double(x1, base - h, x2 - x1, 2 * h, 0, 180, Arc2D.OPEN));
        drawArrowHead(x2, base, Math.PI / 2, arrowSize(d));
        return new Point2D.Double((x1 + x2) / 2, base - h - 3 - d / 20.0);
    }

    /** Punta de flecha rellena con la punta en (x, y) y apuntando en la dirección angle */
    private void drawArrowHead(double x, double y, double angle, double size) {
        Path2D.Double head = new Path2D.Double();
        head.moveTo(x, y);
        // The two back corners lie `size` away from the tip, at ±0.4 rad on either side of the
        // reverse direction.
        head.lineTo(x - size * Math.cos(angle - 0.4), y - size * Math.sin(angle - 0.4));
        head.lineTo(x - size * Math.cos(angle + 0.4), y - size * Math.sin(angle + 0.4));
        head.closePath();
        Stroke old = g2d.getStroke();
        // A 1 px stroke keeps a thick highlight stroke from bloating the head; the caller's stroke
        // is restored afterwards.
        g2d.setStroke(new BasicStroke(1));
        g2d.fill(head);
        g2d.draw(head);
        g2d.setStroke(old);
    }

    private double centerX(int state, int d) {
        // Centres are 2d apart, so the gap between circles equals one diameter. For d 30 and no
        // offset, state 0 is at x 37 and state 1 at x 97.
        return MARGIN + offset.x + 2 + d / 2.0 + state * 2.0 * d;
    }

    private double arcHeight(int d, int span) {
        // The height grows with the number of states crossed: for d 30, a span of 2 gives 19.5 px.
        return d * (0.35 + 0.3 * (span - 1));
    }

    private double linkHeight(int d, int span) {
        return d * (0.3 + 0.22 * (span - 1));
    }

    private double arrowSize(int d) {
        return Math.max(4, d / 4.0);
    }

    private int labelFontSize(int d) {
        // Labels never go below 8 pt; numbers are about 45% of the diameter.
        return Math.max(8, (int) Math.round(d * 0.5));
    }

    private int numberFontSize(int d) {
        return Math.max(1, (int) Math.round(d * 0.45));
    }

    /** Altura del oracle completo por encima de la línea de los centros de los estados */
    private double heightAbove(int d) {
        // Only arcs (target > i+1) are measured: the rim offset, the arc height, the label gap and
        // the font size, starting from half a node plus 2.
        double above = d / 2.0 + 2;
        for (int i = 0; i < fo.numberOfNodes(); i++) {
            for (int target : fo.getNode(i).getTransitions().values()) {
                if (target > i + 1)
                    above = Math.max(above, 0.433 * d + arcHeight(d, target - i) + 6 + d / 20.0 + labelFontSize(d));
            }
        }
        return above;
    }

    /** Altura del oracle completo por debajo de la línea de los centros de los estados */
    private double heightBelow(int d) {
        double below = d / 2.0 + 2;
        // Links only add height below the row when they are drawn.
        if (drawLink) {
            for (int i = 1; i < fo.numberOfNodes(); i++)
                below = Math.max(below, 0.433 * d + linkHeight(d, i - fo.getNode(i).getSupply()) + 2);
        }
        return below;
    }

    private boolean fits(int d) {
        // From 2 px left of state 0 to 2 px right of the last state. For 5 states and d 30: 4 + 30
        // + 240 = 274, so the canvas needs a width of at least 314.
        double width = 4 + d + (fo.numberOfNodes() - 1) * 2.0 * d;
        double height = heightAbove(d) + heightBelow(d);
        return width <= getWidth() - 2 * MARGIN && height <= getHeight() - 2 * MARGIN;
    }
}
