package unnamed;

/** Builds strings from parts. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
}
