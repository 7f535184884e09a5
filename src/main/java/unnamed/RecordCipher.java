/*
 * Protects records with a block cipher and a separate MAC, and refuses AEAD suites. The
 * constructor slices MAC keys, cipher keys and, unless IVs are explicit, the initial IVs out of
 * one expanded key block in a fixed order. encrypt lays out IV, content, an optional inner type
 * byte, MAC and padding, then encrypts block by block; macAfterData decides whether the MAC covers
 * plaintext or ciphertext. decrypt reverses this and checks padding and MAC with work that does
 * not depend on the padding length, folding both failures into one flag before throwing.
 */
package unnamed;

public final class RecordCipher implements RecordLayer {
    public final HandshakeState context;
    public final MultiEngine writer, reader;
    public final MacState writeMac, readMac;
    public final byte[] randomBytes;
    public final byte[] encKey, macKey;
    public final boolean macAfterData, explicitIv, longPadding, randomPadding, hasLeadingByte, hasTrailingByte;

    public RecordCipher(
            HandshakeState hc,
            MultiEngine blockCipherWrite,
            MultiEngine blockCipherRead,
            Mac rdKey,
            Mac wrKey,
            int keySize) throws AlertException {
        DtlsKeyingContext keyingContext = (DtlsKeyingContext) hc.context;
        CipherEngine blockWriteCipher = (CipherEngine) blockCipherWrite.engine;
        CipherEngine blockReadCipher = (CipherEngine) blockCipherRead.engine;
        SecurityParameters securityParameters = hc.getSecurityParameters();
        CipherSuite cipherSuite = securityParameters.cipherSuite;

        if (CipherSuite.AEAD_ALGORITHM.isMatch(cipherSuite.getType())) {
            throw new AlertException((short) 80, null, null);
        }

        this.encKey = securityParameters.encryptionKey;
        this.macKey = securityParameters.macKey;
        // When hasTrailingByte is set, encrypt appends the inner content type. When hasLeadingByte
        // is set, decrypt strips trailing zero bytes and reads the type from the last non-zero
        // byte. The limit methods subtract one byte for each.
        this.hasLeadingByte = !StreamUtils.isEmpty(encKey);
        this.hasTrailingByte = !StreamUtils.isEmpty(macKey);

        this.context = hc;
        // These 256 bytes are the dummy buffer decrypt reads so the amount of padding and MAC work
        // stays the same whatever the padding length.
        this.randomBytes = keyingContext.keyBlock.read(256);

        this.macAfterData = securityParameters.macAfterData;
        this.explicitIv = CipherSuite.CBC_ALGORITHM.isMatch(cipherSuite.getType());
        this.longPadding = !cipherSuite.isLong();
        this.randomPadding = false;

        this.writer = blockCipherWrite;
        this.reader = blockCipherRead;

        keyingContext.getClass();
        // Key block length: read MAC key, write MAC key and two cipher keys of keySize each, plus
        // one IV per direction sized to that cipher's block when IVs are not explicit. For
        // example, 20-byte MAC keys, 16-byte keys and 16-byte blocks give 20+20+32+32 = 104 bytes.
        int offset = rdKey.size() + keySize * 2;
        int offset1 = (wrKey.size() + offset);

        if (!explicitIv) {
            int reader = blockReadCipher.getBlockSize();
            int writer = blockWriteCipher.getBlockSize();
            offset1 += reader + writer;
        }

        int keyBlockLength = offset1;
        byte[] keyBlock = Tls.expandKey(hc, keyBlockLength);

        // Slices are taken in the same order the length was summed, with offset1 advancing after
        // each one: read MAC key, write MAC key, read cipher key, write cipher key, then the read
        // IV and the write IV.
        rdKey.write(keyBlock, 0, rdKey.size());
        offset1 = rdKey.size();
        wrKey.write(keyBlock, offset1, wrKey.size());
        offset1 += wrKey.size();

        blockCipherRead.state = new KeyParameter(keyBlock, offset1, keySize);
        offset1 += keySize;
        blockCipherWrite.state = new KeyParameter(keyBlock, offset1, keySize);
        offset1 += keySize;

        byte[] iv;
        int len, offset2;
        int ivReaderLength = blockReadCipher.getBlockSize();
        int ivWriterLength = blockWriteCipher.getBlockSize();

        // With explicit IVs each direction starts from a fresh block-sized array, because every
        // record carries its own IV block in front.
        if (explicitIv) {
            iv = new byte[ivReaderLength];
            blockCipherRead.init(iv, 0, ivReaderLength);
            iv = new byte[ivWriterLength];
            blockCipherWrite.init(iv, 0, ivWriterLength);
        } else {
            len = ivReaderLength;
            blockCipherRead.init(keyBlock, offset1, len);
            offset2 = offset1 + len;

            len = ivWriterLength;
            blockCipherWrite.init(keyBlock, offset2, len);
            offset1 = offset2 + len;
        }

        // If the slices taken do not add up to the requested length, the constructor throws
        // AlertException with code 80 rather than run with misaligned keys.
        if (offset1 != keyBlockLength) {
            throw new AlertException((short) 80, null, null);
        }

        keyingContext.getClass();
        this.writeMac = new MacState(hc, wrKey);
        this.readMac = new MacState(hc, rdKey);
    }

    /**
     * For block size i, MAC length j and room roomIn, returns the largest content length. With MAC
     * after data, the MAC comes off first and j becomes the remainder that does not fill a block;
     * otherwise roomIn is rounded down to a block multiple. Then j and one padding byte are
     * subtracted, and one more block when IVs are explicit. For example, i=16, j=20, roomIn=100
     * with the MAC inside: 96-21 = 75.
     */
    public final int computeLength(int i, int j, int roomIn) {
        int e;
        if (macAfterData) {
            e = roomIn - j;
            j = e % i;
        } else {
            e = roomIn - (roomIn % i);
        }
        e -= (j + 1);
        if (explicitIv) {
            e -= i;
        }
        return e;
    }

    @Override
    public final int getPlaintextDecodeLimit(int i) {
        // Decoding subtracts one more byte when hasLeadingByte is set, and encoding does the same
        // when hasTrailingByte is set, for the inner type byte.
        return computeLength(((CipherEngine) reader.engine).getBlockSize(), readMac.macLength, i) - (hasLeadingByte ? 1 : 0);
    }

    @Override
    public final int getPlaintextEncodeLimit(int i) {
        return computeLength(((CipherEngine) writer.engine).getBlockSize(), writeMac.macLength, i) - (hasTrailingByte ? 1 : 0);
    }

    @Override
    public final EncryptedRecord encrypt(
            int off,
            int inLeng,
            long seq,
            CipherSuite dataKind,
            short t,
            byte[] buf) throws AlertException {
        DtlsKeyingContext keyingContext = (DtlsKeyingContext) context.context;
        MultiEngine blockCipherWrite = this.writer;
        int blockSz = ((CipherEngine) blockCipherWrite.engine).getBlockSize();
        int macLength = writeMac.macLength;

        int padLen = 0;
        if (hasTrailingByte) {
            padLen += 1;
        }
        // innerLen is the content plus the optional type byte. When the MAC is encrypted too,
        // padRoomIn adds it, because padding must bring everything encrypted to a block multiple.
        int innerLen = padLen + inLeng;
        int padRoomIn = innerLen;
        if (!macAfterData) {
            padRoomIn += macLength;
        }

        // padLen counts the length byte itself and lies between 1 and blockSz. For example,
        // 16-byte blocks and 45 bytes to pad give 16-13 = 3.
        padLen = blockSz - (padRoomIn % blockSz);
        if (randomPadding) {
            // Adds a random number of whole blocks, taken as the trailing zeros of a random int
            // and capped at extra so padLen stays within 256.
            int extra = (256 - padLen) / blockSz;
            byte[] padding = keyingContext.keyBlock.read(4);
            int r = Pack.bigEndianToInt(padding, 0);
            int count = Math.min(Integer.numberOfTrailingZeros(r), extra);
            padLen += (count * blockSz);
        }

        int padOff = off;
        // The total is the offset room, the optional IV block, the inner content, the MAC and the
        // padding; the MAC is counted whether it is written before or after encryption.
        int recordLen = innerLen + macLength + padLen;
        if (explicitIv) {
            recordLen += blockSz;
        }
        recordLen += off;

        byte[] record = new byte[recordLen];
        if (explicitIv) {
            byte[] randomData = keyingContext.keyBlock.read(blockSz);
            System.arraycopy(randomData, 0, record, padOff, blockSz);
            padOff += blockSz;
        }

        System.arraycopy(buf, 0, record, padOff, inLeng);
        int offset = padOff + inLeng;
        int outOff = off;

        if (hasTrailingByte) {
            // the real content type goes inside the record, the outer one becomes 25
            record[offset++] = (byte) t;
            t = 25;
        }

        if (!macAfterData) {
            // The MAC is computed before encryption over innerLen plaintext bytes after the IV,
            // using t after any change to 25.
            byte[] tag = writeMac.mac(seq, t, macKey, record, padOff, innerLen);
            System.arraycopy(tag, 0, record, offset, tag.length);
            offset += tag.length;
        }

        // Every padding byte, including the last, holds padLen-1, which decrypt reads back from
        // the final byte.
        byte padByte = (byte) (padLen - 1);
        for (int i = 0; i < padLen; ++i) {
            record[offset++] = padByte;
        }

        CipherEngine blockCipher = (CipherEngine) blockCipherWrite.engine;
        int blockSize = blockCipher.getBlockSize();
        int total = offset - outOff;

        // total covers IV, content, any inner MAC and padding, and is a block multiple, so each
        // step encrypts one full block in place from off.
        for (int blockOffset = 0; blockOffset < total; blockOffset += blockSize) {
            blockCipher.process(outOff + blockOffset, outOff + blockOffset, record, record);
        }

        if (macAfterData) {
            // The MAC is computed after encryption over the ciphertext, IV included, and is
            // appended after it.
            byte[] tag = writeMac.mac(seq, t, macKey, record, outOff, total);
            System.arraycopy(tag, 0, record, offset, tag.length);
            offset += tag.length;
        }

        // A length mismatch throws AlertException with code 80 instead of returning a partly
        // filled record.
        if (offset != recordLen) {
            throw new AlertException((short) 80, null, null);
        }

        return new EncryptedRecord(recordLen, t, record);
    }

    @Override
    public final DecryptedRecord decrypt(
            int inOff,
            int inLen,
            long seq,
            CipherSuite contentType,
            short t,
            byte[] inRec) throws AlertException {
        MultiEngine blockCipherRead = reader;
        int blockSize = ((CipherEngine) blockCipherRead.engine).getBlockSize();
        MacState readMac = this.readMac;
        int macSize = readMac.blockSize;
        int macLength = readMac.macLength;
        int finishedSize;

        // finishedSize is the shortest acceptable input: one block plus the MAC when the MAC is
        // outside, otherwise at least one block and at least the MAC plus one padding byte, plus
        // one IV block when IVs are explicit.
        if (macAfterData) {
            finishedSize = blockSize + macLength;
        } else {
            finishedSize = Math.max(blockSize, macLength + 1);
        }
        if (explicitIv) {
            finishedSize += blockSize;
        }

        if (inLen < finishedSize) {
            throw new AlertException((short) 50, null, null);
        }
        // Only the encrypted part must be a block multiple; otherwise AlertException with code 21
        // is thrown.
        int cipherInputLength = inLen;
        if (macAfterData) {
            cipherInputLength -= macLength;
        }
        if (cipherInputLength % blockSize != 0) {
            throw new AlertException((short) 21, null, null);
        }

        // With the MAC outside, the tag over the ciphertext is checked with ConstantTimeUtils
        // before any decryption, and a mismatch throws AlertException with code 20.
        if (macAfterData && !ConstantTimeUtils.areEqual(macLength, inOff + inLen - macLength, readMac.mac(seq, t, encKey, inRec, inOff, inLen - macLength), inRec)) {
            throw new AlertException((short) 20, null, null);
        }

        CipherEngine blockCipher = (CipherEngine) blockCipherRead.engine;
        int blockCipherSize = blockCipher.getBlockSize();
        int off = 0;
        // Decrypts in place one block at a time, including the IV block when IVs are explicit.
        while (true) {
            if (off >= cipherInputLength) {
                break;
            }
            blockCipher.process(inOff + off, inOff + off, inRec, inRec);
            off += blockCipherSize;
        }

        if (explicitIv) {
            // The decrypted IV block is then skipped so inOff points at the content.
            inOff += blockSize;
            cipherInputLength -= blockSize;
        }

        int macOffset = 0;
        if (!macAfterData) {
            macOffset = macLength;
        }

        int padOff = inOff + cipherInputLength;
        byte padByte = inRec[padOff - 1];
        // padLen counts the final byte too. For example, a last byte of 3 means 4 padding bytes,
        // all of which must equal 3.
        int padLen = (padByte & 0xFF) + 1;
        int checked;
        byte padFail;
        // Padding may reach 256 bytes when longPadding is set and one block otherwise, and it must
        // leave room for an inner MAC. Either failure sets padLen to 0 instead of throwing at
        // once.
        if (padLen <= Math.min(longPadding ? 256 : blockSize, cipherInputLength - macOffset)) {
            padFail = 0;
            for (int i = padOff - padLen; i < padOff; i++) {
                padFail = (byte) (inRec[i] ^ padByte | padFail);
            }
            checked = padLen;
            if (padFail != 0) {
                padLen = 0;
            }
        } else {
            checked = 0;
            padLen = 0;
            padFail = 0;
        }
        // fill up to 256 checked bytes with a dummy buffer so the work does not depend on the padding length
        while (checked < 256) {
            padFail = (byte) (randomBytes[checked] ^ padByte | padFail);
            checked++;
        }
        // A padding failure flips bits of randomBytes[0]; from here on, padLen 0 is what marks the
        // padding as invalid.
        randomBytes[0] ^= padFail;
        boolean hasPadding = padLen != 0;

        // contentLen drops the padding and, when the MAC is inside, the MAC. After a padding
        // failure padLen is 0, yet the MAC below is still computed.
        int contentLen = cipherInputLength - padLen;
        if (!macAfterData) {
            contentLen -= macLength;

            int contentLenWithMAC = cipherInputLength - macLength;
            Mac macEngine = (Mac) readMac.macEngine;
            byte[] tag = readMac.mac(seq, t, encKey, inRec, inOff, contentLen);

            // tlsMacAdditional is the extra MAC input counted when sizing the dummy work: 11 for
            // long suites, the encKey length plus 23 when encKey is non-empty, otherwise 13.
            int tlsMacAdditional;
            if (((DtlsKeyingContext) ((HandshakeState) readMac.context).context).getSecurityParameters().cipherSuite.isLong()) {
                tlsMacAdditional = 11;
            } else if (!StreamUtils.isEmpty(encKey)) {
                tlsMacAdditional = encKey.length + 23;
            } else {
                tlsMacAdditional = 13;
            }

            // feed dummy blocks so the MAC cost matches the longest possible content
            int timeWidth = macSize;
            int overhead = readMac.blockOverhead;
            // macBlocks0 counts MAC blocks for the longest possible content, and macBlocks1 counts
            // them for the actual content. For example, with 64-byte blocks, overhead 8 and 13
            // extra bytes, 200 and 100 give 221/64=3 and 121/64=1, so two dummy blocks are fed.
            int macBlocks0 = contentLenWithMAC + tlsMacAdditional;
            macBlocks0 = (macBlocks0 + overhead) / timeWidth;

            int macBlocks1 = (tlsMacAdditional + contentLen + overhead) / timeWidth;
            int j = macBlocks0 - macBlocks1;
            while (--j >= 0) {
                macEngine.update(randomBytes, 0, timeWidth);
            }
            // One more dummy byte goes in, then reset() is called; the tag was already taken
            // above.
            macEngine.update(randomBytes, 0, 1);

            macEngine.reset();

            // A MAC mismatch only clears hasPadding, so bad padding and a bad MAC both end in the
            // same AlertException with code 20 below.
            if (!ConstantTimeUtils.areEqual(macLength, inOff + contentLen, tag, inRec)) {
                hasPadding = false;
            }
        }

        if (!hasPadding) {
            throw new AlertException((short) 20, null, null);
        }

        // Trailing zero bytes are stripped, and the last non-zero byte becomes the returned type;
        // content made only of zeros throws AlertException with code 10.
        if (hasLeadingByte) {
            do {
                if (--contentLen < 0) {
                    throw new AlertException((short) 10, null, null);
                }
            } while (inRec[inOff + contentLen] == 0);

            t = (short) (inRec[inOff + contentLen] & 255);
        }

        return new DecryptedRecord(inRec, inOff, contentLen, t);
    }
}
