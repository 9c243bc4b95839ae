/*
 * Tests BOM and SBOM matching: the printed summary, which positions report a find, and the list of
 * windows recorded. Each test ends with a 100000-character text whose window count is checked.
 */
package BOM;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MatchingTest {

    @Test
    void bomFindsOverlappingOccurrencesAndListsEveryWindow() {
        ArrayList<Point> windows = new ArrayList<Point>();
        // Standard output is captured for the summary and restored in `finally`, so a failure does
        // not leave later output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            new BackwardsOracleMatching("GTAGT", "AGTAGTAGTCA").doBOM(windows);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Posiciones de los patterns coincidentes: [2, 5]"), printed.toString());
        assertTrue(printed.toString().contains("Número de patterns coincidentes   -> 2"));
        // The lists are compared in order, so both the windows and their sequence must match.
        assertEquals(List.of(new Point(0, 4), new Point(1, 5), new Point(2, 3), new Point(4, 5), new Point(5, 0)), windows);

        // a long text shifted by one at each window does not run out of stack
        windows.clear();
        // The pattern never occurs in the text, and the test expects one window per text
        // character.
        new BackwardsOracleMatching("B", "C".repeat(100000)).doBOM(windows);
        assertEquals(100000, windows.size());
    }

    @Test
    void sbomFindsEachPatternThatOccurs() {
        ArrayList<Point> windows = new ArrayList<Point>();
        SBOM sbom = new SBOM("GTAATG", "TACG", "CCCCC", "CGTAATGTACGTAATGCATA");
        sbom.doSBOM(windows);
        assertTrue(sbom.isFound(1, 1) && sbom.isFound(10, 1) && sbom.isFound(7, 2));
        assertFalse(sbom.isFound(7, 1));
        assertEquals("TACG", sbom.patternFoundInPos(7));
        assertEquals(1, sbom.numPatternFoundInPos(10));
        // Checks all 20 positions: only 1, 7 and 10 may report a find.
        for (int pos = 0; pos < 20; pos++)
            assertEquals(pos == 1 || pos == 7 || pos == 10, sbom.isFound(pos), "posición " + pos);
        assertEquals(new Point(0, 2), windows.get(0));
        assertEquals(10, windows.size());

        windows.clear();
        // As above, 100000 windows are expected for a text made only of "C".
        new SBOM("B", "GB", "C".repeat(100000)).doSBOM(windows);
        assertEquals(100000, windows.size());
    }
}
