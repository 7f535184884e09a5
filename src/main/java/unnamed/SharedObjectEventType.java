package unnamed;

/** The event types of an RTMP shared-object message, with the marker byte (V) each is sent as; Y lists them all. */
public enum SharedObjectEventType {
    USE(1),
    RELEASE(2),
    REQUEST_CHANGE(3),
    CHANGE(4),
    SUCCESS(5),
    SEND_MESSAGE(6),
    STATUS(7),
    CLEAR(8),
    REMOVE(9),
    REQUEST_REMOVE(10),
    USE_SUCCESS(11),
    UNKNOWN(255);

    public static final EnumConstantsList Y = new EnumConstantsList(values());

    public final int V;

    SharedObjectEventType(int marker) {
        this.V = marker;
    }
}
