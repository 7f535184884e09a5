/*
 * Holds one server entry with nine settings and supports building it from a field mask, copying it
 * with changes, and comparing by value. The first constructor checks its mask against
 * ServerProfile$$serializer's descriptor: a set bit marks a field that was supplied, the low three
 * bits are mandatory, and each missing optional field takes a default. The masked convenience
 * constructor and copy use the opposite sense, where a set bit means take the default or the old
 * value. All fields are final, so a changed profile is always a new instance built through copy.
 */
package app.brix.core;

import unnamed.*;

import app.brix.core.ServerProfile$$serializer;

public final class ServerProfile {
    public final String id;
    public final String name;
    public final ServerType type;
    public final String url;
    public final String baseUrl;
    public final String streamId;
    public final int latencyMs;
    public final boolean preferIpv4;
    public final boolean enabled;

    public static final ServerProfileCompanion Companion = new ServerProfileCompanion();
    /**
     * Only the third slot, the position of type, holds a value, created lazily in publication
     * mode; the other eight slots are null.
     */
    public static final ui1[] DESCRIPTORS = {
            null, null, ConnectionState2.createLazy(LazyMode.PUBLICATION, new LazyInitializer((byte)15)), null, null, null, null, null, null
    };

    public ServerProfile(int n, String string, String string2, ServerType serverType, String string3, String string4, String string5, int n2, boolean bl, boolean bl2) {
        // Bits 1, 2 and 4 stand for id, name and type, and unless all three are set the
        // missing-field error is raised with the serializer's descriptor. Example: mask 3 lacks
        // type, so 3 & 7 is 3, not 7, and the call fails.
        if (7 != (n & 7)) {
            CodecUtil2.throwMissingFields(n, 7, ServerProfile$$serializer.INSTANCE.getDescriptor());
            // Throwing null raises NullPointerException, so construction cannot go on even if the
            // helper returns.
            throw null;
        }
        this.id = string;
        this.name = string2;
        this.type = serverType;
        // Each optional field below reads its own bit, from 0x8 up to 0x100, and a clear bit gives
        // the default. Example: mask 7 yields url null, baseUrl and streamId empty, latencyMs
        // 2000, preferIpv4 false and enabled true.
        if ((n & 8) == 0) {
            this.url = null;
        } else {
            this.url = string3;
        }
        if ((n & 0x10) == 0) {
            this.baseUrl = "";
        } else {
            this.baseUrl = string4;
        }
        if ((n & 0x20) == 0) {
            this.streamId = "";
        } else {
            this.streamId = string5;
        }
        if ((n & 0x40) == 0) {
            this.latencyMs = 2000;
        } else {
            this.latencyMs = n2;
        }
        if ((n & 0x80) == 0) {
            this.preferIpv4 = false;
        } else {
            this.preferIpv4 = bl;
        }
        if ((n & 0x100) == 0) {
            this.enabled = true;
        } else {
            this.enabled = bl2;
        }
    }

    /**
     * The id is never replaced. For every other field a set bit in n2 keeps the old value and a
     * clear bit takes the argument; url has no argument, so it is kept only with bit 0x8 and
     * otherwise becomes null. Example: n2 of 0x1FE keeps every field and yields an equal profile.
     */
    public static ServerProfile copy(ServerProfile profile, String string, ServerType serverType, String string2, String string3, int n, boolean bl, boolean bl2, int n2) {
        String string4 = profile.id;
        if ((n2 & 2) != 0) {
            string = profile.name;
        }
        if ((n2 & 4) != 0) {
            serverType = profile.type;
        }
        ServerType serverType2 = serverType;
        String string5 = (n2 & 8) != 0 ? profile.url : null;
        if ((n2 & 0x10) != 0) {
            string2 = profile.baseUrl;
        }
        String string6 = string2;
        if ((n2 & 0x20) != 0) {
            string3 = profile.streamId;
        }
        String string7 = string3;
        if ((n2 & 0x40) != 0) {
            n = profile.latencyMs;
        }
        int n3 = n;
        if ((n2 & 0x80) != 0) {
            bl = profile.preferIpv4;
        }
        boolean bl3 = bl;
        if ((n2 & 0x100) != 0) {
            bl2 = profile.enabled;
        }
        boolean bl4 = bl2;
        // The nine-argument constructor null-checks id, name, type, baseUrl and streamId, so a
        // clear bit paired with a null argument for one of these fails here.
        return new ServerProfile(string4, string, serverType2, string5, string6, string7, n3, bl3, bl4);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares all nine fields and returns false at the first difference; the type enum is
        // compared by identity.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServerProfile)) {
            return false;
        }
        ServerProfile serverProfile = (ServerProfile)object;
        if (!ObjectsUtil.areEqual(this.id, serverProfile.id)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.name, serverProfile.name)) {
            return false;
        }
        if (this.type != serverProfile.type) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.url, serverProfile.url)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.baseUrl, serverProfile.baseUrl)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.streamId, serverProfile.streamId)) {
            return false;
        }
        if (this.latencyMs != serverProfile.latencyMs) {
            return false;
        }
        if (this.preferIpv4 != serverProfile.preferIpv4) {
            return false;
        }
        if (this.enabled != serverProfile.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
        // profiles hash alike; a null url adds 0 instead of calling hashCode.
        int a = BitUtil.hashString(this.id.hashCode() * 31, this.name, 31);

        int n2 = (this.type.hashCode() + a) * 31;

        int n3 = n2 + (this.url == null ? 0 : this.url.hashCode());

        int n4 = BitUtil.hashInt(this.latencyMs, (BitUtil.hashString(BitUtil.hashString(n3 * 31, this.baseUrl, 31), this.streamId, 31)), 31);

        return Boolean.hashCode(this.enabled) + (BitUtil.hashBoolean(n4, 31, this.preferIpv4));
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order inside "ServerProfile(...)".
        StringBuilder m = ShadowModifiersKt.startBuilder("ServerProfile(id=", this.id, ", name=", this.name, ", type=");
        m.append(this.type);
        m.append(", url=");
        m.append(this.url);
        m.append(", baseUrl=");
        ShadowModifiersKt.appendPairs(m, this.baseUrl, ", streamId=", this.streamId, ", latencyMs=");
        m.append(this.latencyMs);
        m.append(", preferIpv4=");
        m.append(this.preferIpv4);
        m.append(", enabled=");
        m.append(this.enabled);
        m.append(")");
        return m.toString();
    }

    public ServerProfile(String string, String string2, ServerType serverType, String string3, String string4, String string5, int n, boolean bl, boolean bl2) {
        // Calling getClass on a null reference throws NullPointerException, which makes these
        // calls null checks for id, name, type, baseUrl and streamId; url is not checked and may
        // be null.
        string.getClass();
        string2.getClass();
        serverType.getClass();
        string4.getClass();
        string5.getClass();
        this.id = string;
        this.name = string2;
        this.type = serverType;
        this.url = string3;
        this.baseUrl = string4;
        this.streamId = string5;
        this.latencyMs = n;
        this.preferIpv4 = bl;
        this.enabled = bl2;
    }

    public ServerProfile(String string, String string2, ServerType serverType, String string3, String string4, int n, boolean bl, boolean bl2, int n2) {
        // Here a set bit means use the default: 0x10 and 0x20 give an empty baseUrl and streamId,
        // 0x40 gives 2000, 0x80 gives false and 0x100 gives true. url is always null through this
        // path.
        this(string, string2, serverType, null, (n2 & 0x10) != 0 ? "" : string3, (n2 & 0x20) != 0 ? "" : string4,
                (n2 & 0x40) != 0 ? 2000 : n, (n2 & 0x80) != 0 ? false : bl, (n2 & 0x100) != 0 ? true : bl2);
    }

    /** Same as copy; the settings screens call it by this name. */
    public static ServerProfile copy$default(ServerProfile profile, String name, ServerType type, String baseUrl, String streamId, int latencyMs,
            boolean preferIpv4, boolean enabled, int mask) {
        // Passes every argument and the mask through unchanged, so the mask bits keep the meaning
        // they have in copy.
        return copy(profile, name, type, baseUrl, streamId, latencyMs, preferIpv4, enabled, mask);
    }
}
