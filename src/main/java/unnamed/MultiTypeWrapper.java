/*
 * Acts as one object for many unrelated roles: the byte type chosen at construction decides what
 * payload holds, and each interface method casts payload to the type it needs, so a method only
 * works on a wrapper whose payload has the matching class. Static helpers size ASN.1 tag and
 * length fields and build record ciphers and digests from integer ids, while createHmac and
 * createCipherForRecord return type 8 wrappers whose update, reset, toByteArray and getSize drive
 * a wrapped HmacEngine. Other roles apply packed float pairs to drawing and layout, keep a
 * depth-sorted node set, buffer and rewind an input stream, and guard DatagramProtocol sends and
 * receives so failures fail the protocol with an alert.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

public class MultiTypeWrapper implements MacFunction, FlingDeltaCalculator, ByteSource, DecoderFactory, DataReader, SnapshotFactory, StreamRewinder {
    /**
     * Fixed per instance; only createEncoder, createSnapshot and toString switch on it, and the
     * rest cast payload without checking it.
     */
    public final byte type;
    /**
     * Role-specific state whose runtime class must match the cast in whichever method is called,
     * e.g. a type 29 wrapper holds the RecyclableBufferedStream used by resetStream and
     * flushBuffer.
     */
    public Object payload;

    public MultiTypeWrapper(byte type) {
        this.type = type;

        // Any type not listed, including ones the other constructors use, gets an
        // AccessibilityNodeProviderAdapter that is handed this wrapper.
        switch (type) {
            case 2: {
                payload = new AtomicReference<>(null);
                break;
            }
            case 28: {
                payload = new ValueHolder3((byte) 9);
                break;
            }
            case 12: {
                payload = new TimedStore(TimeSource.DEFAULT);
                break;
            }
            case 16: {
                payload = new MarkerType((byte) 5);
                break;
            }
            case 19: {
                payload = new SortedNodeSet(NodeComparators.DEPTH);
                break;
            }
            case 20: {
                payload = new ConcurrentHashMap<>(16);
                break;
            }
            default: {
                payload = new AccessibilityNodeProviderAdapter(this);
                break;
            }
        }
    }

    public MultiTypeWrapper(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    public MultiTypeWrapper(ElementRef first, ElementRef second) {
        this.type = 5;
        this.payload = second;
    }

    public MultiTypeWrapper(InputStream stream, ByteArrayPool pool) {
        this.type = 29;
        final RecyclableBufferedStream buffered = new RecyclableBufferedStream(stream, pool);
        this.payload = buffered;
        // Marks the start with a read limit of 5242880 bytes (5 × 1024 × 1024), so resetStream can
        // rewind to this point after up to that much has been read.
        buffered.mark(5242880);
    }

    public MultiTypeWrapper(AttributeBuilder builder) {
        this.type = 27;
        // Copies the builder's map into a new HashMap before wrapping it, so later changes to
        // builder.values don't show through and callers can't modify the result.
        this.payload = Collections.unmodifiableMap(new HashMap<>(builder.values));
    }

    public MultiTypeWrapper(int[] modes, float[] times, float[][] points) {
        this.type = 4;
        // times has one more entry than there are segments: segment i runs from times[i] to
        // times[i+1] and from points[i] to points[i+1], so three times give two segments.
        final int segmentCount = times.length - 1;
        final ArcSegment[][] arcs = new ArcSegment[segmentCount][];
        // lastFlip remembers the last of modes 1 and 2 so code 3 can alternate; starting at 1, a
        // first code 3 with no earlier 1 or 2 yields mode 2, and a 3 after a 2 yields 1. A code
        // outside 0–5 keeps the previous mode, which starts at 1.
        int lastFlip = 1;
        int mode = 1;
        for (int index = 0; index < segmentCount; index++) {
            switch (modes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastFlip = 1;
                    mode = lastFlip;
                    break;
                case 2:
                    lastFlip = 2;
                    mode = lastFlip;
                    break;
                case 3:
                    // alternates between modes 1 and 2 on each use
                    lastFlip = lastFlip == 1 ? 2 : 1;
                    mode = lastFlip;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            final float[] start = points[index];
            final float[] end = points[index + 1];
            final float startTime = times[index];
            final float endTime = times[index + 1];
            // Coordinates go in pairs, one ArcSegment per pair, with the count rounded up; a
            // 4-value point gives 2 segments pairing start[k], start[k+1] with end[k], end[k+1].
            final int count = start.length / 2 + start.length % 2;
            final ArcSegment[] segments = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                final int k = j * 2;
                segments[j] = new ArcSegment(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1]);
            }
            arcs[index] = segments;
        }
        this.payload = arcs;
    }

    /**
     * Sets only the type and leaves payload null, so any method that dereferences payload fails
     * until it is assigned.
     */
    public MultiTypeWrapper(byte type, boolean flag) {
        this.type = type;
    }

    @Override
    public ResourceDecoder createEncoder(DataHolder holder) {
        // Only type 16 gets a MarkerDecoder; every other type treats payload as a ValueHolder3,
        // which the byte constructor stores for type 28.
        switch (type) {
            case 16: {
                return new MarkerDecoder((MarkerType) payload, (byte) 1);
            }
            default: {
                return new HolderDecoder((ValueHolder3) payload);
            }
        }
    }

    /**
     * Size of a length field as writeVarInt writes it: one byte below 128, otherwise one count
     * byte plus one byte per significant byte of the value. E.g. 200 gives 2 (0x81 0xC8) and 300
     * gives 3 (0x82 0x01 0x2C).
     */
    public static int getVarIntSize(int length) {
        if (length < 128) {
            return 1;
        }
        int size = 2;
        int rest;
        while ((rest = length >>> 8) != 0) {
            ++size;
            length = rest;
        }
        return size;
    }

    /**
     * Full size of a field from writeFieldBytes: optional tag byte, length field and contents,
     * e.g. 300 content bytes with a tag take 1 + 3 + 300 = 304.
     */
    public static int getTaggedSize(int length, boolean withTag) {
        return getVarIntSize(length) + (withTag ? 1 : 0) + length;
    }

    /**
     * Size of an identifier from writeHeader: numbers below 31 fit in the tag byte itself, larger
     * ones add one byte per 7-bit group, so 31 gives 2 and 200 gives 3.
     */
    public static int getVarIntSizeAlt(int number) {
        if (number < 31) {
            return 1;
        }
        int size = 2;
        int rest;
        while ((rest = number >>> 7) != 0) {
            ++size;
            number = rest;
        }
        return size;
    }

    /**
     * Builds a fresh cipher and chaining context on every call; ids 12 and 13 share the Camellia
     * engine, 8 and 9 share CipherEngines.createDefault, and any unlisted id raises an
     * AlertException.
     */
    public static BlockCipherMode createCipherContext(final int i) throws AlertException {
        BlockCipher cipher;

        switch (i) {
            case 12:
            case 13:
                cipher = createDefaultCipher();
                break;
            case 14:
                cipher = new SeedCipher((byte) 0, false);
                break;
            case 28:
                cipher = new Sm4Cipher((byte) 0);
                break;
            case 22:
            case 23:
                final AriaCipher aria = new AriaCipher();
                ((ServiceConstraints) ServiceRegistry.CURRENT.get()).getClass();
                cipher = aria;
                break;
            case 7:
                final DesEdeCipher desEde = new DesEdeCipher((byte) 0);
                desEde.key1 = null;
                desEde.key2 = null;
                desEde.key3 = null;
                ((ServiceConstraints) ServiceRegistry.CURRENT.get()).getClass();
                cipher = desEde;
                break;
            case 8:
            case 9:
                cipher = CipherEngines.createDefault();
                break;
            default:
                throw new AlertException((short) 80, null, null);
        }
        // Each context gets its own iv and two chaining buffers of one block each, so contexts
        // from separate calls never share buffers.
        final BlockCipherMode context = new BlockCipherMode((byte) 19);
        final int blockSize = cipher.getBlockSize();
        context.cipher = cipher;
        context.blockSize = blockSize;
        context.iv = new byte[blockSize];
        context.chainBlock = new byte[blockSize];
        context.nextChainBlock = new byte[blockSize];
        return context;
    }

    /**
     * Returns a Camellia engine with empty key schedule arrays of 96, 8 and 12 ints and
     * initialized set to false.
     */
    public static CamelliaCipher createDefaultCipher() {
        final CamelliaCipher camellia = new CamelliaCipher();
        camellia.initialized = false;
        camellia.subkeys = new int[96];
        camellia.whiteningKeys = new int[8];
        camellia.layerKeys = new int[12];
        ((ServiceConstraints) ServiceRegistry.CURRENT.get()).getClass();
        return camellia;
    }

    /**
     * Each direction gets its own AEAD mode over a separate default engine, told apart only by the
     * boolean passed to MultiEngine; keySize and macSize pass straight through.
     */
    public static AeadRecordCipher createCipherPair(final HandshakeState webViewAdapter, final int keySize, final int macSize) throws AlertException {
        return new AeadRecordCipher(webViewAdapter, new MultiEngine((byte) 2, ModeFactory.createAeadMode(CipherEngines.createDefault()), true), new MultiEngine((byte) 2, ModeFactory.createAeadMode(CipherEngines.createDefault()), false), keySize, macSize, 1);
    }

    /**
     * Maps a hash id 1–8 to a new digest instance; other ids go to Check.fail and yield null only
     * if that call returns.
     */
    public static Digest createHashAlgorithm(final int algorithm) {
        switch (algorithm) {
            case 1: {
                return new Md5Hash();
            }
            case 2: {
                return new Sha1Hash();
            }
            case 3: {
                return new Sha224Hash();
            }
            case 4: {
                return new Sha256Hash();
            }
            case 5: {
                return new Sha384Hash();
            }
            case 6: {
                return new Sha512Hash();
            }
            case 7: {
                return new Sm3Hash();
            }
            case 8: {
                return new Gost3411Hash();
            }
            default: {
                Check.fail(BitUtil.concat(algorithm, "invalid CryptoHashAlgorithm: "));
                return null;
            }
        }
    }

    /**
     * MAC ids are not hash ids: 1 and 2 map to hashes 1 and 2, but 3, 4 and 5 map to hashes 4, 5
     * and 6, so hash 3 (Sha224Hash) has no MAC id. Each result is a type 8 wrapper around a new
     * HmacEngine.
     */
    public MultiTypeWrapper createHmac(final int i) {
        switch (i) {
            case 1: {
                return new MultiTypeWrapper(new HmacEngine(createHashAlgorithm(1)), (byte) 8);
            }
            case 2: {
                return new MultiTypeWrapper(new HmacEngine(createHashAlgorithm(2)), (byte) 8);
            }
            case 3: {
                return new MultiTypeWrapper(new HmacEngine(createHashAlgorithm(4)), (byte) 8);
            }
            case 4: {
                return new MultiTypeWrapper(new HmacEngine(createHashAlgorithm(5)), (byte) 8);
            }
            case 5: {
                return new MultiTypeWrapper(new HmacEngine(createHashAlgorithm(6)), (byte) 8);
            }
            default: {
                Check.fail(BitUtil.concat(i, "invalid MACAlgorithm: "));
                return null;
            }
        }
    }

    /**
     * Pairs a new digest with this wrapper and the id that chose it.
     */
    public CryptoHash createHash(final int algorithm) {
        return new CryptoHash(this, algorithm, createHashAlgorithm(algorithm));
    }

    /**
     * Legacy protocol versions get a LegacyMac over the same id-to-hash mapping as createHmac and
     * an AlertException for unknown ids; other versions go to createHmac, where unknown ids reach
     * Check.fail instead.
     */
    public MacFunction createCipherForRecord(final HandshakeState webViewAdapter, final int macAlgorithm) throws AlertException {
        final DtlsKeyingContext dtlsKeyingContext = (DtlsKeyingContext)webViewAdapter.context;

        if (dtlsKeyingContext.getEffectiveParams().protocolVersion.isLegacy()) {
            switch (macAlgorithm) {
                case 1: {
                    return new LegacyMac(createHashAlgorithm(1));
                }
                case 2: {
                    return new LegacyMac(createHashAlgorithm(2));
                }
                case 3: {
                    return new LegacyMac(createHashAlgorithm(4));
                }
                case 4: {
                    return new LegacyMac(createHashAlgorithm(5));
                }
                case 5: {
                    return new LegacyMac(createHashAlgorithm(6));
                }
                default: {
                    throw new AlertException((short)80, null, null);
                }
            }
        }
        return this.createHmac(macAlgorithm);
    }

    /**
     * Accepts exactly the MAC ids 1–5 that createHmac and createCipherForRecord handle.
     */
    public boolean isValidAlgorithm(final int algorithm) {
        return algorithm >= 1 && algorithm <= 5;
    }

    /**
     * Only checks that payload is a StateToken: the cast throws for another class and getClass
     * throws for null.
     */
    public void checkState() {
        ((StateToken)this.payload).getClass();
    }
    /**
     * Parcel writers used by writeCompactLong; payload must be a Parcel.
     */
    public void writeByte2(final byte b) {
        ((Parcel)this.payload).writeByte(b);
    }

    public void writeFloat2(final float value) {
        ((Parcel)this.payload).writeFloat(value);
    }

    // Writes the unit type as 0, 1 or 2, followed by the value unless the unit is unspecified.
    public void writeCompactLong(final long packed) {
        byte unitCode = 0;
        if (!TextUnitType.matches(TextUnit.unitOf(packed), 0L)) {
            if (TextUnitType.matches(TextUnit.unitOf(packed), 4294967296L)) {
                unitCode = 1;
            }
            else if (TextUnitType.matches(TextUnit.unitOf(packed), 8589934592L)) {
                unitCode = 2;
            }
        }
        this.writeByte2(unitCode);
        // The float follows the unit byte only when the unit is specified, so a reader has to look
        // at that byte before reading further.
        if (!TextUnitType.matches(TextUnit.unitOf(packed), 0L)) {
            this.writeFloat2(TextUnit.unpackValue(packed));
        }
    }

    public NodeInfoWrapper getKey(final int id) {
        return null;
    }

    // The node for a virtual view id; this provider describes no virtual views.
    public NodeInfoWrapper getNodeInfo(final int id) {
        return null;
    }

    /**
     * Fills the result from the shared pool buffer, refilling once up front and again whenever the
     * buffer is used up. E.g. with a 32-byte buffer, asking for 40 refills, copies 32, refills and
     * copies 8; a zero length still refills once and returns an empty array.
     */
    public byte[] readBytes(final int length) {
        final byte[] array = new byte[length];
        final RandomPool pool = (RandomPool)this.payload;
        // Holding the pool's monitor keeps refills and copies from interleaving with other callers
        // that lock the same pool.
        synchronized (pool) {
            pool.refill();
            int poolIndex = 0;
            for (int i = 0; i != length; ++i, ++poolIndex) {
                if (poolIndex == pool.buffer.length) {
                    pool.refill();
                    poolIndex = 0;
                }
                array[i] = pool.buffer[poolIndex];
            }
            return array;
        }
    }

    public SelfVisitingNode createBufferedOutput() {
        return new SelfVisitingNode((OutputStream)this.payload, (byte)0);
    }

    public EncodingOutput createOutput() {
        return new EncodingOutput((OutputStream)this.payload, (byte)0);
    }

    /**
     * An already loaded state (1) gives a fixed true value at once; otherwise a state holding
     * false is returned and paired with this wrapper in a callback that the loader either
     * dispatches now or keeps for later.
     */
    public ReadableValue createAsyncResult() {
        final EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new FixedState(true);
        }
        final StateValueHolder state = StateFactory.createState(Boolean.FALSE);
        final ResourcePair callback = new ResourcePair(state, this);
        ((ReadWriteLock)loader.initLock).writeLock().lock();
        try {
            if (loader.loadState == 1 || loader.loadState == 2) {
                loader.mainHandler.post(new CallbackDispatcher(Arrays.asList(new ResourcePair[] { callback }), loader.loadState, null));
            }
            else {
                loader.initCallbacks.add(callback);
            }
        }
        finally {
            ((ReadWriteLock)loader.initLock).writeLock().unlock();
        }
        return state;
    }

    /**
     * True as soon as any candidate's scheme is 2055 or 2056; an empty vector gives false.
     */
    public boolean containsExtension(final Vector vector) {
        for (int i = 0; i < vector.size(); ++i) {
            final int scheme = DispatcherProvider.schemeOf((SignatureCandidate)vector.elementAt(i));
            if (scheme == 2055 || scheme == 2056) {
                return true;
            }
        }
        return false;
    }

    /**
     * The deadline holds a packed size, width float in the high 32 bits and height in the low 32.
     * The insets are subtracted and the origin moved by left and top, e.g. 100×50 with insets 10,
     * 5, 10, 5 becomes 80×40 and translates by (10, 5).
     */
    public void adjustSize(final float left, final float top, final float right, final float bottom) {
        final DataHolder dataHolder = (DataHolder)this.payload;
        final DrawTransform callback = dataHolder.getCallback();
        final float intBitsToFloat = Float.intBitsToFloat((int)(dataHolder.getDeadline() >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(dataHolder.getDeadline() & 0xFFFFFFFFL));
        final long widthBits = (long)Float.floatToRawIntBits(intBitsToFloat - (left + right)) << 32;
        final long heightBits = (long)Float.floatToRawIntBits(intBitsToFloat2 - (top + bottom)) & 0xFFFFFFFFL;
        long newSize;
        // Fails for a negative or NaN width or height, since any comparison with NaN is false; the
        // non-short-circuit & evaluates both sides.
        if (!(Float.intBitsToFloat((int)((newSize = (widthBits | heightBits)) >> 32)) >= 0.0f & Float.intBitsToFloat((int)(newSize & 0xFFFFFFFFL)) >= 0.0f)) {
            Requirements.fail("Width and height must be greater than or equal to zero");
        }
        dataHolder.setDeadline(newSize);
        callback.translate(left, top);
    }

    public boolean onTransact(final int virtualViewId, final int action, final Bundle arguments) {
        return false;
    }

    /**
     * Precondition: the node must be attached; the result comes from the SortedNodeSet that the
     * type 19 constructor creates.
     */
    public boolean removeNode(final LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Invariants.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet)this.payload).remove(layoutNode);
    }

    /**
     * Rotates about pivot (x in the high 32 bits, y in the low) by moving the origin to it,
     * rotating and moving back; without the two translations the rotation would be about the
     * current origin.
     */
    public void rotateAround(final float degrees, final long pivot) {
        final DrawTransform callback = ((DataHolder)this.payload).getCallback();
        final float intBitsToFloat = Float.intBitsToFloat((int)(pivot >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        callback.translate(intBitsToFloat, intBitsToFloat2);
        callback.rotate(degrees);
        callback.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    /**
     * Same pivot technique as rotateAround, so the pivot point stays fixed while everything else
     * scales by scaleX and scaleY.
     */
    public void scaleAround(final float scaleX, final float scaleY, final long pivot) {
        final DrawTransform callback = ((DataHolder)this.payload).getCallback();
        final float intBitsToFloat = Float.intBitsToFloat((int)(pivot >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        callback.translate(intBitsToFloat, intBitsToFloat2);
        callback.scale(scaleX, scaleY);
        callback.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    public void translate(final float dx, final float dy) {
        ((DataHolder)this.payload).getCallback().translate(dx, dy);
    }

    public void writeRaw(final int b) throws IOException {
        ((OutputStream)this.payload).write(b);
    }

    public void writeRawBytes(final byte[] b, final int off, final int len) throws IOException {
        ((OutputStream)this.payload).write(b, off, len);
    }

    /**
     * Below 128 writes one byte; otherwise the value's bytes go most significant first, filled
     * from the end of a 5-byte buffer, after a count byte 0x80 | byteCount. E.g. 300 writes 0x82
     * 0x01 0x2C; an int has at most 4 value bytes, so 5 bytes hold them plus the count.
     */
    public void writeVarInt(int length) throws IOException {
        if (length < 128) {
            this.writeRaw(length);
        }
        else {
            final byte[] array = new byte[5];
            int position = 5;
            int rest;
            while (true) {
                --position;
                array[position] = (byte)length;
                rest = length >>> 8;
                if (rest == 0) {
                    break;
                }
                length = rest;
            }
            // position now indexes the most significant value byte, so 5 - position counts the
            // value bytes and 6 - position also includes the count byte.
            final int start = position - 1;
            array[start] = (byte)(128 | 5 - position);
            this.writeRawBytes(array, start, 6 - position);
        }
    }

    /**
     * Reports the wrapped HMAC digest's getByteLength, not the macSize that getSize returns.
     */
    @Override
    public int getDigestSize() {
        return ((Algorithm)((HmacEngine)this.payload).digest).getByteLength();
    }

    /**
     * Each element is reduced to its primitive form and encoded with its tag through this
     * wrapper's write methods.
     */
    public void writeAllElements(final AsnEncodable[] array) throws IOException {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            array[i].toPrimitive().encode(this, true);
        }
    }

    @Override
    public void flushBuffer() {
        ((RecyclableBufferedStream)this.payload).release();
    }

    /**
     * Tag if asked, length and content, matching the total from getTaggedSize(array.length,
     * withTag).
     */
    public void writeFieldBytes(final int tag, final boolean withTag, final byte[] array) throws IOException {
        this.writeOptionalTag(tag, withTag);
        this.writeVarInt(array.length);
        this.writeRawBytes(array, 0, array.length);
    }

    /**
     * Payload is a function giving the current offset packed as x high and y low. Each axis is
     * placed by placeAxis from the bounds edge plus offset and the content and window sizes; only
     * the horizontal axis depends on layout direction, and the results are packed back the same
     * way.
     */
    @Override
    public long computeOffsetLayout(final IntBounds bounds, final long windowSize, final LayoutDirection layoutDirection, final long contentSize) {
        final long offset = ((PackedOffset)((ZeroArgFunction)this.payload).invoke()).packedValue;
        return (long)DelayUtil.placeAxis(bounds.left + (int)(offset >> 32), (int)(contentSize >> 32), (int)(windowSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32 | ((long)DelayUtil.placeAxis(bounds.top + (int)(offset & 0xFFFFFFFFL), (int)(contentSize & 0xFFFFFFFFL), (int)(windowSize & 0xFFFFFFFFL), true) & 0xFFFFFFFFL);
    }

    /**
     * Uses the indefinite-length form: 128 (0x80) in place of a length, then the elements, then
     * two zero bytes as the end-of-contents marker, so no total length is needed up front.
     */
    public void writeSequence(final boolean withTag, final int tag, final AsnEncodable[] array) throws IOException {
        this.writeOptionalTag(tag, withTag);
        this.writeRaw(128);
        this.writeAllElements(array);
        this.writeRaw(0);
        this.writeRaw(0);
    }

    @Override
    public void close() {
        ((DatagramProtocol)this.payload).close();
    }

    /**
     * Reads until length bytes or end of stream and returns the count, e.g. 10 asked with 4 left
     * gives 4. It throws EndOfStreamException only when the stream ends before any byte; length 0
     * returns 0 without reading.
     */
    @Override
    public int read2(final byte[] buffer, final int length) throws IOException {
        int i = 0;
        int read = 0;
        while (i < length) {
            read = ((InputStream)this.payload).read(buffer, i, length - i);
            if (read == -1) {
                break;
            }
            i += read;
        }
        if (i == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return i;
    }

    /**
     * Numbers below 31 go in the low 5 bits of tag; otherwise those bits are all set (0x1F) and
     * the number follows in 7-bit groups, high group first, with 0x80 on all but the last. E.g.
     * 200 writes tag|0x1F, 0x81, 0x48; the 6-byte buffer holds up to 5 groups plus the lead byte.
     */
    public void writeHeader(final int tag, int number) throws IOException {
        if (number < 31) {
            this.writeRaw(tag | number);
        }
        else {
            final byte[] array = new byte[6];
            array[5] = (byte)(number & 0x7F);
            int position = 5;
            while (number > 127) {
                number >>>= 7;
                --position;
                array[position] = (byte)(number & 0x7F | 0x80);
            }
            final int start = position - 1;
            array[start] = (byte)(tag | 0x1F);
            this.writeRawBytes(array, start, 6 - start);
        }
    }

    /**
     * Keys the HMAC with the given slice of bytes; data is fed through update instead.
     */
    @Override
    public void processBytes(final byte[] key, final int offset, final int length) {
        ((HmacEngine)this.payload).init(new KeyBytes(key, offset, length));
    }

    public void writeOptionalTag(final int b, final boolean write) throws IOException {
        if (write) {
            this.writeRaw(b);
        }
    }

    /**
     * Reads one unsigned byte (0–255) and throws EndOfStreamException at end of stream rather than
     * returning -1.
     */
    @Override
    public short readShort() throws IOException {
        final int read = ((InputStream)this.payload).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short)read;
    }

    public void writeElement(final AsnPrimitive element) throws IOException {
        element.encode(this, true);
    }

    public void writeElementArray(final AsnPrimitive[] array) throws IOException {
        for (int i = 0; i < array.length; ++i) {
            array[i].encode(this, true);
        }
    }

    /**
     * An empty buffer fails with the offset message and length must lie in 0..buffer.length. A
     * failed send fails the protocol first, then rethrows: an AlertException with its own
     * description, an IOException or RuntimeException with 80, while an InterruptedIOException is
     * rethrown without failing it.
     */
    @Override
    public void writeBytes(final byte[] buffer, final int length) {
        try {
            final DatagramProtocol protocol = (DatagramProtocol)this.payload;
            if (buffer.length > 0) {
                if (length < 0 || length > buffer.length) {
                    Check.fail(BitUtil.concat(length, "'len' is an invalid length: "));
                }
                else {
                    try {
                        protocol.send(buffer, length);
                    }
                    catch (AlertException alert) {
                        protocol.failWithAlert(alert.alertDescription);
                        throw alert;
                    }
                    catch (InterruptedIOException interrupted) {
                        throw interrupted;
                    }
                    catch (IOException ioError) {
                        protocol.failWithAlert((short)80);
                        throw ioError;
                    }
                    catch (RuntimeException runtimeError) {
                        protocol.failWithAlert((short)80);
                        ThrowHelpers.raiseAlert(80, null, runtimeError);
                    }
                }
            }
            else {
                Check.fail("'off' is an invalid offset: 0");
            }
        }
        catch (Throwable thrown) {
            // This method declares no checked exceptions, so sneakyThrow rethrows IOExceptions
            // unchanged instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 25 pairs a snapshot source with a DataHolder; any other type copies the seven builder
     * fields into a new Options.
     */
    @Override
    public Object createSnapshot() {
        switch (type) {
            case 25: {
                final ObjectPair pair = (ObjectPair)this.payload;
                return new SnapshotEntry((SnapshotSource) pair.first, (DataHolder) pair.second);
            }
            default: {
                final OptionsBuilder builder = (OptionsBuilder)this.payload;
                return new Options(builder.first, builder.second, builder.third, builder.fourth, builder.fifth, builder.sixth, builder.seventh);
            }
        }
    }

    /**
     * Allocates macSize bytes and lets doFinal write the MAC from offset 0.
     */
    @Override
    public byte[] toByteArray() {
        final HmacEngine mac = (HmacEngine)this.payload;
        final byte[] array = new byte[mac.macSize];
        mac.doFinal(array, 0);
        return array;
    }

    /**
     * Big-endian 16-bit value: Java evaluates the left readShort first, so the first byte is the
     * high one, e.g. 0x01 then 0x2C gives 300.
     */
    @Override
    public int readInt() throws IOException {
        return this.readShort() << 8 | (this.readShort() & 0xFF);
    }

    /**
     * Rewinds to the mark set in the constructor and returns the same stream for rereading.
     */
    @Override
    public Object resetStream() {
        final RecyclableBufferedStream stream = (RecyclableBufferedStream)this.payload;
        stream.reset();
        return stream;
    }

    @Override
    public int getSize() {
        return ((HmacEngine)this.payload).macSize;
    }

    public void addNode(final LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Invariants.fail("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet)this.payload).add(layoutNode);
    }

    public void onSessionEvent(int action, final NodeInfoWrapper nodeInfoWrapper, final String argument, final Bundle extras) {
    }

    @Override
    public int position() {
        return ((DatagramProtocol)this.payload).getReceiveLimit();
    }

    /**
     * Same checks as writeBytes plus waitMillis >= 0. An alert from the peer is rethrown as is, an
     * AlertException with description 20 ends the read with -1, and other alerts and IO or runtime
     * errors fail the protocol before rethrowing.
     */
    @Override
    public int readBytes(final byte[] buffer, final int length, final int waitMillis) {
        try {
            final DatagramProtocol protocol = (DatagramProtocol)this.payload;
            if (buffer.length > 0) {
                if (length < 0 || length > buffer.length) {
                    Check.fail(BitUtil.concat(length, "'len' is an invalid length: "));
                }
                else {
                    if (waitMillis >= 0) {
                        try {
                            return protocol.receive(buffer, length, waitMillis);
                        }
                        catch (ReceivedAlertException received) {
                            throw received;
                        }
                        catch (AlertException alert) {
                            if (20 == alert.alertDescription) {
                                return -1;
                            }
                            protocol.failWithAlert(alert.alertDescription);
                            throw alert;
                        }
                        catch (InterruptedIOException interrupted) {
                            throw interrupted;
                        }
                        catch (IOException ioError) {
                            protocol.failWithAlert((short)80);
                            throw ioError;
                        }
                        catch (RuntimeException runtimeError) {
                            protocol.failWithAlert((short)80);
                            ThrowHelpers.raiseAlert(80, null, runtimeError);
                        }
                    }
                    else {
                        Check.fail("'waitMillis' cannot be negative");
                    }
                }
            }
            else {
                Check.fail("'off' is an invalid offset: 0");
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        // Reached only when Check.fail or raiseAlert returns instead of throwing.
        return 0;
    }

    /**
     * Copies the secret's bytes while holding its monitor, then wraps a further clone in a new
     * SecretBytes tied to this wrapper.
     */
    public SecretBytes copySecret(final SecretBytes secret) {
        if (!(secret instanceof SecretBytes)) {
            Check.fail("unrecognized TlsSecret - cannot copy data: " + secret.getClass().getName());
            return null;
        }
        byte[] copy;
        synchronized (secret) {
            copy = IoStreams.cloneArray(secret.data);
        }
        return new SecretBytes(this, IoStreams.cloneArray(copy));
    }

    /** Takes a secret into this crypto: a copy of its bytes, made under the secret's lock. */
    public SecretKeyRef resolve(final SecretKeyRef secret) {
        synchronized (secret) {
            return new SecretKeyRef(secret.extract());
        }
    }

    /**
     * Returns the HMAC to its keyed start: without a saved inner-pad state it resets the digest
     * and feeds inputPad again, otherwise it restores the saved state, which skips hashing the pad
     * again.
     */
    @Override
    public void reset() {
        final HmacEngine mac = (HmacEngine)this.payload;
        if (mac.ipadState == null) {
            final Digest digest = mac.digest;
            digest.reset();
            final byte[] inputPad = mac.inputPad;
            digest.update(inputPad, 0, inputPad.length);
        }
        else {
            ((ResettableDigest)mac.digest).restore(mac.ipadState);
        }
    }

    public NodeInfoWrapper getAlgorithmParameters(final int id) {
        return null;
    }

    /**
     * Returns how many bytes were skipped; a negative count skips nothing. When skip makes no
     * progress, one read tells end of stream (stop) from a stalled skip (count one byte), e.g. 10
     * asked with 3 left returns 3.
     */
    @Override
    public long skip(final long count) throws IOException {
        final InputStream inputStream = (InputStream)this.payload;
        if (count < 0L) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0L) {
            long skip;
            if ((skip = inputStream.skip(remaining)) <= 0L) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1L;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    @Override
    public String toString() {
        switch (type) {
            case 19: {
                return ((SortedNodeSet)payload).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void update(final byte[] input, final int offset, final int length) {
        ((HmacEngine)this.payload).update(input, offset, length);
    }

    /**
     * Kind 2 parses the bytes as a public key, kind 0 keeps them encoded, and any other kind
     * raises an AlertException.
     */
    public Certificate2 createCipherSpec(final short kind, final byte[] encoded) throws AlertException {
        switch (kind) {
            case 2: {
                return new Certificate2(this, PublicKeyParser.parse(encoded), (byte) 4);
            }
            case 0: {
                return new EncodedCertificate(this, encoded);
            }
            default: {
                throw new AlertException((short) 80, null, null);
            }
        }
    }

    /**
     * Each direction gets its own cipher context and its own MAC instance, so neither direction's
     * chaining buffers or MAC state are shared with the other.
     */
    public RecordCipher createDuplex(final HandshakeState webViewAdapter, final int encryptionAlgorithm, final int cipherKeySize, final int macAlgorithm) throws AlertException {
        return new RecordCipher(webViewAdapter, new MultiEngine((byte) 3, createCipherContext(encryptionAlgorithm), true), new MultiEngine((byte) 3, createCipherContext(encryptionAlgorithm), false), createCipherForRecord(webViewAdapter, macAlgorithm), createCipherForRecord(webViewAdapter, macAlgorithm), cipherKeySize);
    }

    @Override
    public int available() {
        return ((DatagramProtocol)this.payload).getSendLimit();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
