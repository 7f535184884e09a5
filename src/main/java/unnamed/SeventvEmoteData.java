package unnamed;

/** The emote behind a 7TV emote set entry; value is its id (images at https://cdn.7tv.app/emote/<id>/2x.webp). */
public final class SeventvEmoteData {
    static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.SeventvEmoteData", new String[]{"id"},
            StringSerializer.INSTANCE) {
        @Override
        protected Object create(Object[] values, int seen) {
            return new SeventvEmoteData((String) values[0]);
        }

        @Override
        protected Object[] values(Object value) {
            return new Object[]{((SeventvEmoteData) value).value};
        }
    };

    public final String value;

    public SeventvEmoteData(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeventvEmoteData && value.equals(((SeventvEmoteData) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "SeventvEmoteData(id=" + value + ")";
    }
}
