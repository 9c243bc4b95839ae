package oracle;

import java.util.LinkedHashMap;

/** Estado del Factor Oracle: sus transiciones (carácter, estado destino) y su enlace (supply link) */
public class Node
{
    Node parent;
    String label;
    int supply;
    int finals;
    LinkedHashMap<String, Node> children = new LinkedHashMap<String, Node>();
    LinkedHashMap<String, Integer> transitions = new LinkedHashMap<String, Integer>();

    Node(Node parent, String label)
    {
        this.parent = parent;
        this.label = label;
    }

    /** @return estado destino de la transición por el carácter c, o -1 si no la hay */
    public int hasTransition(String c)
    {
        Integer target = transitions.get(c);
        return target == null ? -1 : target;
    }

    /** @return transiciones del estado, carácter y estado destino, en el orden en que se añadieron */
    public LinkedHashMap<String, Integer> getTransitions()
    {
        return transitions;
    }

    /** @return estado al que apunta el enlace (supply link), -1 en el estado 0 */
    public int getSupply()
    {
        return supply;
    }
}
