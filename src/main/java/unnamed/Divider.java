package unnamed;

/** The Icon composable under the name some screens use; see {@link Icon#draw}. */
public final class Divider {
    private Divider() {
    }

    public static void icon(Object imageVector, String contentDescription, ContextElementBase modifier, long tint, Object composer,
            int changed, int defaults) {
        Icon.draw(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
