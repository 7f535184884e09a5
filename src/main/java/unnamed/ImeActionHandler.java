package unnamed;

/** Runs a text field's keyboard actions: state holds the handlers the field was given. */
public final class ImeActionHandler {
    public final State state;

    public ImeActionHandler(ImeActionHandlers keyboardActions) {
        this.state = new State(keyboardActions);
    }

    /** The part of the field's state that keeps its keyboard actions. */
    public static final class State {
        public ImeActionHandlers keyboardActions;

        public State(ImeActionHandlers keyboardActions) {
            this.keyboardActions = keyboardActions;
        }
    }
}
