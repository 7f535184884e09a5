package unnamed;

/**
 * Keeps the owner's content-capture state: the translation status and the semantics nodes it
 * reports. The owner reports none, so the node map stays empty.
 */
public final class ContentCaptureManager {
    public TranslateStatus translateStatus = TranslateStatus.SHOW_ORIGINAL;
    private final NodeMap nodes = new NodeMap();

    public NodeMap currentNodes() {
        return nodes;
    }

    /**
     * The content-capture event loop (boundsUpdatesContentCaptureEventLoop): with no nodes to
     * report it only waits until the composition cancels it.
     */
    public Object awaitDone(Object continuation) {
        // Typed Object so Kotlin callers passing their own state machine see a plain method.
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
