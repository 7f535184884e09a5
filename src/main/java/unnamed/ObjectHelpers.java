package unnamed;

/** Pieces of generated toString and hashCode methods. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static String concat(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    /** (hash + hash of value) * multiplier: one step of a field-by-field hash. */
    public static int hashString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + hash of value) * multiplier: one step of a field-by-field hash. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
