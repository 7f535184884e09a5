package unnamed;

import java.util.AbstractSet;

/** A read-only set whose size a subclass gives through getSize. */
public abstract class BaseSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
