package unnamed;

/** Two ints under a short name (a range: a to b). */
public final class rh {
    public final int a;
    public final int b;

    public rh(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
