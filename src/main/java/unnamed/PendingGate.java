package unnamed;

/** A fresh monitor object that a delegate pairs with its atomic reference. */
public final class PendingGate {
}
