package unnamed;

import java.util.ArrayList;

/**
 * Tracks the interactions going on with a component (a MutableInteractionSource): registry holds
 * them while they last, active tells whether any is.
 */
public final class InteractionTracker {
    /** The interactions in progress. */
    public static final class Registry {
        public final ArrayList<Object> items = new ArrayList<>();

        public void register(Object item) {
            items.add(item);
        }

        public void unregister(Object item) {
            items.remove(item);
        }
    }

    public final Registry registry = new Registry();
    public final StateValueHolder active = StateHolders.newStateHolder(Boolean.FALSE);
}
