package unnamed;

/** A collector's slot in a state flow: the last state it saw, or a pending marker while it waits. */
public final class StateSlot {
    public volatile Object state;
}
