package unnamed;

/** Serializer of {@link SeventvEmote}: name and data, both required. */
public final class SeventvEmoteSerializer extends DtoSerializer {
    public static final SeventvEmoteSerializer INSTANCE = new SeventvEmoteSerializer();

    private SeventvEmoteSerializer() {
        super("app.brix.streaming.chat.SeventvEmote", new String[]{"name", "data"}, StringSerializer.INSTANCE, SeventvEmoteData.SERIALIZER);
    }

    @Override
    protected Object create(Object[] values, int seen) {
        return new SeventvEmote(seen, (String) values[0], (SeventvEmoteData) values[1]);
    }

    @Override
    protected Object[] values(Object value) {
        SeventvEmote emote = (SeventvEmote) value;
        return new Object[]{emote.name, emote.data};
    }
}
