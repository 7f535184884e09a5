package unnamed;

/** How a composition local's value is held in a locals map (static, state-backed, computed or default). */
public interface StateResult {
    /** The local's value, read with the given locals in effect. */
    Object readValue(PersistentMap locals);
}
