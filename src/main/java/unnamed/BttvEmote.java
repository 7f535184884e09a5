package unnamed;

/** A BTTV emote: its id (image at https://cdn.betterttv.net/emote/<id>/2x) and code (the word it replaces). */
public final class BttvEmote {
    public final String id;
    public final String code;

    public BttvEmote(String id, int seen, String code) {
        if ((seen & 3) != 3) {
            CodecUtil2.throwMissingFields(seen, 3, BttvEmoteSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BttvEmote && id.equals(((BttvEmote) other).id) && code.equals(((BttvEmote) other).code);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + code.hashCode();
    }
}
