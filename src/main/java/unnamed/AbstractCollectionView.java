package unnamed;

import java.util.AbstractSet;

/** Base of a set view whose size comes from getSize(). */
public abstract class AbstractCollectionView extends AbstractSet {
    public AbstractCollectionView(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
