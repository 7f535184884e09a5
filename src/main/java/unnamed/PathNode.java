package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A name R8 gave two families: the base of vector path commands (made with the int of their
 * default flags), and an expression that is the sequence of a PathBuilder's parts (kind 0), whose
 * cachedSize is its encoded size once known (-1 before).
 */
public class PathNode implements Expression {
    public final List<Object> parts;
    public int cachedSize = -1;

    public PathNode(int defaults) {
        this.parts = null;
    }

    public PathNode(PathBuilder builder, byte kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.parts = new ArrayList<>(builder.nodes);
    }
}
