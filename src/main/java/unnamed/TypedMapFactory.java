/*
 * Holds one HashMap, created empty whatever kind the constructor gets. DEFAULT_FACTORY is a shared
 * MapFactory built with kind 1.
 */
package unnamed;

import java.util.HashMap;

public final class TypedMapFactory {
    public static final MapFactory DEFAULT_FACTORY = new MapFactory((byte) 1);
    public final HashMap map;

    public TypedMapFactory(byte kind) {
        switch (kind) {
            case 1: this.map = new HashMap();
                break;
            case 2:
                this.map = new HashMap();
                new HashMap();
                break;
            case 3: this.map = new HashMap();
                break;
            default: this.map = new HashMap();
                break;
        }
    }
}
