package unnamed;

/** The focus properties every focus node starts from (all directions open); a is the one instance. */
public final class hu {
    public static final hu a = new hu();

    private hu() {
    }
}
