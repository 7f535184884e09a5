package unnamed;

/** A marked position in a list of items (where a range of them starts or ends). */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
