package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** An HMAC of a TLS suite (HmacSHA1, HmacSHA256, ...), keyed from the key block. */
public final class KeyedMac {
    public final Mac mac;

    public KeyedMac(String algorithm) throws GeneralSecurityException {
        this.mac = Mac.getInstance(algorithm);
    }

    public int getMacLength() {
        return mac.getMacLength();
    }

    public void setKey(byte[] key, int offset, int length) {
        try {
            mac.init(new SecretKeySpec(key, offset, length, mac.getAlgorithm()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
