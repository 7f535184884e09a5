package unnamed;

/** A text decoration: bits 1 underline, 2 line-through; b is none. */
public final class vj3 {
    public static final vj3 b = new vj3(0);
    public final int mask;

    public vj3(int mask) {
        this.mask = mask;
    }
}
