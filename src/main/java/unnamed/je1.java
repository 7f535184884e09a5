package unnamed;

/** A key command of a text field, known by its ordinal (KeyCommand). */
public final class je1 {
    private final int ordinal;

    public je1(int ordinal) {
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }
}
