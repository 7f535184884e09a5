package unnamed;

/**
 * A recorded change to apply to a composition later (one kind of change list operation). The three
 * counts say how many int and object arguments the operation takes and its version.
 */
public abstract class ChangeListOperation {
    public final int ints;
    public final int objects;
    public final int version;

    public ChangeListOperation(int ints, int objects, int version) {
        this.ints = ints;
        this.objects = objects;
        this.version = version;
    }

    public abstract void a(ChangeListOpArgs args, ComposeApplier applier, ChangeListSlotWriter slots, dr1 dispatcher, OperationErrorContext errorContext);
}
