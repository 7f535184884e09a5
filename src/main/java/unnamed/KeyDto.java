package unnamed;

/** Twitch's stream key reply item ({@code stream_key}, "" when absent). */
public final class KeyDto {
    public static final SerializerFactory LIST = new SerializerFactory(KeyDtoSerializer.INSTANCE);
    public final String streamKey;

    public KeyDto(int mask, String streamKey) {
        this.streamKey = (mask & 1) != 0 ? streamKey : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyDto && streamKey.equals(((KeyDto) other).streamKey);
    }

    @Override
    public int hashCode() {
        return streamKey.hashCode();
    }
}
