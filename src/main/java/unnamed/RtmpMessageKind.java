package unnamed;

/** The RTMP message type that the shared-object and aggregate messages use; {@link MessageType} is it. */
public interface RtmpMessageKind {
    MessageType SHARED_OBJECT_AMF0 = MessageType.SHARED_OBJECT_AMF0;
    MessageType AGGREGATE = MessageType.AGGREGATE;
}
