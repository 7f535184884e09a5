package unnamed;

/** The RTMP chunk types (fmt 0 to 3) under the name the message classes use; see {@link HeaderFormat}. */
public enum ChunkType {
    TYPE_0,
    TYPE_1,
    TYPE_2,
    TYPE_3;

    public HeaderFormat format() {
        return HeaderFormat.values()[ordinal()];
    }
}
