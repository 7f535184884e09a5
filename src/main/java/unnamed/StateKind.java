package unnamed;

/** The kinds of a state; CUSTOM (ordinal 3) is its own subclass. */
public class StateKind {
    public static final StateKind DEFAULT = new StateKind("DEFAULT", 0);
    public static final StateKind STATIC = new StateKind("STATIC", 1);
    public static final StateKind DYNAMIC = new StateKind("DYNAMIC", 2);
    public static final CustomStateKind CUSTOM = new CustomStateKind();

    private static final StateKind[] VALUES = {DEFAULT, STATIC, DYNAMIC, CUSTOM};

    public final String name;
    public final int ordinal;

    StateKind(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static StateKind[] values() {
        return VALUES.clone();
    }

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
