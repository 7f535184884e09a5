package unnamed;

/** A shared value a converter hands back whatever its argument. */
public final class bk3 {
    public static final bk3 a = new bk3();

    private bk3() {
    }
}
