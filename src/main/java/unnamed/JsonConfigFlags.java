package unnamed;

/** A set of flags a builder lambda turns on (a, b, c, d). */
public final class JsonConfigFlags {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
