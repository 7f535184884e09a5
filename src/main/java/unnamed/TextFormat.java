package unnamed;

/** Builds strings from parts. */
public final class TextFormat {
    private TextFormat() {
    }

    /** A builder holding the three parts, for more appends. */
    public static StringBuilder builderOf(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String join(Object a, Object b, Object c) {
        return builderOf(a, b, c).toString();
    }
}
