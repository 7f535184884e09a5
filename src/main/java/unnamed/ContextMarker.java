package unnamed;

/** A modifier element that is only a marker for its chain and is skipped when the chain is checked. */
public interface ContextMarker extends ContextElementBase {
}
