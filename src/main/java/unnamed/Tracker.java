package unnamed;

/** Records a new digest instance for the crypto-services registry. No constraints are registered in this app, so nothing is kept. */
public final class Tracker {
    private Tracker() {
    }

    public static void track() {
    }
}
