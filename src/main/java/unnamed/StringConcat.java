package unnamed;

/** Builds strings from parts, each part appended as String.valueOf gives it. */
public final class StringConcat {
    private StringConcat() {
    }

    /** A builder holding the five parts, for more appends. */
    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String of(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return start(a, b, c, d, e).toString();
    }

    /** Appends the two parts to builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }
}
