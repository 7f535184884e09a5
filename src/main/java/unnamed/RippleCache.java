/*
 * Holds a static DEFAULT constant that is always zero.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class RippleCache {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new WeakHashMap<>(0);
    }
}
