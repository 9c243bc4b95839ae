package lorroza;

import java.awt.Dimension;

import javax.swing.JPanel;

// SKELETON: to be written
public class MyCanvasOracleMultiple extends MyCanvas {
    public MyCanvasOracleMultiple(JPanel p) { super(p); }
    public void setDrawLink(boolean b) {}
    public void setSearchMode(boolean b) {}
    public void start(String p) {}
    public void start(String p, String p2) {}
    public void start(String p, String p2, String p3) {}
    public boolean step() { return true; }
    public int stepBack() { return 0; }
    public void complete() {}
    public void reset() {}
    public int makeItBigger() { return 0; }
    public int makeItSmaller() { return 0; }
    public void resizeFactorOracle(Dimension d) {}
    public int fitToScreen() { return 0; }
    public void setFitToScreen(boolean b) {}
    public void moveToDefaultStartPoint() {}
    public void moveFromStartPoint(int x, int y) {}
    public void flushTransitionsList() {}
    public void addTransitionsFoundToList(String s) {}
}
