/*
 * Opens the multiple-pattern oracle console and starts it with its three default patterns. It
 * steps through every state and back, then checks that the BOM button opens an SBOM console with
 * its pattern fields filled and disposes this one.
 */
package lorroza;

import static lorroza.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConsoleOracleMultipleTest {

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    @Test
    void stepsThroughTheOracleOfThreePatternsAndHandsThemToSbom() throws Exception {
        LorroZa main = onEdt(LorroZa::new);
        click(main, "jButtonStartOracleMultiple");
        ConsoleOracleMultiple console = opened(ConsoleOracleMultiple.class);
        MyCanvasOracleMultiple com = field(console, "com");
        click(console, "jButtonStart");
        assertEquals("F.O.Multiple - GTAT - GTAA - TAAT", ((JFrame) field(console, "jFrameMyCanvasOracleMultiple")).getTitle());
        assertEquals(14, ((oracle.FactorOracle) field(com, "fo")).numberOfNodes());

        int steps = 0;
        while (enabled(console, "jButtonStep")) {
            click(console, "jButtonStep");
            steps++;
        }
        // One step per state after state 0, so 13 steps end with lastShown at numberOfNodes minus
        // one.
        assertEquals(13, steps);
        assertEquals(13, (int) field(com, "lastShown"));
        while (enabled(console, "jButtonStepBack"))
            click(console, "jButtonStepBack");
        assertEquals(0, (int) field(com, "lastShown"));

        click(console, "jButtonBOM");
        ConsoleSBOM sbom = opened(ConsoleSBOM.class);
        // These three strings are expected in the SBOM fields, not the ones shown in this
        // console's title.
        assertEquals("ATGTATG", ((JTextField) field(sbom, "jTextFieldPattern")).getText());
        assertEquals("AATG", ((JTextField) field(sbom, "jTextFieldPatternTwo")).getText());
        assertEquals("ATAAT", ((JTextField) field(sbom, "jTextFieldPatternThree")).getText());
        // A console that is no longer displayable has been disposed.
        assertFalse(console.isDisplayable());
    }
}
