/*
 * Covers the SBOM console, which searches one text for up to three patterns. The first test runs
 * the default search and checks the printed results, several reported hits, both window titles and
 * the oracle state shown at start. It then steps and hides and reshows the oracle window before
 * completing. The second test opens the console through its own main, blanks two pattern fields
 * and checks that one pattern enters the oracle and that a too-short text starts nothing.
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

import BOM.SBOM;
import oracle.FactorOracle;

class ConsoleSBOMTest {

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    /**
     * Sets a text field by name on the event thread.
     */
    private static void type(Object console, String name, String text) throws Exception {
        onEdt(() -> {
            ((JTextField) field(console, name)).setText(text);
            return null;
        });
    }

    @Test
    void searchesTheTextAndHighlightsThePathReadInTheOracle() throws Exception {
        LorroZa main = onEdt(LorroZa::new);
        click(main, "jButtonStartSBOM");
        ConsoleSBOM console = opened(ConsoleSBOM.class);
        MyCanvasSBOM c = field(console, "c");
        MyCanvasOracleMultiple com = field(console, "com");
        String out = printed(() -> {
            ((javax.swing.JButton) field(console, "jButtonStart")).doClick();
            return null;
        });
        assertTrue(out.contains("RESULTADOS"), out);
        SBOM sbom = field(c, "bom");
        // SBOM reports the pairs (15, 2) and (12, 3) but not (15, 1).
        assertTrue(sbom.isFound(15, 2) && sbom.isFound(12, 3));
        assertFalse(sbom.isFound(15, 1));
        assertEquals("Factor Oracle Multiple - GTATG - GTAAT - TAATA", ((JFrame) field(console, "jFrameMyCanvasOracleMultiple")).getTitle());
        assertEquals("SBOM - ACATGCTAGCTATAATAATGTCTATCGA (28 caracteres) ", ((JFrame) field(console, "jFrameMyCanvasSBOM")).getTitle());
        // Right after start the oracle is drawn up to state 12, before any step.
        assertEquals(12, (int) field(com, "lastShown"));

        for (int i = 0; i < 3; i++)
            click(console, "jButtonStep");
        // Three clicks read GT, which highlights two transitions: 0 to 1, then 1 to 3.
        assertEquals("GT", c.getCurrentString());
        assertEquals(List.of(new Point(0, 1), new Point(1, 3)), field(com, "transitionsFound"));
        click(console, "jButtonStepBack");
        assertEquals(List.of(new Point(0, 1)), field(com, "transitionsFound"));

        // A step taken while the oracle window is hidden still updates transitionsFound, so
        // reshowing it shows both transitions.
        click(console, "jCheckBoxShowGraph");
        assertFalse(((JFrame) field(console, "jFrameMyCanvasOracleMultiple")).isShowing());
        click(console, "jButtonStep");
        click(console, "jCheckBoxShowGraph");
        assertTrue(((JFrame) field(console, "jFrameMyCanvasOracleMultiple")).isShowing());
        assertEquals(List.of(new Point(0, 1), new Point(1, 3)), field(com, "transitionsFound"));

        click(console, "jButtonComplete");
        assertFalse(enabled(console, "jButtonStep"));
        // Completing leaves no transition highlighted.
        assertEquals(List.of(), field(com, "transitionsFound"));
    }

    @Test
    void emptyPatternsAreLeftOutAndATooShortTextStartsNothing() throws Exception {
        ConsoleSBOM.main(new String[0]);
        ConsoleSBOM console = opened(ConsoleSBOM.class);
        MyCanvasOracleMultiple com = field(console, "com");
        type(console, "jTextFieldText", "GTACGTA");
        type(console, "jTextFieldPatternTwo", "");
        type(console, "jTextFieldPatternThree", "");
        click(console, "jButtonStart");
        FactorOracle fo = field(com, "fo");
        // Blank pattern fields are skipped, so the oracle holds one pattern with eight nodes.
        assertEquals(1, fo.numberOfPatterns());
        assertEquals(8, fo.numberOfNodes());

        type(console, "jTextFieldText", "GTA");
        click(console, "jButtonStart");
        assertEquals("GTACGTA", ((MyCanvasSBOM) field(console, "c")).getText());
        // An identity check: the too-short text did not rebuild the oracle.
        assertTrue(fo == field(com, "fo"));
    }
}
