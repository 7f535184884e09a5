package unnamed;

/** The serializer of one entry of a Twitch users reply's data list: the user's (AccountInfo). */
public final class EntrySerializer {
    public static final KSerializer INSTANCE = AccountInfo.SERIALIZER;

    private EntrySerializer() {
    }
}
