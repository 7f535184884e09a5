package unnamed;

/** The basic header of an RTMP chunk: its format and chunk stream id (up to 63 in the one-byte form). */
public final class BasicHeader {
    public final HeaderFormat format;
    public final int chunkStreamId;

    public BasicHeader(HeaderFormat format, int chunkStreamId) {
        this.format = format;
        this.chunkStreamId = chunkStreamId;
    }
}
