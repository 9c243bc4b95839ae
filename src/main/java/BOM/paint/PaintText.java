package BOM.paint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Pinta la tabla del BOM: la fila 0 es el texto y la fila i + 1 la ventana i.
 * La celda (fila, columna) empieza en el punto de inicio más
 * (columna × ancho de celda, fila × alto de celda).
 */
public class PaintText {

    private static final Color BACKGROUND_COLOR = new Color(226, 233, 243);
    private static final Color BACKGROUND_RECT_COLOR = Color.white;
    private static final Color BACKGROUND_BORDER_COLOR = new Color(160, 172, 190);
    private static final Color TABLE_COLOR = new Color(40, 40, 40);
    private static final Color SELECTED_COLOR = new Color(46, 92, 170);
    private static final Color UNACTIVE_COLOR = new Color(60, 60, 60);
    private static final int BACKGROUND_ARC = 20;
    private static final int ROUND_RECT_ARC = 10;

    private Point textStartPoint;
    private Dimension textGap;
    private Dimension textPaintingDimension;
    private Font textFont;
    private double fontRatio;
    private Color textActiveColor;

    public PaintText() {
        textStartPoint = new Point(30, 15);
        textGap = new Dimension(2, 6);
        textFont = new Font(Font.MONOSPACED, Font.BOLD, 30);
        textActiveColor = new Color(133, 168, 234);
        // Medida previa sobre una imagen auxiliar, para que la tabla tenga su tamaño real
        // antes de la primera llamada a calculateTextPaintingDimension.
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        calculateTextPaintingDimension(g, "W");
        g.dispose();
    }

    /**
     * Color de fondo del canvas.
     */
    public Color getBackgroundColor() {
        return BACKGROUND_COLOR;
    }

    public void setTextStartPoint(Point p) {
        textStartPoint = new Point(p);
    }

    public Point getTextStartPoint() {
        return new Point(textStartPoint);
    }

    /**
     * Separación entre celdas.
     * @param w separación horizontal
     * @param h separación vertical
     */
    public void setTextGap(int w, int h) {
        textGap = new Dimension(w, h);
    }

    public Dimension getTextGap() {
        return new Dimension(textGap);
    }

    /**
     * Tamaño del interior de una celda (sin la separación).
     */
    public void setTextPaintingDimension(int w, int h) {
        textPaintingDimension = new Dimension(w, h);
    }

    public Dimension getTextPaintingDimension() {
        return new Dimension(textPaintingDimension);
    }

    /**
     * Tamaño de una celda contando la separación.
     */
    public Dimension getCellSize() {
        return new Dimension(textPaintingDimension.width + textGap.width,
                textPaintingDimension.height + textGap.height);
    }

    public void setTextFont(Font f) {
        textFont = f;
    }

    public Font getTextFont() {
        return textFont;
    }

    /**
     * Tamaño de letra por píxel de ancho de celda, medido en calculateTextPaintingDimension.
     */
    public double getFontRatio() {
        return fontRatio;
    }

    public void setTextActiveColor(Color c) {
        textActiveColor = c;
    }

    public Color getTextActiveColor() {
        return textActiveColor;
    }

    public Color getTextSelectedColor() {
        return SELECTED_COLOR;
    }

    /**
     * Mide la letra actual sobre los signos indicados: el ancho es el del signo más ancho y
     * el alto ascent - descent. Deja la letra puesta en g2d.
     * @param g2d superficie donde se pinta
     * @param signs signos a medir
     */
    public void calculateTextPaintingDimension(Graphics2D g2d, String signs) {
        g2d.setFont(textFont);
        FontMetrics fm = g2d.getFontMetrics();
        int width = 1;
        for (int i = 0; i < signs.length(); i++)
            width = Math.max(width, fm.charWidth(signs.charAt(i)));
        textPaintingDimension = new Dimension(width, fm.getAscent() - fm.getDescent());
        fontRatio = textFont.getSize2D() / width;
    }

    /**
     * Dibuja el contorno de rows × cols celdas a partir de (row, col).
     */
    public void drawTable(Graphics2D g2d, int row, int col, int rows, int cols) {
        g2d.setColor(TABLE_COLOR);
        for (int r = row; r < row + rows; r++)
            for (int c = col; c < col + cols; c++) {
                Point p = cellPoint(r, c);
                g2d.drawRect(p.x, p.y, textPaintingDimension.width, textPaintingDimension.height);
            }
    }

    /**
     * Igual que drawTable, pero rellenando las celdas del color indicado.
     */
    public void drawTableWithInsideColor(Graphics2D g2d, Color c, int row, int col, int rows, int cols) {
        g2d.setColor(c);
        for (int r = row; r < row + rows; r++)
            for (int k = col; k < col + cols; k++) {
                Point p = cellPoint(r, k);
                g2d.fillRect(p.x, p.y, textPaintingDimension.width, textPaintingDimension.height);
            }
        drawTable(g2d, row, col, rows, cols);
    }

    /**
     * Pinta un carácter por celda desde (row, col), centrado en la celda.
     */
    public void paintText(Graphics2D g2d, String s, Color c, int row, int col) {
        g2d.setFont(textFont);
        g2d.setColor(c);
        FontMetrics fm = g2d.getFontMetrics();
        int baseline = (textPaintingDimension.height + fm.getAscent() - fm.getDescent()) / 2;
        for (int i = 0; i < s.length(); i++) {
            String ch = s.substring(i, i + 1);
            Point p = cellPoint(row, col + i);
            int x = p.x + (textPaintingDimension.width - fm.stringWidth(ch) + 1) / 2;
            g2d.drawString(ch, x, p.y + baseline);
        }
    }

    public void paintActiveText(Graphics2D g2d, String s, int row, int col) {
        paintText(g2d, s, textActiveColor, row, col);
    }

    public void paintUnactiveText(Graphics2D g2d, String s, int row, int col) {
        paintText(g2d, s, UNACTIVE_COLOR, row, col);
    }

    /**
     * Contorno redondeado alrededor de las celdas de (row1, col1) a (row2, col2), ambas
     * incluidas, con el trazo actual.
     */
    public void drawRoundRect(Graphics2D g2d, Color c, int row1, int col1, int row2, int col2) {
        Point p1 = cellPoint(row1, col1);
        Point p2 = cellPoint(row2, col2);
        int padX = textGap.width / 2 + 1;
        int padY = textGap.height / 2;
        g2d.setColor(c);
        g2d.drawRoundRect(p1.x - padX, p1.y - padY,
                p2.x - p1.x + textPaintingDimension.width + 2 * padX,
                p2.y - p1.y + textPaintingDimension.height + 2 * padY,
                ROUND_RECT_ARC, ROUND_RECT_ARC);
    }

    /**
     * Fondo redondeado de la tabla.
     */
    public void drawBackgroundRect(Graphics2D g2d, int x, int y, Dimension size, boolean moving) {
        g2d.setColor(BACKGROUND_RECT_COLOR);
        g2d.fillRoundRect(x, y, size.width, size.height, BACKGROUND_ARC, BACKGROUND_ARC);
        g2d.setColor(BACKGROUND_BORDER_COLOR);
        g2d.drawRoundRect(x, y, size.width, size.height, BACKGROUND_ARC, BACKGROUND_ARC);
    }

    /**
     * Esquina superior izquierda de la celda (row, col).
     */
    private Point cellPoint(int row, int col) {
        Dimension cell = getCellSize();
        return new Point(textStartPoint.x + col * cell.width, textStartPoint.y + row * cell.height);
    }
}
