package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A text input session: only the session that is its owner's current one reports the bounds of
 * the caret to its listener (the input method).
 */
public final class SelectionState {
    /** Keeps the current session. */
    public static final class Owner {
        public final AtomicReference<SelectionState> current = new AtomicReference<>();
    }

    /** Told the caret's bounds in root coordinates. */
    public interface Listener {
        void onBoundsChanged(Rect bounds);
    }

    public final Owner owner;
    public final Listener listener;

    public SelectionState(Owner owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
