package lorroza;

import BOM.BackwardsOracleMatching;
import BOM.paint.PaintText;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import oracle.FactorOracle;

public class MyCanvasBOM extends MyCanvas {
    
    /**
     * Only used to measure the cell size in start().
     */
    protected static final String COMMON_USED_SIGNS = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZÁÉÍÓÚ0123456789-_.,;:<>¿?¡![]+-*/\\ \"";
    
    //Elements
    protected BackwardsOracleMatching bom;
    protected FactorOracle fo; //Per visualització
    
    //Gestió del Paint
    protected PaintText pt;
    
    //Interacció ràton
    protected boolean leftButtonClicked;
    protected boolean moving;
    
    //Pas a pas
    protected Point pointLeftClick;
    protected Point currentStep;
    protected String pattern;
    protected ArrayList<Point> bomList;
    protected Dimension backgroundRectangleSize;
    
    //Canvis dimensió
    protected boolean fitToScreen;
    
    public MyCanvasBOM(JPanel p) {
        super(p);
        resetParameters();
        fitToScreen = false;
        pt = new PaintText();
        setBackground(pt.getBackgroundColor());
        initGraphics2D();
    }
    
    /**
     * Moviment de la pantalla.
     * @param evt 
     */
    protected void mousePressedEvent(MouseEvent evt) {
        // Dragging is only armed once start() has built the table; release clears it
        // unconditionally.
        if (start) {
            if (evt.getButton()==MouseEvent.BUTTON1) {
                leftButtonClicked = true;
                pointLeftClick = evt.getPoint();
            }
         } 
    }
    
    /**
     * Moviment de la pantalla.
     * @param evt 
     */
    protected void mouseReleasedEvent(MouseEvent evt) {
        if (evt.getButton()==MouseEvent.BUTTON1) {
            leftButtonClicked = false;
        }        
    }
    
    /**
     * Moviment de la pantalla.
     * @param evt 
     */
    protected void mouseDraggedEvent(MouseEvent evt) {
        if (leftButtonClicked) {
            //Movem el text amb el botó esquerre apretat
            moveFromTextStartPoint(evt.getPoint().x - pointLeftClick.x, evt.getPoint().y - pointLeftClick.y);
            // The press point follows each drag event, so each call shifts by the delta since the
            // previous event.
            pointLeftClick = evt.getPoint();
            repaint();
        }
    }
    
    /**
     * Es fa cridar quan es canvia la mida de la finestra, per adaptar-ho 
     * tot a la nova mida.
     * @param evt 
     */
    protected void componentResizedEvent(ComponentEvent evt) {
        super.componentResizedEvent(evt); //Per ajustar el tamany de la pantalla
        // The buffer strategy and its g2d are recreated for the new size, after the old g2d is
        // released, and moving forces a full clear on the next paint.
        g2d.dispose();
        initGraphics2D();
        if (fitToScreen)
            fitToScreen();
        moving = true; //Per repintar tota la pantalla
        repaint();
    }
    
    /**
     * Consulta si està activat el controlador "Fit to screen"
     * @return 
     */
    public boolean getFitToScreen() {
        return fitToScreen;
    }
    
    /**
     * Activa o desactiva el control "Fit to screen"
     * @param value 
     */
    public void setFitToScreen(boolean value) {
        fitToScreen = value;
    }
    
    /**
     * Calcula tota la taula BOM pel pattern indicat.
     * @param text
     * @param pattern 
     */
    public void start(String text, String pattern) {
        // Reset first, so a new text starts at step (0,-1) with a full repaint.
        resetParameters();        
        start = true;
        this.pattern = pattern;         
        bom = new BackwardsOracleMatching(pattern, text);        
        bomList = new ArrayList<Point>();
        bom.doBOM(bomList);
        //Calcular el FO del patró revessat, ho tenim que fer ja perquè agafaríem al pas
        //a pas el primer patró mal pintat i ens donaria error de NullPointerException
        fo = new FactorOracle((new StringBuffer(pattern)).reverse().toString());
        //Calcular el FO a sobre el patró revessat
        fo.Oracle();        
        pt.setTextStartPoint(getInitialPoint());
        pt.setTextGap(2, 6);
        //Calcular la mida real del text utilitzant només les lletres d'ús comú habituals de l'espanyol en una frase
        pt.calculateTextPaintingDimension(g2d, COMMON_USED_SIGNS);
        setBackgroundRectangleSize();
    }
    
    /**
     * Es torna a estat inicial: tapem el Factor Oracle, el matching (taula BOM),
     * deixem la frase i el patró i tornem a dibuixar tot d'inici.
     */
    public void reset() {
        // Keeps bom, bomList and fo; only the step state and the text position return to their
        // start.
        if (start) {
            resetParameters();
            pt.setTextStartPoint(getInitialPoint());
            pt.setTextGap(2, 6);
        }
    }
    
    /**
     * Funció pel pas a pas, retrocedim
     * @return Boolea que indica si s'ha pogut retroedir l'estat actual o no.
     */
    public boolean stepBack() {
        // Step state: currentStep.x indexes bomList, drawn as table row x+1 because row 0 is the
        // text. currentStep.y counts substeps in that row, from 0 up to p.y+1, and y == -1 means
        // no substep and no oracle is drawn. This undoes what step() does, including the jump back
        // from the (size, -1) state left by step() or complete().
        if (currentStep.y>0) {
            currentStep.y--;
        } else if ((currentStep.y==0)||(currentStep.y==-1 && currentStep.x==bomList.size())) {
            //Final de la taula, tornem a l'estat inicial del pas anterior (fila i aresta)
            if (currentStep.x==0) {
                //No podem retrocedir més, estem a l'estat inicial
                currentStep.y=-1;
                return false;
            }
            currentStep.x--;
            Point p = bomList.get(currentStep.x);
            // The last substep of a row is p.y+1, the one that shows the failing char or the full
            // match, so stepping back into a row lands on it.
            currentStep.y = p.y+1; //+1 perquè el primer step al start sempre restem 1 i el petem.
            //Ens assegurem de que el passem a pas no se'n vagi de la pantalla.
            int aux = pt.getTextStartPoint().x + p.x * pt.getCellSize().width;
            if (aux<0) {
                //El moviment horitzontal és, en valor absolut, lo que ens falta més una quarta part de l'amplada de la pantalla. No ha de sobrepassar el punt inicial
                aux = -aux+this.getSize().width/4;
                if (pt.getTextStartPoint().x+aux>getInitialPoint().x)
                    moveTextToPoint(getInitialPoint().x, pt.getTextStartPoint().y);
                else
                    moveFromTextStartPoint(aux, 0);
            }
        }
        return true;
    }
    
    /**
     * Funció pel pas a pas, avancem
     * @return Boolea que indica si s'ha pogut avançar l'estat actual o no.
     */
    public boolean step() {
        Point p = bomList.get(currentStep.x);
        // A row advances one char at a time while y <= p.y; the extra substep p.y+1 shows the
        // failing char or the full match before the next row starts.
        if (p.y>=currentStep.y) {
            currentStep.y++;
        } else {
            //Si la fila és la última, no podem continuar, no avançem mes el pas a pas
            if (++currentStep.x==bomList.size()) {
                // Leaving x at bomList.size() makes paint draw every row, and stepBack()
                // recognises this state.
                currentStep.y=-1; //No pintem el Factor Oracle
                return false;
            }
            //La fila no és l'última, avancem el pas a pas
            currentStep.y=0;
            p = bomList.get(currentStep.x);
            //Ens assegurem de que el passem a pas no se'n vagi de la pantalla
            int aux = pt.getTextStartPoint().x + (p.x + pattern.length()) * pt.getCellSize().width;
            aux = aux - this.getSize().width;
            if (aux>0) 
                //Movem només el que se'n va fora la sobra que queda sobrepassant.
                moveFromTextStartPoint(-aux + pattern.length() * pt.getCellSize().width - this.getSize().width*3/4, 0);
        }
        return true;
    }
    
    /**
     * Completa el pas a pas, es col·loquen les variables del pas a pas
     * a la última posició.
     */
    public void complete() {
        // Same end state that step() leaves after the last row: all rows painted and no substep.
        currentStep.x=bomList.size();
        currentStep.y=-1; //Pintar-ho sense el Factor Oracle
    }

    /**
     * Fa més gran el tamany de la lletra actual en el moment en que es fa
     * la crida, en una unitat.
     * @return El nou tamany de la lletra
     */
    public int makeItBigger() {
        Font f = pt.getTextFont();
        int oldFontSize = f.getSize();
        f = f.deriveFont((float)(oldFontSize+1)); //Canviem el tamany de la lletra
        //Calculem la nova amplada de la lletra amb la proporció mesurada entre el tamany i l'amplada
        double fontWidthInPixels = f.getSize()/pt.getFontRatio();
        pt.setTextFont(f);
        g2d.setFont(f);
        //Actualitzem les noves mides de la lletra
        pt.setTextPaintingDimension((int)fontWidthInPixels, g2d.getFontMetrics().getAscent()-g2d.getFontMetrics().getDescent());
        setBackgroundRectangleSize();
        moving = true;
        return f.getSize();
    }
    
    /**
     * Ídem que makeItBigger() pero fent que el tamany disminueixi en una unitat.
     * @return El nou tamany de la lletra
     */
    public int makeItSmaller() {
        Font f = pt.getTextFont();
        //No la podem fer mes petita
        if (f.getSize()==1)
            return -1;
        int oldFontSize = f.getSize();
        f = f.deriveFont((float)(oldFontSize-1)); //Canviem el tamany de la lletra
        //Calculem la nova amplada de la lletra amb la proporció mesurada entre el tamany i l'amplada
        double fontWidthInPixels = f.getSize()/pt.getFontRatio();
        pt.setTextFont(f);
        g2d.setFont(f);
        //Actualitzem les noves mides de la lletra
        pt.setTextPaintingDimension((int)fontWidthInPixels, g2d.getFontMetrics().getAscent()-g2d.getFontMetrics().getDescent());
        setBackgroundRectangleSize();
        moving = true;
        return f.getSize();
    }
    
    /**
     * Canvia el tamany de la lletra a una específica
     * @param size 
     */
    public void resizeBOM(int size) {
        Font f = pt.getTextFont();
        int oldFontSize = f.getSize();
        f = f.deriveFont((float)size); //Canviem el tamany de la lletra
        //Calculem la nova amplada de la lletra amb la proporció mesurada entre el tamany i l'amplada
        double fontWidthInPixels = f.getSize()/pt.getFontRatio();
        pt.setTextFont(f);
        g2d.setFont(f);
        //Actualitzem les noves mides de la lletra.
        pt.setTextPaintingDimension((int)fontWidthInPixels, g2d.getFontMetrics().getAscent()-g2d.getFontMetrics().getDescent());
        setBackgroundRectangleSize();
        //Per repintar tota la pantalla
        moving = true;
    }
    
    /**
     * Ajusta tots els símbols de la matriu dinàmica per poder-los mostrar tots
     * al ple de l'amplada de la pantalla.
     * @return el nou tamany de la lletra tinguda en compte el nou tamany fix de les caselles de la taula.
     */
    public int fitToScreen() {
        // Cell width is the canvas width less a 50-pixel margin, split over the text chars, less
        // the gap, and never below 15. For example, 850 pixels, 40 chars and a gap of 2 give
        // 800/40-2 = 18. An empty text throws ArithmeticException from the int division.
        double fontWidthInPixels = Math.max((this.getSize().width - 50)/bom.getText().length()-pt.getTextGap().width,15);
        int fontSize = (int)(fontWidthInPixels*pt.getFontRatio());
        Font f = pt.getTextFont().deriveFont((float)fontSize);        
        pt.setTextFont(f);
        g2d.setFont(f);
        pt.setTextPaintingDimension((int)fontWidthInPixels, g2d.getFontMetrics().getAscent()-g2d.getFontMetrics().getDescent());
        setBackgroundRectangleSize();
        moving = true;
        return fontSize;
    }
    
    /**
     * Indica la mida del rectangle de fons
     */
    protected void setBackgroundRectangleSize() {
        // The +1 row is the text row above the pattern rows. The 30 pixels are a margin, and
        // cleanBackground() draws the rect from 20 pixels left of and 10 above the text start.
        // This must run after bom and bomList are set.
        int width = bom.getText().length()*(pt.getTextPaintingDimension().width+pt.getTextGap().width)+30;
        int height = (bomList.size()+1)*(pt.getTextPaintingDimension().height+pt.getTextGap().height)+30;
        backgroundRectangleSize = new Dimension(width, height);
    }
    
    /**
     * El punt d'inici pel pintat del text torna al valor inicial definit
     * per getInitialPoint().
     */
    public void moveToDefaultStartPoint() {
        pt.setTextStartPoint(getInitialPoint());
        moving = true;
    }

    /**
     * Mou el punt d'inici on es pinta o dibuixa a la superfície un punt x y que
     * es passa per paràmetre.
     * @param x desplaçament horitzontal, el positiu és de l'esquerra cap a la dreta
     * @param y desplaçament vertical, el positiu és de dalt a baix
     */
    public void moveFromTextStartPoint(int x, int y) {
        // A new Point instead of changing the one pt returned.
        pt.setTextStartPoint(new Point(pt.getTextStartPoint().x+x, pt.getTextStartPoint().y+y));
        moving = true;
    }

    /**
     * Desplaça el text a un punt específic d'inici de pintatge calculat
     * @param x coordenada x de la superíce gràfica
     * @param y coordenada y de la superífie gràfica
     */
    public void moveTextToPoint(int x, int y) {
        pt.setTextStartPoint(new Point(x,y));
        moving = true;
    }

    /**
     * S'utilitza pel pas a pas, retorna el string obtingut pels símbols visitats
     * pel pas a pas, que ens indica el Factor Oracle.     
     * @return String obtingut pels símbols visitats pel pas a pas
     */
    public String getCurrentString() {
        if (currentStep.y!=-1) {
             //endCol es el final del substring visitat, o sigui que per obtenir l'inici readaptem la variable:
            int endCol = bomList.get(currentStep.x).x + pattern.length();
            // Reversed because the chars were read right to left, so the string reads in the order
            // the oracle saw it.
            return (new StringBuffer(bom.getText().substring(Math.max(0, endCol-currentStep.y), endCol))).reverse().toString();
        }
        return "";
    }

    /**
     * Per obtenir el text
     * @return el text
     */
    public String getText() {
        return bom.getText();
    }
    
    public void paint(Graphics g) {
        if (!start)
            return;
        cleanBackground(pt.getBackgroundColor());
        g2d.setStroke(new BasicStroke(1));
        pt.drawTable(g2d, 0, 0, 1, bom.getText().length());
        pt.paintUnactiveText(g2d, bom.getText(), 0, 0);
        if (currentStep.x>0) {
            paintPatternAndTable();
            // This color stays set in pt and is also used by paintSubstep() afterwards.
            pt.setTextActiveColor(new Color(133,168,234)); //S'adecua més pel subratllat dels patterns i matchs
            paintPatternAndTextCoincidences();
        }
        // Antialiasing is on only for the substep and is turned off again afterwards.
        if (currentStep.y>-1) {
            //RenderingHints: Antialiasing de la taula
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            paintSubstep();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        strategy.show(); //Pintem des del buffer
    }
    
    /**
     * Pinta un substep pel pas a pas
     */
    protected void paintSubstep() {
        Point p = bomList.get(currentStep.x);
        //Remarcar caràcters que va seguint la lectura, es pinta la taula remarcada
        g2d.setStroke(new BasicStroke(1));
        pt.drawTable(g2d, currentStep.x+1, p.x, 1, pattern.length());
        //Pintem el patró en gruix 2 (negreta)
        g2d.setStroke(new BasicStroke(2));
        pt.paintUnactiveText(g2d, pattern, currentStep.x+1, p.x);
        pt.drawRoundRect(g2d, Color.black, 0, p.x, currentStep.x+1, p.x+pattern.length()-1);
        //String obtingut pels símbols visitats pel pas a pas, que ens indica el Factor Oracle
        int endCol = p.x+pattern.length();
        // BOM reads the window right to left, so the p.y read chars are the last p.y of the
        // window. endCol is exclusive.
        String s = bom.getText().substring(endCol-p.y, endCol);
        int coincidences = 0;
        if (currentStep.y>0 && currentStep.y<=p.y) {
            //Última lletra trobada (ratllat)
            coincidences = currentStep.y;
            //També calculem la resta d'encerts en el patró
            paintFoundStringInPattern(s, coincidences, currentStep.x+1, endCol, pt.getTextActiveColor());
            s = bom.getText().substring(endCol-coincidences, endCol);
            pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 0, endCol-coincidences, 1, coincidences);
            pt.paintText(g2d, s, Color.white, 0, endCol-coincidences);
        }
        // When the block above ran, this covers it with one cell fewer, so only the newest read
        // char, the leftmost at endCol-y, keeps the active color. The earlier chars show as
        // selected. s was shortened above, but its last y-1 chars are unchanged, and those are all
        // paintFoundStringInPattern reads.
        if (currentStep.y>1) {
            //Penúltima lletra trobada (seleccionada)
            coincidences = currentStep.y-1;
            //També calculem la resta d'encerts en el patró
            paintFoundStringInPattern(s, coincidences, currentStep.x+1, endCol, pt.getTextSelectedColor());
            s = bom.getText().substring(endCol-coincidences, endCol);
            pt.drawTableWithInsideColor(g2d, pt.getTextSelectedColor(), 0, endCol-coincidences, 1, coincidences);
            pt.paintText(g2d, s, Color.white, 0, endCol-coincidences);
        }
        if (currentStep.y>p.y) {
            // p.y equal to the pattern length means the whole window matched, so there is no
            // failing char to mark.
            if (p.y!=pattern.length()) {
                //Seleccionem la següent lletra a analitzar en l'aresta (pintada en vermell)
                s = bom.getText().substring(endCol-currentStep.y, (endCol-currentStep.y)+1);
                pt.drawTableWithInsideColor(g2d, Color.red, 0, endCol-currentStep.y, 1, 1);
                pt.paintText(g2d, s, Color.white, 0, endCol-currentStep.y);
                //Marquem el marc del patró en blanc i després en vermell
                g2d.setStroke(new BasicStroke(3));
                pt.drawRoundRect(g2d, Color.white, 0, p.x, currentStep.x+1, p.x+pattern.length()-1);
                pt.drawRoundRect(g2d, Color.red, 0, p.x, currentStep.x+1, p.x+pattern.length()-1);                
            } else {
                //Patró trobat sencer: es remarquen el patró i el text coincident
                coincidences = currentStep.y-1;
                pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), currentStep.x+1, endCol-coincidences, 1, coincidences);
                pt.paintText(g2d, pattern, Color.white, currentStep.x+1, endCol-coincidences);
                pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 0, endCol-coincidences, 1, coincidences);
                pt.paintText(g2d, pattern, Color.white, 0, endCol-coincidences);
                //Marquem el marc del patró en blanc i després en negre
                g2d.setStroke(new BasicStroke(3));
                pt.drawRoundRect(g2d, Color.white, 0, p.x, currentStep.x+1, p.x+pattern.length()-1);
                pt.drawRoundRect(g2d, Color.black, 0, p.x, currentStep.x+1, p.x+pattern.length()-1);  
            }
        }        
    }
    
    /**
     * Es resetegen els paràmetres propis del canvas pel pas a pas, altres
     * atributs es posen a cada nou inici.
     */
    protected void resetParameters() {
        leftButtonClicked = false;
        //Inicialització del pas a pas a pas (taula BOM)
        currentStep = new Point(0,-1);
        // Forces the next paint to clear the whole canvas.
        moving = true;
    }
    
    /**
     * Normalització dels paràmetres del rendering del Graphics2D
     */
    protected void initGraphics2D() {
        // Two buffers: paint draws into the back buffer and strategy.show() makes it visible.
        this.createBufferStrategy(2); //Creem el buffer de la pantalla
        strategy = this.getBufferStrategy(); //Relacionem la superfície sobre la qual pintem amb el buffer
        //Eines de Graphics2D
        g2d = (Graphics2D)strategy.getDrawGraphics();
        //RenderingHints per antialiasing de les fonts
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        //RenderingHints per prioritzar la velocitat del rendering del color
        g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
        //RenderingHints dithering
        g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        //RenderingHints per prioritzar la velocitat de rendering
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
        g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
    }
    
    /**
     * El punt d'inici pel pintat del text, a 30 píxels de la vora esquerra
     * i a 15 de la vora superior.
     * @return Punt d'inici pel pintatge del text
     */
    protected Point getInitialPoint() {
        // A new Point on each call, so a caller that stores it cannot shift the default.
        return new Point (30, 15);
    }
    
    /**
     * Pinta el background segons el paràmetre indicat (pt.getBackgroundColor() o Color.black)
     * Si s'ha mogut el text d'on està s'actualitza el fons complet.
     * Si no s'ha mogut el text només s'actualitza l'últim actualitzat.
     * @param c el color del background
     */
    protected void cleanBackground(Color c) {
        Point p = pt.getTextStartPoint();
        Object antialiasingMode = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        // Only moved, resized or rescaled text needs the whole canvas cleared; otherwise only the
        // background rect is redrawn. moving is cleared at the end, so the next paint redraws just
        // the rect unless something sets it again.
        if (moving)
            super.cleanBackground(c);
        //RenderingHints: Antialiasing del fons rodó
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        pt.drawBackgroundRect(g2d, p.x-20, p.y-10, backgroundRectangleSize, moving);
        // Restores the hint as found, so paint's own antialiasing toggling is unaffected.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasingMode);
        moving = false;
    }
    
    /**
     * Pinta el string trobat justificat en el text indicat del patró.
     * @param found substring trobat
     * @param coincidences nombre de coincidències trobats
     * @param row fila en l'eix Y
     * @param col columna d'on acava en l'eix X de la taula
     * @param c color que el volem pintar
     */
    protected void paintFoundStringInPattern(String found, int coincidences, int row, int col, Color c) {
        int node = 0;
        int nodeDesti = 0;
        String aux = "";
        //També calculem la resta d'encerts en el patró
        for (int j = found.length(); j>found.length()-coincidences; j--) {
            aux = found.substring(j-1, j);
            nodeDesti = fo.getNode(node).hasTransition(aux);
            pt.paintText(g2d, aux, c, row, col-nodeDesti);
            node = nodeDesti;
        }
    }
    
    /**
     * Per cada fila actual del pas a pas, pinta el patró no remarcat (amb caixa
     * de text negre), i remarca les caselles corresponents a la fila.
     */
    protected void paintPatternAndTable() {
        for (int i = 0; i<currentStep.x; i++) {
            Point p = bomList.get(i);
            pt.paintUnactiveText(g2d, pattern, i+1, p.x);
            pt.drawTable(g2d, i+1, p.x, 1, pattern.length());
        }
    }
    
    /**
     * Pinta els coincidencies de text y patró en tota l'àrea BOM del pas a
     * pas, és per cada fila actual.
     */
    protected void paintPatternAndTextCoincidences() {
        for (int i = 0; i<currentStep.x; i++) {
            Point p = bomList.get(i);
            // On a full match the text cells under the window are filled and the pattern row is
            // shown active. Rows with p.y of 0 add nothing.
            if (p.y==pattern.length()) {
                int endCol = p.x+pattern.length();
                String currentS = bom.getText().substring(p.x, endCol);
                //Pintem les cel·les en el color actiu prèviament escollit ("ratllat/subratllat")
                pt.drawTableWithInsideColor(g2d, pt.getTextActiveColor(), 0, p.x, 1, pattern.length());
                pt.paintText(g2d, currentS, Color.white, 0, p.x);
                pt.paintActiveText(g2d, currentS, i+1, p.x);
            } else if (p.y>0) {
                int endCol = p.x+pattern.length();
                String currentS = bom.getText().substring(endCol-p.y, endCol);
                paintFoundStringInPattern(currentS, p.y, i+1, endCol, pt.getTextSelectedColor());
            }
        }
    }

}
