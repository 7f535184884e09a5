/*
 * Apply operation that feeds every element of an object array, taken from argument slot 0, to the
 * node applier in order.
 */
package unnamed;

public final class ObjectArraySaver extends ApplyOperation {
    public static final ObjectArraySaver DEFAULT = new ObjectArraySaver(0,1,1);

    @Override
    public final void execute(OperationArgs items, NodeApplier cachedValue, SlotEditor reader, RememberTracker bundle, OperationContext schema) {
        // Slot 0 must hold an Object[]; any other type throws ClassCastException.
        Object[] objects = (Object[]) items.getObject(0);

        for (Object o : objects) {
            cachedValue.accept(o);
        }
    }

    public ObjectArraySaver(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
