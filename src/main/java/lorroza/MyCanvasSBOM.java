/*
 * Animates a backward search for one, two or three patterns over a text on a Swing canvas. Each
 * start overload resets the base canvas and runs the SBOM search once, which fills bomList with
 * one Point per window attempt: x is the window's first text column and y is how many characters
 * were read from its right end. It also builds a factor oracle over the reversed patterns, each
 * cut to the shortest pattern length. paint then draws the text in row 0, one row per finished
 * attempt, and the attempt chosen by currentStep, whose x picks the attempt and whose y counts the
 * characters read so far (-1 for none). start must run before paint or fitToScreen, because both
 * use bom, bomList and fo.
 */
package lorroza;

import BOM.SBOM;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.JPanel;

import oracle.FactorOracle;

public class MyCanvasSBOM extends MyCanvasBOM {
    /**
     * Set to the empty string in runs with fewer patterns, so its length is zero in the column
     * arithmetic of paintSubstep and colWhereLongestPatternStarts.
     */
    private String patternTwo; 
    private String patternThree;
    protected SBOM bom;
    /**
     * Length of the shortest pattern; this is the width of every search window, so a window spans
     * columns p.x to p.x + minPatLen - 1.
     */
    protected int minPatLen;
    
    public MyCanvasSBOM(JPanel jpanel){
        super(jpanel);
    }
    
    /**
     * Single-pattern run: minPatLen is the full pattern length, so the oracle gets the whole
     * reversed pattern without cutting. doSBOM must fill bomList before
     * setBackgroundRectangleSize, because the canvas height depends on the number of attempts.
     */
    public void start(String text, String pattern) {
        resetParameters();    
	start = true;
        this.pattern = pattern;
        patternTwo = "" ;
        patternThree = "";
        bom = new SBOM(pattern,text);
        bomList = new ArrayList<Point>();
        bom.doSBOM(bomList);
        minPatLen = pattern.length();
        // The oracle is built over the reversed pattern because the window is read from right to
        // left.
        fo = new FactorOracle(new StringBuffer(pattern).reverse().toString()); 
        fo.Oracle();
        pt.setTextStartPoint(getInitialPoint());
        pt.setTextGap(2, 6);
        pt.calculateTextPaintingDimension(g2d, COMMON_USED_SIGNS);
        setBackgroundRectangleSize();
    } 

    /**
     * Two-pattern run. Each pattern is reversed and then cut to minPatLen, which keeps its last
     * minPatLen characters. For example, "abcde" with minPatLen 3 becomes "edcba" and then "edc",
     * the reversal of the suffix "cde".
     */
    public void start(String text, String pattern, String patternTwo) {
        resetParameters();    
	start = true;
        this.pattern = pattern;
        this.patternTwo = patternTwo;
        patternThree = "";
        bom = new SBOM(pattern, patternTwo,text);
        bomList = new ArrayList<Point>();
        bom.doSBOM(bomList);
        minPatLen = Math.min(pattern.length(), patternTwo.length());
        fo = new FactorOracle(new StringBuffer(pattern).reverse().toString().
                substring(0, minPatLen), 
                            new StringBuffer(patternTwo).reverse().toString().
                substring(0, minPatLen)); 
        fo.Oracle();
        pt.setTextStartPoint(getInitialPoint());
        pt.setTextGap(2, 6);
        pt.calculateTextPaintingDimension(g2d, COMMON_USED_SIGNS);
        setBackgroundRectangleSize();
    } 

    /**
     * Three-pattern run; same steps as the two-pattern overload, with every pattern cut to the
     * shortest of the three lengths.
     */
    public void start(String text, String pattern, String patternTwo, String patternThree) {
        resetParameters();    
	start = true;
        this.pattern = pattern;
        this.patternTwo = patternTwo;
        this.patternThree = patternThree;
        bom = new SBOM(pattern, patternTwo, patternThree, text);
        bomList = new ArrayList<Point>();
        bom.doSBOM(bomList);
        minPatLen = Math.min(pattern.length(), 
                Math.min(patternTwo.length(), patternThree.length()));
        fo = new FactorOracle(new StringBuffer(pattern).
                reverse().toString().substring(0, minPatLen), 
            new StringBuffer(patternTwo).reverse().toString().substring(0, minPatLen),
           new StringBuffer(patternThree).reverse().toString().substring(0, minPatLen)); 
        fo.Oracle();
        pt.setTextStartPoint(getInitialPoint());
        pt.setTextGap(2, 6);
        pt.calculateTextPaintingDimension(g2d, COMMON_USED_SIGNS);
        setBackgroundRectangleSize();
    } 

    /**
     * Rescales the font so the whole text fits the panel width and returns the new font size.
     * Because the width, the text length and the gap are ints, the division truncates before the
     * floor of 15 is applied. For example, a width of 850, 40 characters and a gap of 2 give
     * 800/40 - 2 = 18.
     */
    public int fitToScreen() {
	double fontWidthInPixels = Math.max((this.getSize().width-50)
                /bom.getText().length() - pt.getTextGap().width, 15);
	int fontSize = (int) (fontWidthInPixels * pt.getFontRatio());
	Font f = pt.getTextFont().deriveFont((float)fontSize);
	pt.setTextFont(f);
	g2d.setFont(f);
        // The cell height is set to ascent minus descent of the new font, and the background is
        // resized so later paints use the new cells.
        pt.setTextPaintingDimension((int)fontWidthInPixels, 
			g2d.getFontMetrics().getAscent()-
                        g2d.getFontMetrics().getDescent());
        setBackgroundRectangleSize();
	moving = true;
	return fontSize;
    }

    /**
     * Width covers one cell plus gap per text character; height covers the text row plus one row
     * per attempt in bomList. Both get a 30-pixel margin.
     */
    protected void setBackgroundRectangleSize() {
	int width = bom.getText().length() * 
                (pt.getTextPaintingDimension().width + pt.getTextGap().width) + 30;
	int height = (bomList.size() + 1) * 
                (pt.getTextPaintingDimension().height + pt.getTextGap().height) + 30;
	backgroundRectangleSize = new Dimension(width, height);
    }
    
    /**
     * Returns the characters read so far in the current window, in reading order (right to left).
     * For example, text "abcdef", p.x 1 and minPatLen 3 give endCol 4; currentStep.y 2 gives
     * substring(2,4) "cd", returned as "dc". If endCol is smaller than currentStep.y, only the
     * prefix up to endCol is reversed, which avoids a negative start index.
     */
    public String getCurrentString() {
	if (currentStep.y != -1) {
            int endCol = bomList.get(currentStep.x).x + minPatLen;
            if (endCol >= currentStep.y)
                return new StringBuffer(bom.getText().
                     substring(endCol - currentStep.y, endCol)).reverse().toString();
            else
                return new StringBuffer(bom.getText().substring(0, endCol)).
                           reverse().toString();  
	} else
		return "";
    }

    public String getText() {
	return bom.getText();
    }
    
    /**
     * Nothing is drawn until start has run. Row 0 always shows the text; earlier attempts are
     * drawn only when currentStep.x > 0, and the current attempt only when currentStep.y > -1.
     */
    public void paint(Graphics g) { 
       if (!start)
           return;
        cleanBackground(pt.getBackgroundColor());
        g2d.setStroke(new BasicStroke(1));
        pt.drawTable(g2d, 0, 0, 1, bom.getText().length());	 
        pt.paintUnactiveText(g2d, bom.getText(), 0, 0);
        if (currentStep.x > 0) {
            paintPatternAndTable();
            pt.setTextActiveColor(new Color(133, 168, 234));
            paintPatternAndTextCoincidences();
        }
	    if (currentStep.y > -1) {   
            // Antialiasing is turned on only for the substep's rounded frames and is switched off
            // again afterwards, so the other rows are drawn without it.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                               RenderingHints.VALUE_ANTIALIAS_ON);
            paintSubstep(); 
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,                                                    RenderingHints.VALUE_ANTIALIAS_OFF);
        }   
	strategy.show();
    }
    
    /**
     * Draws attempt currentStep.x in row currentStep.x + 1 and frames its window from the text row
     * down to that row. currentStep.y is the substep: values up to p.y show characters being read,
     * and a value above p.y shows how the attempt ended.
     */
    protected void paintSubstep() { 
        int coincidences;
	Point p = bomList.get(currentStep.x);
        g2d.setStroke(new BasicStroke(1));
        pt.drawTable(g2d, currentStep.x + 1, p.x, 1, minPatLen);   
        g2d.setStroke(new BasicStroke(2));
        pt.drawRoundRect(g2d, Color.black, 0, p.x, currentStep.x + 1, 
                p.x + minPatLen - 1);
        int endCol = p.x + minPatLen;
        // s holds the p.y characters that this attempt read, ending at the window's right edge.
        String s = bom.getText().substring(endCol - p.y, endCol);
        coincidences = 0;
        // While reading, the last currentStep.y characters are painted in the active colour, both
        // in the attempt row and in the text row.
        if (currentStep.y > 0 && currentStep.y <= p.y) { 
            coincidences = currentStep.y;
            paintFoundStringInPattern(s, coincidences, currentStep.x + 1, endCol, 
                pt.getTextActiveColor());
            s = bom.getText().substring(endCol - coincidences, endCol);
            pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 0, 
                    endCol - coincidences, 1, coincidences);
            pt.paintText(g2d, s, Color.white, 0, endCol - coincidences);
        }
        // The earlier currentStep.y - 1 characters are then repainted in the selected colour, so
        // only the newest character keeps the active colour.
        if (currentStep.y > 1) { 
            coincidences = currentStep.y - 1;
            paintFoundStringInPattern(s, coincidences, currentStep.x + 1, endCol, 
                pt.getTextSelectedColor());
            s = bom.getText().substring(endCol - coincidences, endCol);
            pt.drawTableWithInsideColor(g2d, pt.getTextSelectedColor(), 0, 
                    endCol - coincidences, 1, coincidences);
            pt.paintText(g2d, s, Color.white, 0, endCol - coincidences);
        }
        // Past the last read character, the attempt has ended either on a mismatch or after
        // reading the whole window.
        if (currentStep.y > p.y) {
            // Mismatch case: the character at endCol - currentStep.y, just left of the read
            // suffix, is marked red, and the window gets a thick red frame drawn over a white one.
            if (p.y != minPatLen) {
        	s = bom.getText().substring(endCol - currentStep.y, endCol - currentStep.y + 1);
		pt.drawTableWithInsideColor(g2d, Color.red, 0, endCol - currentStep.y, 1, 1);
            	pt.paintText(g2d, s, Color.white, 0, endCol - currentStep.y);
            	g2d.setStroke(new BasicStroke(3));
            	pt.drawRoundRect(g2d, Color.white, 0, p.x,
                        currentStep.x + 1, p.x + minPatLen - 1); 
            	pt.drawRoundRect(g2d, Color.red, 0, p.x, currentStep.x + 1, 
                        p.x + minPatLen - 1); 
            } else { 
                // Whole window read but no pattern occurs at its start column: each isFound call
                // is given the column where that pattern would begin if it ended at endCol, with
                // the pattern's index.
                if (!bom.isFound(endCol - pattern.length(), 1) && 
                    !bom.isFound(endCol - patternTwo.length(), 2) && 
                    !bom.isFound(endCol - patternThree.length(), 3)) { 
                    g2d.setStroke(new BasicStroke(3));
                    pt.drawRoundRect(g2d, Color.white, 0, p.x, currentStep.x + 1,
                            p.x + minPatLen - 1);
                    pt.drawRoundRect(g2d, Color.red, 0, p.x, currentStep.x + 1, 
                            p.x + minPatLen - 1);
                    StringBuffer sb2 = new StringBuffer(
                        bom.getText().substring(p.x, p.x + minPatLen));
                    String s2 = sb2.reverse().toString(); 
                    // the oracle is built over the reversed patterns
                    Point q = fo.search(s2); 
                    // The oracle returns a code for which patterns end at the reached state: 1, 2
                    // or 3 for a single pattern, 4 for one and three, 5 for two and three, 6 for
                    // all three, and 7 for one and two. This matches the three conditions below.
                    int patternPos = fo.isFinalSpecialNode(q.y);
                    
                    // A red frame is drawn from the column where each coded pattern would start,
                    // but only if that column is not left of the text start.
                    if ((patternPos == 1 || patternPos == 4 || patternPos == 6 || 
                        patternPos == 7) && endCol - pattern.length() >= 0) 
                        pt.drawRoundRect(g2d, Color.red, 0, endCol - pattern.length(), 
                            currentStep.x + 1, p.x + minPatLen - 1);
                    if ((patternPos == 2 || patternPos == 5 || patternPos == 6 || 
                            patternPos == 7) && endCol - patternTwo.length() >= 0) 
                        pt.drawRoundRect(g2d, Color.red, 0, endCol - patternTwo.length(), 
                                currentStep.x + 1, p.x + minPatLen - 1); 
                    if ((patternPos == 3 || patternPos == 4 || patternPos == 5 || 
                            patternPos == 6) && endCol - patternThree.length() >= 0) 
                        pt.drawRoundRect(g2d, Color.red, 0, endCol - patternThree.length(),
                            currentStep.x + 1, p.x + minPatLen - 1); 
                } else {
                    // At least one pattern was found: each found pattern is painted in full in
                    // both the attempt row and the text row, with a black frame from its own start
                    // column.
                    coincidences = currentStep.y - 1;
                    if (bom.isFound(endCol - pattern.length(), 1)) {
                        pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 
                                currentStep.x + 1, endCol - pattern.length(), 
                                1, pattern.length());
                        pt.paintText(g2d, pattern, Color.white, currentStep.x + 1, 
                                endCol - pattern.length());
		        pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 
                                0, endCol - pattern.length(), 1, pattern.length());
            	        pt.paintText(g2d, pattern, Color.white, 0, endCol - pattern.length());
                        pt.drawRoundRect(g2d, Color.black, 0, endCol - pattern.length(),
                            currentStep.x + 1, p.x + minPatLen - 1);
                    }
                    if (bom.isFound(endCol - patternTwo.length(), 2)) {
                        pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 
                                currentStep.x + 1, endCol - patternTwo.length(), 
                                1, patternTwo.length());
                        pt.paintText(g2d, patternTwo, Color.white, currentStep.x + 1, 
                                endCol - patternTwo.length());
			pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 
                                0, endCol - patternTwo.length(), 1, patternTwo.length());
            		pt.paintText(g2d, patternTwo, Color.white, 0, 
                                endCol - patternTwo.length());
                        pt.drawRoundRect(g2d, Color.black, 0,endCol - patternTwo.length(),
                            currentStep.x + 1, p.x + minPatLen - 1);
                    }
                    if (bom.isFound(endCol - patternThree.length(), 3)) {
                        pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 
                                currentStep.x + 1, endCol - patternThree.length(), 
                                1, patternThree.length());
                        pt.paintText(g2d, patternThree, Color.white, 
                                currentStep.x + 1, endCol - patternThree.length());
			pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 
                                0, endCol - patternThree.length(), 1, patternThree.length());
	                pt.paintText(g2d, patternThree, Color.white, 0, 
                                endCol - patternThree.length());
                        pt.drawRoundRect(g2d, Color.black, 0, endCol - patternThree.length(),
                            currentStep.x + 1, p.x + minPatLen - 1); 
                    }
                    // A thick black frame around the whole window is drawn last, so it lies on top
                    // of the per-pattern frames.
                    g2d.setStroke(new BasicStroke(3));
                    pt.drawRoundRect(g2d, Color.black, 0, p.x, currentStep.x + 1, 
                            p.x + minPatLen - 1);
                }
            }
        }                
    }

    /**
     * Draws empty cells for every finished attempt; attempt i goes in row i + 1.
     */
    protected void paintPatternAndTable() {
	for (int i = 0; i < currentStep.x; i++) {
            Point p = bomList.get(i);  
            pt.drawTable(g2d, i + 1, p.x, 1, minPatLen);
	}
    }
    
    /**
     * Returns the start column of the longest pattern that the oracle code for p's window allows
     * and that bom.isFound confirms, trying lengths from longest to shortest. Returns -1 if none
     * is confirmed. For example, code 4 with pattern length 5, patternThree length 3 and endCol 10
     * tries column 5 and then column 7.
     */
    private int colWhereLongestPatternStarts(Point p) {
        boolean patternFound = false;
        String s = new StringBuffer(bom.getText().substring(p.x, p.x + minPatLen)).
                reverse().toString(); 
        Point q = fo.search(s); 
        int patternPos = fo.isFinalSpecialNode(q.y);
        int startCol, endCol, maxAux;
        endCol = p.x + minPatLen;
        startCol = endCol;
        maxAux = 0;
        switch (patternPos) {
            case 1: 
                startCol -= pattern.length(); 
                if (!(patternFound = bom.isFound(startCol)))
                    startCol = p.x; 
                break;
            case 2:
                startCol -= patternTwo.length();
                if (!(patternFound = bom.isFound(startCol)))
                    startCol = p.x; 
                break; 
            case 3:
                startCol -=patternThree.length();
                if (!(patternFound = bom.isFound(startCol)))
                        startCol = p.x; 
                break;
            case 4:
                maxAux = Math.max(pattern.length(), patternThree.length());
                startCol -= maxAux;
                if (!(patternFound = bom.isFound(startCol))) {
                    startCol += maxAux - Math.min(pattern.length(), patternThree.length());
                    if (!(patternFound = bom.isFound(startCol)))
                        startCol = p.x; 
                }
                break;
            case 5:
                maxAux = Math.max(patternTwo.length(), patternThree.length());
                startCol -= maxAux;
                if (!(patternFound = bom.isFound(startCol))) {
                    startCol += maxAux - Math.min(patternTwo.length(), patternThree.length());
                    if (!(patternFound = bom.isFound(startCol)))
                        startCol = p.x;
                }
                break;
            // All three patterns are possible: after the longest fails, startCol is reset to
            // endCol, and the longer and then the shorter of the remaining two are tried.
            case 6:
                maxAux = Math.max(pattern.length(), 
                                  Math.max(patternTwo.length(), patternThree.length())); 
                startCol -= maxAux;
                if (!(patternFound = bom.isFound(startCol))) {
                    if (maxAux == pattern.length()) {
                        startCol += maxAux;
                        maxAux = Math.max(patternTwo.length(), patternThree.length());
                        startCol -= maxAux;
                        if (!(patternFound = bom.isFound(startCol))) {
                            startCol += maxAux - Math.min(patternTwo.length(), patternThree.length());
                            if (!(patternFound = bom.isFound(startCol)))
                                startCol = p.x;
                        }
                    } else if (maxAux == patternTwo.length()) {
                        startCol += maxAux;
                        maxAux = Math.max(pattern.length(), patternThree.length());
                        startCol -= maxAux;
                        if (!(patternFound = bom.isFound(startCol))) {
                            startCol += maxAux - Math.min(pattern.length(), patternThree.length());
                            if (!(patternFound = bom.isFound(startCol)))
                                startCol = p.x;
                        }
                    } else {
                        startCol += maxAux;
                        maxAux = Math.max(pattern.length(), patternTwo.length());
                        startCol -= maxAux;
                        if (!(patternFound = bom.isFound(startCol))) { 
                            startCol += maxAux - Math.min(pattern.length(), patternTwo.length());
                            if (!(patternFound = bom.isFound(startCol))) 
                                startCol = p.x;
                        }
                    }
                }
                break;
            case 7: 
                maxAux = Math.max(pattern.length(), patternTwo.length());
                startCol -=  maxAux;
                if (!(patternFound = bom.isFound(startCol))) { 
                    startCol += maxAux - Math.min(pattern.length(), patternTwo.length()); 
                    if (!(patternFound = bom.isFound(startCol))) 
                        startCol = p.x;
                }
                break;
            default:
                /*ya esta incializado*/ 
        }
        // An unknown code leaves patternFound false, so it also ends here with -1.
        if (!patternFound) return -1;
        // A confirmed start left of the text falls back to the window start p.x.
        if (startCol < 0)
            startCol = p.x; 
        return startCol;
    }
    
    /**
     * Repaints the result of every finished attempt. A window that was read in full and contains a
     * confirmed pattern is highlighted from that pattern's start column to the window's end in
     * both rows. Otherwise, the p.y characters that were read are shown in the selected colour in
     * the attempt row only.
     */
    protected void paintPatternAndTextCoincidences() {  
        int startCol, endCol;
        String currentS;
	for (int i = 0; i < currentStep.x; i++) {
            Point p = bomList.get(i);
            startCol = colWhereLongestPatternStarts(p);
            endCol = p.x + minPatLen; 
            if (p.y == minPatLen && startCol != -1) {
                currentS = bom.getText().substring(startCol, endCol);
                pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 0, 
                        startCol, 1, endCol - startCol); 
		pt.paintText(g2d, currentS, Color.white, 0, startCol);
            	pt.paintActiveText(g2d, currentS, i + 1, startCol);
            } else if (p.y > 0) {
		endCol = p.x + minPatLen;
                currentS = bom.getText().substring(endCol - p.y, endCol);
                paintFoundStringInPattern(currentS,p.y,i + 1, endCol,pt.getTextSelectedColor());
            }
        }            
    }
    
    /**
     * Paints the last coincidences characters of found one per column, from col - 1 leftwards. For
     * example, found "xyz", coincidences 2 and col 10 put "z" at column 9 and "y" at column 8.
     */
    protected void paintFoundStringInPattern(String found, int coincidences,
                                           int row, int col, Color c) {
        int i = 1;
        String aux = "";
        for (int j = found.length(); j > found.length() - coincidences; j--) {
            aux = found.substring(j - 1, j);
            pt.paintText(g2d, aux, c, row, col - i);
            i++;
        }
    } 
}
