/*
 * Drives the BOM console from the main window. It starts a search with the default text and
 * pattern, then checks the printed match positions and the titles of both drawing windows. It then
 * steps forward and back while comparing the string read in the BOM canvas with the transitions
 * highlighted in the oracle. It also covers zoom, complete and reset, a start with a text shorter
 * than the pattern, and a match at the first column walked to the end and back.
 */
package lorroza;

import static lorroza.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import BOM.paint.PaintText;

class ConsoleBOMTest {

    /**
     * Disposing every frame keeps windows from this test out of the next test's opened() lookups.
     */
    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    @Test
    void findsTheOccurrencesAndFollowsEachWindowInTheTableAndTheOracle() throws Exception {
        LorroZa main = onEdt(LorroZa::new);
        click(main, "jButtonStartBOM");
        ConsoleBOM console = opened(ConsoleBOM.class);
        MyCanvasBOM c = field(console, "c");
        MyCanvasOracleMultiple com = field(console, "com");
        // Standard output is captured while the start button runs, so the printed report can be
        // searched as a string.
        String out = printed(() -> {
            ((javax.swing.JButton) field(console, "jButtonStart")).doClick();
            return null;
        });
        // The pattern ATGAT, whose reverse TAGTA is drawn in the oracle, begins at 0-based indices
        // 2, 5 and 15 of the text, each one less than the listed positions.
        assertTrue(out.contains("Posiciones de los patterns coincidentes: [3, 6, 16]"), out);
        // The title carries the text, its length of 23 and a trailing space.
        assertEquals("BOM - ACATGATGATCGTAGATGATGCA (23 caracteres) ", ((JFrame) field(console, "jFrameMyCanvasBOM")).getTitle());
        assertEquals("Factor Oracle - TAGTA", ((JFrame) field(console, "jFrameMyCanvasOracleMultiple")).getTitle());

        // first window ACATG, read right to left: G, T, A, then C fails
        for (int i = 0; i < 5; i++)
            click(console, "jButtonStep");
        assertEquals("GTAC", c.getCurrentString());
        // Each Point pairs two oracle states: G takes state 0 to 3, then T goes to 4 and A to 5;
        // the failed C adds none, so the list stays one entry shorter than the string read.
        assertEquals(List.of(new Point(0, 3), new Point(3, 4), new Point(4, 5)), field(com, "transitionsFound"));
        // Two steps back drop C, which had no transition, and A, so only the last pair goes.
        click(console, "jButtonStepBack");
        click(console, "jButtonStepBack");
        assertEquals("GT", c.getCurrentString());
        assertEquals(List.of(new Point(0, 3), new Point(3, 4)), field(com, "transitionsFound"));

        // zoom: the cells grow with the font
        PaintText pt = field(c, "pt");
        // Width before zooming, the baseline for the growth check below.
        int width = pt.getTextPaintingDimension().width;
        for (int i = 0; i < 5; i++)
            click(console, "jButtonResizeBigger");
        // Only a loose lower bound of 2 pixels over five enlargements is required.
        assertTrue(pt.getTextPaintingDimension().width >= width + 2, width + " -> " + pt.getTextPaintingDimension().width);

        // Completing runs to the end and disables stepping; reset empties the read string and
        // enables it again.
        click(console, "jButtonComplete");
        assertFalse(enabled(console, "jButtonStep"));
        click(console, "jButtonReset");
        assertEquals("", c.getCurrentString());
        assertTrue(enabled(console, "jButtonStep"));

        // ATG is shorter than the five-character pattern, so the start that follows must leave the
        // previous text on the canvas.
        onEdt(() -> {
            ((JTextField) field(console, "jTextFieldText")).setText("ATG");
            return null;
        });
        click(console, "jButtonStart");
        assertEquals("ACATGATGATCGTAGATGATGCA", c.getText());

        // a match at the text's first column, stepped through the whole table and back
        onEdt(() -> {
            ((JTextField) field(console, "jTextFieldText")).setText("ATGATC");
            ((JTextField) field(console, "jTextFieldPattern")).setText("ATGAT");
            return null;
        });
        click(console, "jButtonStart");
        boolean whole = false;
        // The 50-click cap ends the loop even if the step button never disables; whole records
        // whether the full reversed pattern was read at some step, which happens for the match at
        // column 0.
        for (int i = 0; i < 50 && enabled(console, "jButtonStep"); i++) {
            click(console, "jButtonStep");
            whole |= c.getCurrentString().equals("TAGTA");
        }
        assertTrue(whole);
        assertFalse(enabled(console, "jButtonStep"));
        // Stepping back until the button disables shows the walk can return to its start.
        for (int i = 0; i < 50 && enabled(console, "jButtonStepBack"); i++)
            click(console, "jButtonStepBack");
        assertFalse(enabled(console, "jButtonStepBack"));
    }
}
