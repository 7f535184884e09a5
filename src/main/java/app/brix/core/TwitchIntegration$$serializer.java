/*
 * Converts a ConnectionState to and from an encoded structure of nine named elements: four
 * strings, a long, a list and three booleans. The static block builds the shared descriptor once,
 * and the element order it records sets the indexes used by deserialize, serialize and children.
 * deserialize reads elements in whatever order the decoder reports them and records each one it
 * finds as a bit in a mask, which goes to the ConnectionState constructor together with the
 * values. serialize writes an element only when it differs from its default or the encoder asks
 * for defaults. Slot 5 of ConnectionState.lazySerializers supplies the list serializer on both
 * paths.
 */
package app.brix.core;

import java.util.List;

import unnamed.ConnectionState;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.BooleanSerializer;
import unnamed.LongSerializer;
import unnamed.ThrowHelpers;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnitObject;
import unnamed.WriterBuffer;

@Serializable
public final class TwitchIntegration$$serializer implements NestedSerializer {
    /**
     * The single shared instance; it is assigned before the descriptor is built because the
     * descriptor is constructed with a reference to it.
     */
    public static final TwitchIntegration$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        TwitchIntegration$$serializer twitchIntegration$$serializer = new TwitchIntegration$$serializer();
        INSTANCE = twitchIntegration$$serializer;
        // The element count of 9 must match the addElement calls below, the switch cases in
        // deserialize and the length of the array from children.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.brix.core.TwitchIntegration", twitchIntegration$$serializer, 9);
        // Every element is added with the flag true, which matches deserialize accepting input
        // where any of them is absent.
        generatedSerialDescriptor.addElement("accessToken", true);
        generatedSerialDescriptor.addElement("refreshToken", true);
        generatedSerialDescriptor.addElement("expiresAtMs", true);
        generatedSerialDescriptor.addElement("userId", true);
        generatedSerialDescriptor.addElement("login", true);
        generatedSerialDescriptor.addElement("grantedScopes", true);
        generatedSerialDescriptor.addElement("wantFollows", true);
        generatedSerialDescriptor.addElement("wantSubs", true);
        generatedSerialDescriptor.addElement("wantStreamKey", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor serialDescriptor = descriptor;
        ReaderBuffer readBeginStructure = decoder.decodeObject(serialDescriptor);
        Lazy[] serializers = ConnectionState.lazySerializers;

        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        // Locals start at false, null or 0 so that absent elements still have a value, and
        // seenMask is what tells them apart from values that were actually read.
        boolean wantFollows = false;
        boolean wantSubs = false;
        boolean wantStreamKey = false;
        String accessToken = null;
        String refreshToken = null;
        String userId = null;
        String login = null;
        long expiresAtMs = 0;

        List grantedScopes = null;

        // Each pass decodes one element named by the index the decoder returns, so input order
        // does not matter. For example, input holding only accessToken and wantSubs ends with
        // seenMask = 1 | 128 = 129.
        while (reading) {
            int index = readBeginStructure.decodeElementIndex(serialDescriptor);

            switch (index) {
                // An index of -1 means the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    accessToken = readBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    refreshToken = readBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    expiresAtMs = readBeginStructure.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    userId = readBeginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    login = readBeginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The list is decoded with the serializer from slot 5, and the grantedScopes
                    // value read so far is passed as the previous value.
                    grantedScopes = (List) readBeginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), grantedScopes);
                    seenMask |= 32;
                    break;
                case 6:
                    wantFollows = readBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    wantSubs = readBeginStructure.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    wantStreamKey = readBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                // An index outside 0 to 8 is passed to ThrowHelpers.e. If that call returns,
                // everything decoded so far is discarded and null is returned.
                default:
                    ThrowHelpers.e(index);
                    return null;
            }
        }

        // The structure is closed before the object is built, so a failure while closing prevents
        // the ConnectionState from being created.
        readBeginStructure.endStructure(serialDescriptor);

        // seenMask comes first so the constructor can tell which of the following values came from
        // the input.
        return new ConnectionState(seenMask, accessToken, refreshToken, expiresAtMs, userId, login, grantedScopes, wantFollows, wantSubs, wantStreamKey);
    }

    @Override
    public final KSerializer[] children() {
        // The serializer in slot 5 must be the one deserialize and serialize use, because both
        // read it from the same array.
        Lazy[] serializers = ConnectionState.lazySerializers;
        Object[] children = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = LongSerializer.INSTANCE;
        children[3] = stringSerializer;
        children[4] = stringSerializer;
        children[5] = serializers[5].getValue();
        BooleanSerializer booleanSerializer = BooleanSerializer.instance;
        children[6] = booleanSerializer;
        children[7] = booleanSerializer;
        children[8] = booleanSerializer;
        return (KSerializer[]) children;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        ConnectionState self = (ConnectionState) value;
        // Calling getClass makes a null value fail with a NullPointerException before any output
        // is started.
        self.getClass();

        boolean wantStreamKey = self.wantStreamKey;
        boolean wantSubs = self.wantSubs;
        boolean wantFollows = self.wantFollows;
        List grantedScopes = self.grantedScopes;
        String login = self.login;
        String userId = self.userId;
        long expiresAtMs = self.expiresAtMs;
        String refreshToken = self.refreshToken;
        String accessToken = self.accessToken;

        Descriptor serialDescriptor = descriptor;
        WriterBuffer composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ConnectionState.lazySerializers;

        // Each element is written only if the encoder wants defaults or the value differs from its
        // default. An accessToken of "" is therefore left out of the output unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.areEqual(accessToken, "")) {
            composite.encodeStringElement(serialDescriptor, 0, accessToken);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.areEqual(refreshToken, "")) {
            composite.encodeStringElement(serialDescriptor, 1, refreshToken);
        }

        // An expiresAtMs of 0 counts as the default and is omitted in the same way.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || expiresAtMs != 0) {
            composite.encodeLongElement(serialDescriptor, 2, expiresAtMs);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.areEqual(userId, "")) {
            composite.encodeStringElement(serialDescriptor, 3, userId);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.areEqual(login, "")) {
            composite.encodeStringElement(serialDescriptor, 4, login);
        }

        // The default for grantedScopes is UnitObject.EMPTY, so a list equal to it is not written.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.areEqual(grantedScopes, UnitObject.EMPTY)) {
            composite.encodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), grantedScopes);
        }

        // The three flags are written only when they are true, or when defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || wantFollows) {
            composite.encodeBooleanElement(serialDescriptor, 6, wantFollows);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || wantSubs) {
            composite.encodeBooleanElement(serialDescriptor, 7, wantSubs);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || wantStreamKey) {
            composite.encodeBooleanElement(serialDescriptor, 8, wantStreamKey);
        }

        // Closes the structure opened by beginStructure, after all elements in index order.
        composite.endStructure(serialDescriptor);
    }
}
