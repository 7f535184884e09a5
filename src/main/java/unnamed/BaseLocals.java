package unnamed;

/** The local that holds the owner view of a composition (LocalView). */
public final class BaseLocals {
    public static final BaseLocal DEFAULT = CompositionLocals.required("LocalView");

    private BaseLocals() {
    }
}
