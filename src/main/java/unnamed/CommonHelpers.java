package unnamed;

/** Small helpers the generated toString and hashCode methods share. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, short value, String suffix) {
        return prefix + value + suffix;
    }

    /** hash * multiplier + the boolean's hash, the step of a field-by-field hashCode. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
