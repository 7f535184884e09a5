package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Makes new pool objects, picked by kind: kind 13 makes a SHA-256 digest holder. */
public final class TypedFactory {
    public final byte kind;

    public TypedFactory(byte kind) {
        this.kind = kind;
    }

    public Object create() {
        if (kind == 13) {
            try {
                return new DigestHolder(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalStateException("No pool objects of kind " + kind);
    }
}
