package unnamed;

/**
 * The record MAC of a TLS 1.2 suite: HMAC over sequence number, type, version, length and
 * fragment, or with a connection ID the RFC 9146 form (a placeholder of 0xFF bytes, type 25, the
 * ID and its length ahead of the version).
 */
public final class SuiteMac {
    public final CryptoParameters cryptoParameters;
    public final KeyedMac mac;
    public final int size;

    public SuiteMac(CryptoParameters cryptoParameters, KeyedMac mac) {
        this.cryptoParameters = cryptoParameters;
        this.mac = mac;
        this.size = mac.getMacLength();
    }

    public byte[] calculateMac(long seqNo, short type, byte[] connectionId, byte[] msg, int off, int len) {
        TlsVersion version = cryptoParameters.getSecurityParameters().negotiatedVersion;
        java.io.ByteArrayOutputStream header = new java.io.ByteArrayOutputStream();
        boolean cid = connectionId != null && connectionId.length > 0;
        if (cid) {
            for (int i = 0; i < 8; i++) {
                header.write(0xFF);
            }
            header.write(25);
            header.write(connectionId.length);
            header.write(25);
            putShort(header, version.code);
            putLong(header, seqNo);
            header.write(connectionId, 0, connectionId.length);
        } else {
            putLong(header, seqNo);
            header.write(type);
            putShort(header, version.code);
        }
        putShort(header, len);
        byte[] h = header.toByteArray();
        mac.mac.update(h);
        mac.mac.update(msg, off, len);
        return mac.mac.doFinal();
    }

    private static void putShort(java.io.ByteArrayOutputStream out, int v) {
        out.write(v >>> 8);
        out.write(v);
    }

    private static void putLong(java.io.ByteArrayOutputStream out, long v) {
        for (int shift = 56; shift >= 0; shift -= 8) {
            out.write((int) (v >>> shift));
        }
    }
}
