package unnamed;

/** Marks the candidate filter of OpDispatcher; it carries nothing. */
public interface ScopeMarker {
}
