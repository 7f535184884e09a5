package unnamed;

import java.util.HashMap;

/** Collects named attributes; MultiTypeWrapper kind 27 keeps a read-only copy of them. */
public final class AttributeBuilder {
    public final HashMap values = new HashMap();
}
