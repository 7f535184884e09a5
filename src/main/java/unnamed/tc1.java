package unnamed;

/** A set of flags a builder lambda turns on (a, b, c, d). */
public final class tc1 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
