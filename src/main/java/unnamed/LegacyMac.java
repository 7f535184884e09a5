package unnamed;

/**
 * The SSL 3.0 MAC: hash(secret | pad2 | hash(secret | pad1 | data)), with pads of 0x36 and 0x5C
 * repeated 48 times (40 for SHA-1).
 */
public final class LegacyMac implements MacFunction {
    private final Digest digest;
    private final int padLength;
    private byte[] secret;

    public LegacyMac(Digest digest) {
        this.digest = digest;
        this.padLength = digest.getDigestSize() == 20 ? 40 : 48;
    }

    @Override
    public void processBytes(byte[] key, int offset, int length) {
        secret = java.util.Arrays.copyOfRange(key, offset, offset + length);
        reset();
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    @Override
    public byte[] toByteArray() {
        byte[] inner = new byte[digest.getDigestSize()];
        digest.doFinal(inner, 0);
        digest.update(secret, 0, secret.length);
        for (int i = 0; i < padLength; i++) {
            digest.update((byte) 0x5C);
        }
        digest.update(inner, 0, inner.length);
        byte[] mac = new byte[digest.getDigestSize()];
        digest.doFinal(mac, 0);
        reset();
        return mac;
    }

    @Override
    public int getSize() {
        return digest.getDigestSize();
    }

    @Override
    public int getDigestSize() {
        return ((Algorithm) digest).getByteLength();
    }

    @Override
    public void reset() {
        digest.reset();
        if (secret != null) {
            digest.update(secret, 0, secret.length);
            for (int i = 0; i < padLength; i++) {
                digest.update((byte) 0x36);
            }
        }
    }
}
