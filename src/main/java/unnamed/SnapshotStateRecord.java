/*
 * Snapshot record holding a PersistentList with snapshotId and invalid counters. link copies all
 * three from another record while holding SnapshotGlobals.lock. derive makes a new record for an
 * id that shares the current list.
 */
package unnamed;

public final class SnapshotStateRecord extends LongNode {
    public PersistentList value3;
    public int snapshotId;
    public int invalid;

    public SnapshotStateRecord(long id, PersistentList value) {
        super(id);
        this.value3 = value;
    }

    @Override
    public final void link(LongNode node) {
        synchronized (SnapshotGlobals.lock) {
            node.getClass();
            // The casts require node to be a SnapshotStateRecord; any other LongNode subtype
            // throws a ClassCastException.
            this.value3 = ((SnapshotStateRecord) node).value3;
            this.snapshotId = ((SnapshotStateRecord) node).snapshotId;
            this.invalid = ((SnapshotStateRecord) node).invalid;
        }
    }

    @Override
    public final LongNode derive(long id) {
        return new SnapshotStateRecord(id, this.value3);
    }
}
