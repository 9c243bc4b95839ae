package oracle;

import java.awt.Point;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Factor Oracle de uno a tres patrones (Allauzen, Crochemore y Raffinot). Con varios patrones se
 * construye sobre el trie de los patrones, con sus estados numerados en anchura.
 */
public class FactorOracle
{
    /** Código de isFinalSpecialNode según los patrones que acaban (bit 1, 2 y 4 por patrón 1, 2, 3) */
    private static final int[] FINAL_CODES = {0, 1, 2, 7, 3, 4, 5, 6};

    private String[] patterns;
    private ArrayList<Node> nodes;

    public FactorOracle(String p)
    {
        patterns = new String[] {p};
    }
    public FactorOracle(String p1, String p2)
    {
        patterns = new String[] {p1, p2};
    }
    public FactorOracle(String p1, String p2, String p3)
    {
        patterns = new String[] {p1, p2, p3};
    }

    /** Construye el Factor Oracle */
    public void Oracle()
    {
        // trie de los patrones
        Node root = new Node(null, null);
        for (int i = 0; i < patterns.length; i++)
        {
            Node n = root;
            for (int j = 0; j < patterns[i].length(); j++)
            {
                String c = patterns[i].substring(j, j + 1);
                Node child = n.children.get(c);
                if (child == null)
                {
                    child = new Node(n, c);
                    n.children.put(c, child);
                }
                n = child;
            }
            n.finals |= 1 << i;
        }
        // numeración en anchura: cada estado se añade después de su padre
        nodes = new ArrayList<Node>();
        LinkedList<Node> queue = new LinkedList<Node>();
        queue.add(root);
        while (!queue.isEmpty())
        {
            Node n = queue.removeFirst();
            nodes.add(n);
            queue.addAll(n.children.values());
        }
        // estado 0 sin enlace; cada estado i desde el enlace de su padre
        root.supply = -1;
        for (int i = 1; i < nodes.size(); i++)
        {
            Node n = nodes.get(i);
            n.parent.transitions.put(n.label, i);
            int k = n.parent.supply;
            while (k > -1 && nodes.get(k).hasTransition(n.label) == -1)
            {
                nodes.get(k).transitions.put(n.label, i);
                k = nodes.get(k).supply;
            }
            n.supply = (k == -1) ? 0 : nodes.get(k).hasTransition(n.label);
        }
    }

    /** Patrón (o patrones separados por " - ") sobre el que se construyó */
    public String pattern()
    {
        return String.join(" - ", patterns);
    }

    /**
     * Lee s desde el estado 0.
     * @return x = caracteres leídos hasta el primero sin transición, y = estado alcanzado
     */
    public Point search(String s)
    {
        int state = 0;
        for (int i = 0; i < s.length(); i++)
        {
            int next = nodes.get(state).hasTransition(s.substring(i, i + 1));
            if (next == -1)
                return new Point(i, state);
            state = next;
        }
        return new Point(s.length(), state);
    }

    public Node getNode(int state)
    {
        return nodes.get(state);
    }

    public int numberOfNodes()
    {
        return nodes.size();
    }

    /**
     * Patrones que acaban en el estado: 0 ninguno, 1, 2 o 3 ese patrón solo, 4 uno y tres, 5 dos y
     * tres, 6 los tres, 7 uno y dos.
     */
    public int isFinalSpecialNode(int state)
    {
        return FINAL_CODES[nodes.get(state).finals];
    }

    public int numberOfPatterns()
    {
        return patterns.length;
    }
}
