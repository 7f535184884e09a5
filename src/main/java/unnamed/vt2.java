package unnamed;

/** Something that carries a density (c) under its short name. */
public final class vt2 {
    public final DensityShorthand c;

    public vt2(DensityShorthand c) {
        this.c = c;
    }
}
