package unnamed;

/** Something that carries a density (c) under its short name. */
public final class vt2 {
    public final se0 c;

    public vt2(se0 c) {
        this.c = c;
    }
}
