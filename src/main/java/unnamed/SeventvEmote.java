/*
 * Serialized emote record holding a name and emote data. The constructor checks a field-presence
 * mask, and equality compares both fields.
 */
package unnamed;

public final class SeventvEmote {
    public static final SeventvEmoteCompanion Companion = new SeventvEmoteCompanion();
    public final String name;
    public final SeventvEmoteData data;

    public SeventvEmote(int n, String name, SeventvEmoteData data) {
        // n is a bitmask of the fields that were present, and both low bits must be set. For n =
        // 1, 1 & 3 is 1, which is not 3, so the missing-field error is thrown.
        if (3 != (n & 3)) {
            CodecUtil2.throwMissingFields(n, 3, SeventvEmoteSerializer.INSTANCE.getDescriptor());
            // This line is reached only if throwMissingFields returns without throwing.
            throw null;
        }
        this.name = name;
        this.data = data;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeventvEmote)) {
            return false;
        }
        SeventvEmote seventvEmote = (SeventvEmote) object;
        if (!Intrinsics.areEqual(this.name, seventvEmote.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, seventvEmote.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        // The hash is the name's hash times 31 plus the hash of data's value field. A null name or
        // value throws NullPointerException.
        return iHashCode + this.data.value.hashCode();
    }

    public final String toString() {
        return "SeventvEmote(name=" + this.name + ", data=" + this.data + ")";
    }
}
