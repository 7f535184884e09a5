package unnamed;

import java.util.Collection;

/** Steps of a data-class hash: add the part's hash to the running hash, then multiply by the factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int collectionHash(Collection value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int booleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
