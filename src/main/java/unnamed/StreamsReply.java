package unnamed;

import java.util.List;

/** Twitch's reply listing live streams ({@code data}, empty when absent). */
public final class StreamsReply {
    public static final Lazy[] childSerializers = {
            Lazies.of(LazyMode.PUBLICATION, () -> new SerializerFactory(StreamDtoSerializer.instance))};
    public final List data;

    public StreamsReply(int seen, List data) {
        this.data = (seen & 1) != 0 ? data : UnitObject.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamsReply && data.equals(((StreamsReply) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
