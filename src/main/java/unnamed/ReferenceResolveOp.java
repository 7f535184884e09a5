package unnamed;

import java.util.ArrayList;

public final class ReferenceResolveOp extends ChangeListOperation {
    public static final ReferenceResolveOp DEFAULT = new ReferenceResolveOp(0, 1, 1);

    public ReferenceResolveOp(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    // Saves the current value on the stack and switches to the value stored for the key, if any.
    @Override
    public final void a(final ChangeListOpArgs args, final ComposeApplier applier, final ChangeListSlotWriter slots, final dr1 dispatcher, final OperationErrorContext errorContext) {
        // The first argument must be a ReferenceResolveKey key, or the cast fails before anything changes.
        final ReferenceResolveKey key = (ReferenceResolveKey) args.d(0);
        final InsertionOrderMap lookup = (InsertionOrderMap) dispatcher.d0;
        // A missing lookup table is treated like a missing key, and in both cases the op leaves
        // the dispatcher untouched.
        final ReferenceLookupEntry entry = (lookup != null) ? ((ReferenceLookupEntry) lookup.g(key)) : null;
        if (entry != null) {
            final ArrayList<rx1> saved = (ArrayList<rx1>) dispatcher.e0;
            ArrayList<rx1> list;
            if (saved == null) {
                list = new ArrayList<rx1>();
                dispatcher.e0 = list;
            }
            else {
                list = saved;
            }
            // The current value is pushed before it is replaced, so the list grows by one per
            // successful resolve with the newest entry last.
            list.add((rx1) dispatcher.Z);
            dispatcher.Z = entry.W;
        }
    }
}
