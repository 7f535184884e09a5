package unnamed;

/**
 * An effect result picked by kind; kind 1 is the result of an effect that leaves nothing behind,
 * so its dispose has nothing to undo (onDispose {}).
 */
public final class WifiChecker implements Disposable {
    public final byte kind;

    public WifiChecker(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The effect registered nothing that would outlive it.
    }
}
