/*
 * Unit tests of FactorOracle built from one, two or three patterns. They check transitions and
 * supply links, node numbering when patterns share a prefix, how far search gets, and the codes
 * isFinalSpecialNode returns for states where patterns end.
 */
package oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FactorOracleTest {

    /**
     * Picks the constructor by argument count, using only the first three patterns; Oracle() must
     * run before the oracle is read.
     */
    private static FactorOracle oracle(String... p) {
        FactorOracle fo = p.length == 1 ? new FactorOracle(p[0])
                : p.length == 2 ? new FactorOracle(p[0], p[1]) : new FactorOracle(p[0], p[1], p[2]);
        fo.Oracle();
        return fo;
    }

    @Test
    void constructionAddsExternalTransitionsAndSupplyLinks() {
        FactorOracle fo = oracle("ABBBAAB");
        assertEquals(8, fo.numberOfNodes());
        // With ABBBAAB, state 0 gets A to 1 and B to 2. State 1 keeps its own B to 2 and gains an
        // external A to 6.
        assertEquals(Map.of("A", 1, "B", 2), fo.getNode(0).getTransitions());
        assertEquals(Map.of("B", 2, "A", 6), fo.getNode(1).getTransitions());
        assertEquals(Map.of("B", 3, "A", 5), fo.getNode(2).getTransitions());
        assertEquals(Map.of("B", 4, "A", 5), fo.getNode(3).getTransitions());
        assertEquals(Map.of(), fo.getNode(7).getTransitions());
        // The initial state's supply is -1; each other entry is the state its supply link points
        // to.
        int[] supply = {-1, 0, 0, 2, 3, 1, 1, 2};
        for (int i = 0; i < supply.length; i++)
            assertEquals(supply[i], fo.getNode(i).getSupply(), "S(" + i + ")");
    }

    @Test
    void severalPatternsAreBuiltOverTheirTrieInBreadthFirstOrder() {
        // AB and AC share their A, so the trie has 4 nodes; state 0 reaches 2 and 3 directly with
        // B and C.
        FactorOracle fo = oracle("AB", "AC");
        assertEquals(4, fo.numberOfNodes());
        assertEquals(Map.of("A", 1, "B", 2, "C", 3), fo.getNode(0).getTransitions());
        assertEquals(Map.of("B", 2, "C", 3), fo.getNode(1).getTransitions());
        assertEquals(0, fo.getNode(3).getSupply());
    }

    @Test
    void searchStopsAtTheFirstMissingTransition() {
        FactorOracle fo = oracle("ABBBAAB");
        // x counts characters read and y is the state reached: ABA goes 0, 1, 2, 5, and B has no
        // transition from 5, giving (3, 5); C fails at once, giving (0, 0).
        assertEquals(new Point(3, 5), fo.search("ABAB"));
        assertEquals(new Point(0, 0), fo.search("C"));
        assertEquals(new Point(7, 7), fo.search("ABBBAAB"));
    }

    @Test
    void finalCodesTellWhichPatternsEndAtAState() {
        // GTA alone ends at state 3 with code 1; state 2 ends no pattern and gives 0.
        assertEquals(1, oracle("GTA").isFinalSpecialNode(3));
        assertEquals(0, oracle("GTA").isFinalSpecialNode(2));
        FactorOracle fo = oracle("AB", "AC", "BC");
        assertEquals(1, fo.isFinalSpecialNode(fo.search("AB").y));
        assertEquals(2, fo.isFinalSpecialNode(fo.search("AC").y));
        assertEquals(3, fo.isFinalSpecialNode(fo.search("BC").y));
        // Shared ends give 7 for patterns one and two, 4 for one and three, 5 for two and three,
        // and 6 for all three. Breadth-first numbering puts AB at state 3 after CD's C, and at 4
        // when CD comes first.
        assertEquals(7, oracle("AB", "AB", "AC").isFinalSpecialNode(2));
        assertEquals(4, oracle("AB", "CD", "AB").isFinalSpecialNode(3));
        assertEquals(5, oracle("CD", "AB", "AB").isFinalSpecialNode(4));
        assertEquals(6, oracle("AB", "AB", "AB").isFinalSpecialNode(2));
        // Duplicate patterns still count separately.
        assertEquals(3, oracle("AB", "AB", "AB").numberOfPatterns());
    }
}
