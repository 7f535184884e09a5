package unnamed;

import java.util.Objects;

/** Steps of a data class hashCode: (hash + hash of the field) * multiplier, null hashing to 0. */
public final class HashMix {
    private HashMix() {
    }

    public static int addString(int hash, String value, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int addList(Object list, int hash, int multiplier) {
        return (hash + Objects.hashCode(list)) * multiplier;
    }
}
