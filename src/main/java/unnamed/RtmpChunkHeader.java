package unnamed;

/**
 * The chunk header of an RTMP message in the short naming: its basic header plus c, the payload
 * length the header declares (set from the wire before a received message reads its body).
 */
public final class RtmpChunkHeader extends MessageHeader {
    public int c;

    public RtmpChunkHeader(ChunkType type, int chunkStreamId) {
        super(type, chunkStreamId);
    }
}
