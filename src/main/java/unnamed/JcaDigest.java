package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A digest computed by the platform's MessageDigest. A digest the platform doesn't offer fails
 * when made.
 */
public class JcaDigest implements Algorithm, ResettableDigest {
    private final String name;
    private final int byteLength;
    private MessageDigest digest;

    public JcaDigest(String name, int byteLength) {
        this.name = name;
        this.byteLength = byteLength;
        try {
            this.digest = MessageDigest.getInstance(name);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(name + " is not available", e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return name;
    }

    @Override
    public int getDigestSize() {
        return digest.getDigestLength();
    }

    @Override
    public int getByteLength() {
        return byteLength;
    }

    @Override
    public void update(byte in) {
        digest.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        digest.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, outOff, result.length);
        return result.length;
    }

    @Override
    public void reset() {
        digest.reset();
    }

    @Override
    public Object saveState() {
        try {
            return digest.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(name + " state can't be copied", e);
        }
    }

    @Override
    public void restore(Object state) {
        try {
            digest = (MessageDigest) ((MessageDigest) state).clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(name + " state can't be copied", e);
        }
    }
}
