package unnamed;

/** The scope a scroll runs in under its short name: a the logic it scrolls with. */
public final class su2 {
    public final ScrollDeltaConverter a;

    public su2(ScrollDeltaConverter logic) {
        this.a = logic;
    }
}
