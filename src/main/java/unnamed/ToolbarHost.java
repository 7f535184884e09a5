package unnamed;

/** Hosts toolbar sessions: sessionState holds the session shown now, or null. */
public final class ToolbarHost {
    public final StateValueHolder sessionState = new StateValueHolder(null, StatePolicy.DEFAULT);
}
