package unnamed;

import java.util.Objects;

/**
 * Small helpers that generated code shares: the steps of a data class hashCode (add the next
 * field's hash, then multiply), string concatenation, and the MD4 round step.
 */
public final class BitUtil {
    private BitUtil() {
    }

    /** (hash + hash of value) * multiplier, null hashing to 0. */
    public static int addHash(int hash, Object value, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, Object value, int multiplier) {
        return addHash(hash, value, multiplier);
    }

    public static int hashWith(int hash, Object value, int multiplier) {
        return addHash(hash, value, multiplier);
    }

    public static int g(int hash, Object value, int multiplier) {
        return addHash(hash, value, multiplier);
    }

    public static int combine(int hash, Object value, int multiplier) {
        return addHash(hash, value, multiplier);
    }

    public static int combineObjectHash(int hash, Object value, int multiplier) {
        return addHash(hash, value, multiplier);
    }

    public static int hashList(Object list, int hash, int multiplier) {
        return addHash(hash, list, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int b(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** prefix followed by value, as text. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String describe(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String label) {
        builder.append(first).append(separator).append(second).append(label);
    }

    /** One MD4 round step: (a + x + k) rotated left by s bits. */
    public static int rotateSum(int a, int x, int k, int s) {
        return Integer.rotateLeft(a + x + k, s);
    }
}
