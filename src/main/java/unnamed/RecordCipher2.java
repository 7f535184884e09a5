/*
 * Protects TLS records with a MAC only and no encryption. Each direction has its own keyed MAC,
 * and both keys are cut from one derived key block. Encoding copies the plaintext after a header
 * gap, adds the inner content type when a write connection ID exists, then appends the MAC.
 * Decoding checks the MAC in constant time and, when a read connection ID exists, strips zero
 * padding to recover the inner type. Connection IDs from the security parameters decide, for each
 * direction separately, whether the inner-plaintext form is used.
 */
package unnamed;

public final class RecordCipher2 implements RecordProtection {

    public final SuiteMac writeMac;
    public final SuiteMac readMac;
    public final byte[] readConnectionId;
    public final byte[] writeConnectionId;
    public final boolean decryptUseInnerPlaintext;
    public final boolean encryptUseInnerPlaintext;

    public RecordCipher2(CryptoParameters cryptoParameters, KeyedMac readMacKey, KeyedMac writeMacKey) throws FatalAlertException {
        SecurityParameters sessionParameters = cryptoParameters.getSecurityParameters();
        TlsVersion version = sessionParameters.negotiatedVersion;
        // Fails with internal_error (80) when the negotiated version's equivalent is at or above
        // the reference version, so only older versions get past this check.
        if (TlsVersion.REFERENCE_VERSION.isNotNewerThan(version.getEquivalentVersion())) {
            throw new FatalAlertException((short) 80, null, null);
        }
        this.readConnectionId = sessionParameters.peerConnectionId;
        this.writeConnectionId = sessionParameters.connectionId;
        // A non-empty connection ID turns on the inner-plaintext form for that direction; a null
        // or empty one leaves it off.
        this.decryptUseInnerPlaintext = !ArrayChecks.isNullOrEmpty(this.readConnectionId);
        this.encryptUseInnerPlaintext = !ArrayChecks.isNullOrEmpty(this.writeConnectionId);
        // The block holds the read key first and then the write key; for example, two 20-byte MACs
        // need a 40-byte block, with the read key at bytes 0..19 and the write key at bytes
        // 20..39.
        int keyBlockSize = writeMacKey.getMacLength() + readMacKey.getMacLength();
        byte[] keyBlock = KeyDerivation.calculateKeyBlock(cryptoParameters, keyBlockSize);
        readMacKey.setKey(keyBlock, 0, readMacKey.getMacLength());
        int writeKeyOffset = readMacKey.getMacLength() + 0;
        writeMacKey.setKey(keyBlock, writeKeyOffset, writeMacKey.getMacLength());
        // A consistency check that the two keys exactly fill the block, otherwise internal_error
        // is raised.
        if (writeMacKey.getMacLength() + writeKeyOffset != keyBlockSize) {
            throw new FatalAlertException((short) 80, null, null);
        }
        CryptoProvider cryptoProvider = (CryptoProvider) cryptoParameters.crypto;
        // A crypto object that is not a CryptoProvider fails the cast, and a null one throws
        // NullPointerException here.
        cryptoProvider.getClass();
        this.writeMac = new SuiteMac(cryptoParameters, writeMacKey);
        this.readMac = new SuiteMac(cryptoParameters, readMacKey);
    }

    @Override
    public final EncodedRecord encodePlaintext(int headerAllocation, int length, long sequenceNumber, TlsVersion recordVersion, short contentType, byte[] plaintext) {
        SuiteMac mac = this.writeMac;
        int macSize = mac.size;
        int innerTypeLength = this.encryptUseInnerPlaintext ? 1 : 0;
        int contentLength = innerTypeLength + length;
        // Layout example: with a 5-byte header gap, 10 data bytes, the inner type on and a 20-byte
        // MAC, the buffer is 36 bytes, with data at 5..14, the type at 15 and the MAC at 16..35.
        byte[] output = new byte[contentLength + headerAllocation + macSize];
        System.arraycopy(plaintext, 0, output, headerAllocation, length);
        if (innerTypeLength != 0) {
            // Inner content type goes after the data; the outer type becomes 25.
            output[length + headerAllocation] = (byte) contentType;
            contentType = 25;
        }
        // The MAC covers the content including the inner type byte, and is computed with the final
        // outer type and the write connection ID.
        byte[] macBytes = mac.calculateMac(sequenceNumber, contentType, this.writeConnectionId, output, headerAllocation, contentLength);
        System.arraycopy(macBytes, 0, output, headerAllocation + contentLength, macBytes.length);
        return new EncodedRecord(output.length, contentType, output);
    }

    @Override
    public final int getPlaintextDecodeLimit(int ciphertextLimit) {
        // For example, a limit of 100 with a 20-byte MAC and the inner type on gives 79.
        return (ciphertextLimit - this.readMac.size) - (this.decryptUseInnerPlaintext ? 1 : 0);
    }

    @Override
    public final int getPlaintextEncodeLimit(int ciphertextLimit) {
        return (ciphertextLimit - this.writeMac.size) - (this.encryptUseInnerPlaintext ? 1 : 0);
    }

    @Override
    public final DecodedRecord decodeCiphertext(int offset, int length, long sequenceNumber, TlsVersion recordVersion, short contentType, byte[] ciphertext) throws FatalAlertException {
        boolean found;
        SuiteMac mac = this.readMac;
        int macSize = mac.size;
        // This can go negative when length is shorter than the MAC; the next check then rejects
        // it.
        int contentLength = length - macSize;
        int innerTypeLength = this.decryptUseInnerPlaintext ? 1 : 0;
        if (contentLength < innerTypeLength) {
            // decode_error (50): the record is too short to hold the MAC and, if used, the inner
            // type byte.
            throw new FatalAlertException((short) 50, null, null);
        }
        byte[] expectedMac = mac.calculateMac(sequenceNumber, contentType, this.readConnectionId, ciphertext, offset, contentLength);
        // The received MAC follows the content at offset + contentLength; a mismatch gives
        // bad_record_mac (20).
        if (!ByteCompare.constantTimeAreEqual(macSize, offset + contentLength, expectedMac, ciphertext)) {
            throw new FatalAlertException((short) 20, null, null);
        }
        if (innerTypeLength != 0) {
            // Skip trailing zero padding; the last non-zero byte is the inner content type.
            do {
                contentLength--;
                if (contentLength >= 0) {
                    found = true;
                } else {
                    found = false;
                    break;
                }
            } while (ciphertext[offset + contentLength] == 0);
            // Content that is all zero, or empty, leaves no type byte, which gives
            // unexpected_message (10); for example, content 41 17 00 00 ends with type 0x17 and
            // one data byte.
            if (!found) {
                throw new FatalAlertException((short) 10, null, null);
            }
            // Masking with 255 reads the byte as unsigned, 0..255.
            contentType = (short) (ciphertext[offset + contentLength] & 255);
        }
        return new DecodedRecord(ciphertext, offset, contentLength, contentType);
    }
}
