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
}
