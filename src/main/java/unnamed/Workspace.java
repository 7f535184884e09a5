package unnamed;

/**
 * An Ed25519 point accumulator: X, Y, Z and the two factors t and t2d of T = t·t2d, ten field
 * limbs each (kind 1, the only kind).
 */
public final class Workspace {
    public final Object x = new int[10];
    public final Object y = new int[10];
    public final Object z = new int[10];
    public final Object t = new int[10];
    public final Object t2d = new int[10];

    public Workspace(byte kind) {
    }
}
