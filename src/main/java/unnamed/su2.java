package unnamed;

/** The scope a scroll runs in under its short name: a the logic it scrolls with. */
public final class su2 {
    public final uu2 a;

    public su2(uu2 logic) {
        this.a = logic;
    }
}
