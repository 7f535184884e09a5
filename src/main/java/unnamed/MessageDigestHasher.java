/*
 * Adapts a MessageDigest to the Hasher interface and owns one HasherState created with the hasher.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestHasher implements Hasher {
    public final HasherState hasherState = new HasherState();
    public final MessageDigest digest;

    public MessageDigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override // unnamed.Hasher
    public final HasherState getState() {
        return this.hasherState;
    }
}
