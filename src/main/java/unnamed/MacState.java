package unnamed;

/**
 * The MAC of one direction of the block-cipher record layer: the keyed MAC (macEngine) and the
 * connection (context, a HandshakeState). mac() computes the record MAC of RFC 5246 section
 * 6.2.3.1 (seq_num, type, version, length, fragment), in the SSL 3.0 form without the version for
 * SSL suites, and in the form of RFC 9146 section 5 when a connection ID is in use. blockSize
 * and blockOverhead describe the hash's blocks, for the constant-time dummy input of decrypt.
 */
public final class MacState {
    public final Object context;
    public final Object macEngine;
    public final int macLength;
    public final int blockSize;
    public final int blockOverhead;

    public MacState(HandshakeState context, Mac mac) {
        this.context = context;
        this.macEngine = mac;
        this.macLength = mac.size();
        this.blockSize = mac.getDigestSize();
        // MD5, SHA-1 and SHA-256 pad with at least 9 bytes (64-byte blocks); SHA-384 with 17.
        this.blockOverhead = blockSize / 8;
    }

    public byte[] mac(long seqNo, short recordType, byte[] connectionId, byte[] buf, int off, int len) {
        Mac mac = (Mac) macEngine;
        SecurityParameters params = ((HandshakeState) context).getSecurityParameters();
        int version = params.negotiatedVersion != null ? params.negotiatedVersion.code : TlsVersion.TLS12.code;
        byte[] header;
        if (params.cipherSuite.isLong()) {
            header = new byte[11];
            putLong(header, 0, seqNo);
            header[8] = (byte) recordType;
            putShort(header, 9, len);
        } else if (!StreamUtils.isEmpty(connectionId)) {
            int cidLength = connectionId.length;
            header = new byte[23 + cidLength];
            putLong(header, 0, -1L);
            header[8] = 25;
            header[9] = (byte) cidLength;
            header[10] = 25;
            putShort(header, 11, version);
            putLong(header, 13, seqNo);
            System.arraycopy(connectionId, 0, header, 21, cidLength);
            putShort(header, 21 + cidLength, len);
        } else {
            header = new byte[13];
            putLong(header, 0, seqNo);
            header[8] = (byte) recordType;
            putShort(header, 9, version);
            putShort(header, 11, len);
        }
        mac.update(header, 0, header.length);
        mac.update(buf, off, len);
        return mac.toByteArray();
    }

    private static void putLong(byte[] out, int off, long value) {
        for (int i = 0; i < 8; i++) {
            out[off + i] = (byte) (value >>> (56 - 8 * i));
        }
    }

    private static void putShort(byte[] out, int off, int value) {
        out[off] = (byte) (value >>> 8);
        out[off + 1] = (byte) value;
    }
}
