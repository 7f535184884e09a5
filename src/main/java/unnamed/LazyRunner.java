package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use and kept (lazy, not thread safe). */
public final class LazyRunner {
    private Function0<?> initializer;
    private Object value;

    public LazyRunner(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
