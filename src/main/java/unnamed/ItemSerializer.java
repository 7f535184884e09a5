package unnamed;

/** The serializer of one item of a Twitch streams reply's data list: the stream's (StreamDto). */
public final class ItemSerializer {
    public static final KSerializer INSTANCE = StreamDtoSerializer.instance;

    private ItemSerializer() {
    }
}
