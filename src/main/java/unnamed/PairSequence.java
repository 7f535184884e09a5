package unnamed;

/** A two-element sequence in the encoding: first, then second. */
public final class PairSequence extends ElementSequence {
    public PairSequence(Encodable first, Encodable second) {
        super(new Encodable[]{first, second});
    }
}
