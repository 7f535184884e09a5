package unnamed;

/** The chunk header an RTMP message is sent with: its chunk type and chunk stream id, as a basic header. */
public class MessageHeader {
    public final BasicHeader basicHeader;

    public MessageHeader(ChunkType type, int chunkStreamId) {
        this.basicHeader = new BasicHeader(type.format(), chunkStreamId);
    }
}
