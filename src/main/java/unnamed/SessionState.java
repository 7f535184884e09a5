/*
 * Bundles a snapshot state cell, seeded with PackedValue 0, and an event buffer.
 */
package unnamed;

public final class SessionState {
    public final SnapshotCell state = MutableStateFactory.h(new PackedValue(0L));
    public final EventBuffer events = new EventBuffer();
}
