package unnamed;

/** A key command of a text field, known by its ordinal (KeyCommand). */
public final class TextKeyCommand {
    private final int ordinal;

    public TextKeyCommand(int ordinal) {
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }
}
