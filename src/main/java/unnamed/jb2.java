package unnamed;

/** The shared instance a state holder checks for when it is made. */
public final class jb2 {
    public static final jb2 a = new jb2();

    private jb2() {
    }
}
