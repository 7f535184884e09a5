package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function0;

/** A value computed by its initializer on first access and kept from then on. */
public final class LazyValue<T> implements ui1<T> {
    private static final Object UNINITIALIZED = new Object();
    private static final AtomicReferenceFieldUpdater<LazyValue, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "value");

    private final LazyMode mode;
    private volatile Function0<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Function0<? extends T> initializer) {
        this(LazyMode.SYNCHRONIZED, initializer);
    }

    public LazyValue(LazyMode mode, Function0<? extends T> initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        switch (mode) {
            case SYNCHRONIZED:
                synchronized (this) {
                    if (value == UNINITIALIZED) {
                        value = initializer.invoke();
                        initializer = null;
                    }
                    return (T) value;
                }
            case PUBLICATION: {
                Function0<? extends T> init = initializer;
                if (init != null) {
                    // Only the first value stored is kept; a losing racer returns the winner's.
                    if (VALUE.compareAndSet(this, UNINITIALIZED, init.invoke())) {
                        initializer = null;
                    }
                }
                return (T) value;
            }
            default:
                value = initializer.invoke();
                initializer = null;
                return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
