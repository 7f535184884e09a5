package unnamed;

/** What happened to a node seen by content capture. */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
