package unnamed;

/** Receives the events of a control rendered by a {@link ContentRenderer}. */
public interface EventHandler {
}
