package BOM.paint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;

// SKELETON: to be written
public class PaintText {
    public PaintText() {}
    public Color getBackgroundColor() { return null; }
    public void setTextStartPoint(Point p) {}
    public Point getTextStartPoint() { return null; }
    public void setTextGap(int w, int h) {}
    public Dimension getTextGap() { return null; }
    public void setTextPaintingDimension(int w, int h) {}
    public Dimension getTextPaintingDimension() { return null; }
    public Dimension getCellSize() { return null; }
    public void setTextFont(Font f) {}
    public Font getTextFont() { return null; }
    public double getFontRatio() { return 0; }
    public void setTextActiveColor(Color c) {}
    public Color getTextActiveColor() { return null; }
    public Color getTextSelectedColor() { return null; }
    public void calculateTextPaintingDimension(Graphics2D g2d, String signs) {}
    public void drawTable(Graphics2D g2d, int row, int col, int rows, int cols) {}
    public void drawTableWithInsideColor(Graphics2D g2d, Color c, int row, int col, int rows, int cols) {}
    public void paintText(Graphics2D g2d, String s, Color c, int row, int col) {}
    public void paintActiveText(Graphics2D g2d, String s, int row, int col) {}
    public void paintUnactiveText(Graphics2D g2d, String s, int row, int col) {}
    public void drawRoundRect(Graphics2D g2d, Color c, int row1, int col1, int row2, int col2) {}
    public void drawBackgroundRect(Graphics2D g2d, int x, int y, Dimension size, boolean moving) {}
}
