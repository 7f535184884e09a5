package unnamed;

import java.util.HashSet;

/** A mutable set of graphics layers. */
public final class LayerSet extends HashSet {
}
