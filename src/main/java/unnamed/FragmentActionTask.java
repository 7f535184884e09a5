/*
 * Zero-argument action bound to one EmbeddedViewHolder. The kind picks one of six operations on
 * that holder: release, unregister, save the view hierarchy state, refresh, or run the update or
 * reset block on the holder's view.
 */
package unnamed;

import kotlin.Unit;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class FragmentActionTask implements ZeroArgFunction {
    public final byte kind;
    public final EmbeddedViewHolder holder;

    public FragmentActionTask(EmbeddedViewHolder holder, byte b) {
        this.kind = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = KotlinUnitHolder.INSTANCE;
        EmbeddedViewHolder viewHolder = this.holder;
        switch (b) {
            case 0:
                HolderActions.release(viewHolder);
                return unit;
            case 1:
                viewHolder.registryEntry.unregister();
                return unit;
            // The only branch that returns something other than unit: a fresh SparseArray filled
            // by the view's saveHierarchyState.
            case 2: {
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                viewHolder.view.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 3:
                EmbeddedViewHolder.refresh(viewHolder);
                return unit;
            case 4: {
                View view = viewHolder.view;
                viewHolder.updateBlock.handle(view);
                return unit;
            }
            // Kind 5, and any value outside 0 to 4, runs the reset block.
            default: {
                View view2 = viewHolder.view;
                viewHolder.resetBlock.handle(view2);
                return unit;
            }
        }
    }
}
