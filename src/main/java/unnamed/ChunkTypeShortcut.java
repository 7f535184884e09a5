package unnamed;

/** The RTMP chunk types that some message classes use; see {@link ChunkType}. */
public final class ChunkTypeShortcut {
    public static final ChunkType TYPE_0 = ChunkType.TYPE_0;

    private ChunkTypeShortcut() {
    }
}
