package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins two coroutine contexts; elements of second replace those of first with the same key. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
