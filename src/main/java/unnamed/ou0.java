package unnamed;

/** The focus owner under its short name: c its root focus target. */
public final class ou0 {
    public final bv0 c;

    public ou0(bv0 root) {
        this.c = root;
    }
}
