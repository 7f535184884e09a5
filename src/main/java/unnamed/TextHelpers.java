package unnamed;

/** Pieces of generated toString and hashCode methods. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** (hash + hash of value) * multiplier: one step of a field-by-field hash. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concat(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendFloats(StringBuilder builder, float first, String between, float second, String after) {
        return builder.append(first).append(between).append(second).append(after);
    }
}
