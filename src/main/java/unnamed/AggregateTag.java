/*
 * RTMP aggregate message that only wraps the given chunk header and always reports a body size of
 * zero.
 */
package unnamed;

public final class AggregateTag extends RtmpChunkHeaderMessage
{
    @Override
    public final int b() {
        return 0;
    }
    
    @Override
    public final RtmpMessageKind c() {
        return RtmpMessageKind.AGGREGATE;
    }

    public AggregateTag(final RtmpChunkHeader header) {
        super(header);
    }
}
