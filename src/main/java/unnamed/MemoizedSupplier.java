package unnamed;

import java.util.function.Supplier;

/** Asks its delegate once, on the first get, and keeps the value. */
public final class MemoizedSupplier implements Supplier {
    private final Supplier delegate;
    private volatile Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = delegate.get();
                }
            }
        }
        return value;
    }
}
