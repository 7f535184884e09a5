package unnamed;

/** Disposes content compositions. */
public final class Disposals {
    private Disposals() {
    }

    public static void internalDispose(DisposableContentHeader content) {
        content.disposeComposition();
    }
}
