package unnamed;

/**
 * A recorded change to apply to a composition later (one kind of change list operation). The three
 * counts say how many int and object arguments the operation takes and its version.
 */
public abstract class ApplyOperation {
    public final int ints;
    public final int objects;
    public final int version;

    public ApplyOperation(int ints, int objects, int version) {
        this.ints = ints;
        this.objects = objects;
        this.version = version;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, OperationContext context);
}
