/*
 * Item provider for a lazy list. The count and types come from delegate. getItem first tries an
 * Object[] window held by itemIntervals and falls back to delegate. renderItem emits one item
 * through FlowBuilder.render inside a composer group and records a block on the current scope.
 * Equality and hashing use delegate only.
 */
package unnamed;

public final class LazyListItemProvider implements LazyLayoutItemProvider, LazyItemComposer {

    public final LazyListIntervalContent intervals;
    public final ScreenRoute delegate;
    public final ButtonScope keyFactory;
    public final NearestRangeKeyIndexMap itemIntervals;

    public LazyListItemProvider(LazyListIntervalContent aLazyListIntervalContent, ScreenRoute aLazyListScope, ButtonScope aFunction1, NearestRangeKeyIndexMap aIntervalList) {
        this.intervals = aLazyListIntervalContent;
        this.delegate = aLazyListScope;
        this.keyFactory = aFunction1;
        this.itemIntervals = aIntervalList;
    }

    @Override
    public final int getItemCount() {
        return delegate.getStore().W;
    }

    @Override
    public int indexOf(Object anInt) {
        return itemIntervals.g(anInt);
    }

    @Override
    public final Object getItem(int key) {
        NearestRangeKeyIndexMap intervalList = itemIntervals;
        // The key minus W indexes into the Y array. For example, W = 10 with 5 slots serves key 12
        // from slot 2. Key 15 falls outside the window, and a null slot also falls back to
        // delegate.getItem.
        Object[] cached = (Object[]) intervalList.Y;

        int i1 = key - intervalList.W;
        Object item;
        if (0 <= i1 && i1 < cached.length) {
            item = cached[i1];
        } else {
            item = null;
        }

        if (item == null) {
            return delegate.getItem(key);
        }
        return item;
    }

    @Override
    public final Object getType(int property) {
        return delegate.getType(property);
    }

    @Override
    public final void renderItem(int index, Object bundle, ComposerBase composer, int bitmask) {

        int index1 = index;
        Object item = bundle;
        ComposerBase composer1 = composer;
        composer1.b0(-462424778);
        // Bits 2/4 come from d(index), 16/32 from h(item) and 128/256 from f(this), all ORed with
        // bitmask. For example, with all three false and bitmask 0, dirty is 2 | 16 | 128 = 146.
        int dirty = (composer1.d(index) ? 4 : 2) | bitmask | (composer1.h(item) ? 32 : 16) | (composer1.f(this) ? 256 : 128);

        // With dirty at 146, the second argument to R is false; if R then returns false, U runs
        // instead of the render.
        if (composer1.R(dirty & 1, (dirty & 147) != 146)) {
            // The item bits shift down by three and the index bits up by three to follow render's
            // argument order (item, then index), and 3072 is always set.
            FlowBuilder.render(item, index1, intervals.r, yz0.h0(-824725566, new LazyListItemContentLambda(this, index, (byte) 1), composer1), composer1, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
        } else {
            composer1.U();
        }

        RecomposeScope scope = composer1.t();
        // The wrapper keeps this, the index, the item and the original bitmask as the scope's
        // block.
        if (scope != null) {
            scope.block = new ComposeLambdaWrapper(this, index1, item, bitmask, (byte) 9);
        }
    }

    @Override
    public final void d(int index, Object key, Composer composer, int changed) {
        // A composer that is not a ComposerBase throws ClassCastException here.
        renderItem(index, key, (ComposerBase) composer, changed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof LazyListItemProvider) {
            LazyListItemProvider other = (LazyListItemProvider) obj;
            return GeneratedCodeIntrinsics.g(this.delegate, other.delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
