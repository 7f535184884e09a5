/*
 * Holds three untyped slots, primary, secondary and tertiary, and the type byte set by each
 * constructor decides what those slots hold and which branch a dispatching method takes. The roles
 * covered are a startup initializer singleton, a model-loader registry, image header probing and
 * bitmap decoding, an object pool, emoji glyph matching, Diffie-Hellman and elliptic-curve key
 * agreement, DSA and ECDSA verification, 256-coefficient polynomial arithmetic, AES counter
 * encryption with HMAC, a weak-reference resource map and a draw context. A method works only on a
 * holder whose slots hold the types it casts, so it must be paired with the matching constructor.
 * Some calls depend on order: generatePublicValue and receivePublicKey fill secondary and tertiary
 * before computeSharedSecret reads them, and reset hands out pooled objects that matches takes
 * back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import app.brix.R;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.pedro.common.ExtensionsKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each interface method reads whichever slots the matching constructor filled, so one instance
 * serves one role at a time and its type byte selects that role.
 */
public final class DataHolder implements KeyAgreementParty, CodecProvider, TranscodeStep, CurveConstants, Filter, DrawContext, LoaderRegistry {

    /**
     * Monitor for the double-checked creation in getInstance, shared by every caller of that
     * method.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * holder and never a partially written one.
     */
    public static volatile DataHolder instance;
    /**
     * Returned by getLoaderFor when no loader was built because every matching entry was already
     * being built further up the call stack.
     */
    public static final NoOpLoader emptyLoader = new NoOpLoader((byte) 2);
    /**
     * Fixed at construction; the switch statements in decodeImageType, containsImage,
     * decodeBitmap, generatePublicValue, verifySignature, computeSharedSecret, receivePublicKey
     * and toString branch on it.
     */
    public final byte type;
    /**
     * The meaning of the three slots changes with the type: for example an ArrayList of loader
     * entries for type 1, a polynomial int[256] for type 29, a Mac key holder for type 9.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds either the media-cache layout for type 26 or, for every other type, the startup
     * layout that getInstance uses with type 0.
     */
    public DataHolder(Context context, byte type) {
        this.type = type;
        switch (type) {
            case 26: {
                ClientConfig config = new ClientConfig();
                // The short and long client timeouts come from 10 and 20 passed through
                // Durations.toTimeout.
                config.shortTimeout = Durations.toTimeout(10L);
                config.longTimeout = Durations.toTimeout(20L);
                MediaClient client = new MediaClient(config);
                primary = client;
                // The cache directory becomes the secondary slot that trimCache scans; if mkdirs
                // fails, listFiles later returns null and trimCache does nothing.
                File file = new File(context.getCacheDir(), "overlay_media");
                file.mkdirs();
                secondary = file;
                // A concurrent map, so the media role can share it across threads without holding
                // this object's monitor.
                tertiary = new ConcurrentHashMap<>();
                return;
            }
            default:
                // Startup layout: the application context is passed to each component's create,
                // the set collects component classes found in a Bundle, and the map caches each
                // created component by class.
                tertiary = context.getApplicationContext();
                secondary = new HashSet<>();
                primary = new HashMap<>();
                return;
        }
    }

    /**
     * Type 7 draw context: getCanvas, getSize, setSize and the setters further down read and write
     * the draw state held by the scope in tertiary.
     */
    public DataHolder(PaintingDrawScope scope) {
        type = 7;
        tertiary = scope;
        primary = new MultiTypeWrapper(this, (byte) 10);
    }

    /**
     * Type 9: HMAC-SHA1 keyed with keys.macKey for computeHmac, and an AES cipher keyed with
     * keys.cipherKey for encryptCtr; buildNonce reads the salt from the keys in primary.
     */
    public DataHolder(SessionKeys keys) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        type = 9;
        primary = keys;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(keys.macKey, "HmacSHA1"));
        secondary = mac;
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        tertiary = cipher;
        // Mode 1 is Cipher.ENCRYPT_MODE; with ECB and no padding each doFinal call encrypts
        // exactly one 16-byte block, which is how encryptCtr builds its key stream.
        cipher.init(1, new SecretKeySpec(keys.cipherKey, "AES"));
    }

    public DataHolder(TrackerSource trackerSource) {
        type = 28;
        // Type 28 tracker layout; the callback in tertiary keeps both this holder and the source
        // it reports for.
        primary = new IndexTable(0);
        secondary = new ii((byte) 0);
        tertiary = new Callback(this, trackerSource, (byte) 29);
    }

    public DataHolder(DilithiumParameters parameters) {
        // Type 29 polynomial: a fresh zeroed array of 256 coefficients, the parameter set giving
        // eta and tau, and the parameters' symmetric primitive used by sampleEtaPoly.
        type = 29;
        primary = new int[256];
        secondary = parameters;
        tertiary = parameters.symmetric;
    }

    /**
     * Type 6: getEncoder and getDescriptor return the adapters built here around the factories
     * taken from jobHolder.item and jobHolder.extra.
     */
    public DataHolder(JobHolder jobHolder) {
        type = 6;
        primary = jobHolder;
        EncoderFactory encoderFactory = (EncoderFactory) jobHolder.item;
        secondary = new EncoderAdapter(encoderFactory);
        DescriptorFactory descriptorFactory = (DescriptorFactory) jobHolder.extra;
        tertiary = new DescriptorAdapter(descriptorFactory);
    }

    public DataHolder(View view) {
        // Type 24 keeps the view, a lazily created value produced by a factory that points back to
        // this holder, and a reference to the host view.
        type = 24;
        primary = view;
        LazyFactory factory = new LazyFactory(this, (byte) 25);
        secondary = fb1.r(LazyModeConstants.NONE, factory);
        tertiary = new HostViewRef(view);
    }

    /**
     * Type 1 loader registry: primary holds LoaderEntry objects in registration order, secondary
     * holds entries whose factories are building right now, and tertiary is passed to MultiLoader
     * when several loaders match.
     */
    public DataHolder(DataHolder parent) {
        type = 1;
        primary = new ArrayList<>();
        secondary = new HashSet<>();
        tertiary = parent;
    }

    /**
     * Type 8: keeps the certificate types and authorities; primary stays null.
     */
    public DataHolder(short[] certificateTypes, Vector certificateAuthorities) {
        type = 8;
        if (certificateTypes.length >= 1) {
            int length = certificateTypes.length;
            byte[] defaultBytes = TlsHelpers.defaultBytes;
            // (length & 255) == length holds only for 0 to 255, so with the check above the
            // accepted range is 1 to 255; for example 256 & 255 is 0, and 256 is rejected.
            if ((length & 255) == length) {
                primary = null;
                secondary = certificateTypes;
                tertiary = certificateAuthorities;
                return;
            }
        }
        Check.throwIllegalArgument("'certificateTypes' should have length from 1 to 255");
        throw null;
    }

    public DataHolder(ImageDataInputStream source, ArrayList arrayList, BytePool pool) {
        // Type 22: the stream is wrapped together with the byte pool so that decodeImageType,
        // containsImage and decodeBitmap can reset and reread it; the pool must not be null.
        type = 22;
        Requirements.checkNotNull(pool, "Argument must not be null");
        this.secondary = pool;
        tertiary = arrayList;
        primary = new MultiTypeWrapper(source, pool);
    }

    public DataHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, BytePool pool) {
        // Type 23: the rewinder lets the probing and decoding methods seek the file descriptor
        // back to the start before and after each read.
        type = 23;
        Requirements.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        this.secondary = arrayList;
        tertiary = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public DataHolder(ResourceEngine engine, EngineConfig config, ResourceListener listener) {
        // Type 18 keeps the engine, its configuration and the listener; none of the shown methods
        // dispatch on this type.
        type = 18;
        tertiary = engine;
        secondary = config;
        this.primary = listener;
    }

    /**
     * Type 3 gives the lock used by getLocales, 10 and 16 a fresh entry table, 12 empty slots, 13
     * the three node sets used by dispatchEvent, hasEntries and isInLists, and 20 a state tracker.
     */
    public DataHolder(byte type) {
        this.type = type;
        switch (type) {
            case 3:
                tertiary = new LockObject((byte) 1);
                return;
            case 10:
                primary = new EntryTable();
                return;
            case 12:
                return;
            case 13:
                primary = new MultiTypeWrapper((byte) 19);
                secondary = new MultiTypeWrapper((byte) 19);
                tertiary = new MultiTypeWrapper((byte) 19);
                return;
            case 16:
                primary = new EntryTable();
                return;
            case 20:
                primary = new StateTracker();
                return;
            default: {
                // Any other type builds the weak-reference resource map: a background
                // single-thread executor runs a cleanup task over this holder's reference queue,
                // which is handed to every ResourceWeakRef made in putRequest.
                Executor executor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory((byte) 0));
                primary = new HashMap<>();
                secondary = new ReferenceQueue<>();
                executor.execute(new QueueCleanupTask(this, (byte) 1));
                return;
            }
        }
    }

    /**
     * Generic layout: only primary is set and the other slots stay null.
     */
    public DataHolder(Object first, byte type) {
        this.type = type;
        primary = first;
    }

    /**
     * Generic layout where the caller decides what each slot means for the given type.
     */
    public DataHolder(Object first, Object second, Object third, byte type) {
        this.type = type;
        primary = first;
        secondary = second;
        tertiary = third;
    }

    // Same slots as above, but arguments arrive as (third, first, second).
    public DataHolder(Object third, Object first, Object second, byte type, boolean reordered) {
        // The extra boolean only keeps this signature apart from the other four-argument
        // constructor; its value is not read.
        this.type = type;
        tertiary = third;
        primary = first;
        secondary = second;
    }

    public DataHolder(JobHolder jobHolder, MarkerType markerType, GlyphChecker checker, Set set) {
        // Type 17 glyph matcher: primary is the marker type, secondary the job holder whose item
        // is the root of the trie, tertiary the glyph checker used by hasGlyphFor.
        type = 17;
        primary = markerType;
        secondary = jobHolder;
        tertiary = checker;
        if (!set.isEmpty()) {
            // Each int array in the set is a sequence of code points; each one becomes a string
            // and is matched once (maxCount 1, processAll true) so that the preload processor sees
            // it, whatever glyphs the platform already has.
            for (int[] codePoints : (Set<int[]>) set) {
                String text = new String(codePoints, 0, codePoints.length);
                PreloadProcessor processor = new PreloadProcessor(text, (byte) 0);
                iterateGlyphs(text, 0, text.length(), 1, true, processor);
            }
        }
    }

    private final void clearPrimary() {
    }

    private final void clearTertiary() {
    }

    /**
     * Rejection-samples small coefficients from uniform bytes into the int array in primary,
     * starting at offset, and returns how many were written, at most count; each byte gives two
     * 4-bit candidates, low nibble first.
     */
    public static final int unpackEtaCoefficients(DataHolder dataHolder, int offset, int count, byte[] input, int inputLength, int eta) {
        int filled = 0;
        int inputByteIndex = 0;
        // The loop ends when count coefficients are written or the input runs out; for an eta
        // other than 2 or 4 no candidate is accepted and 0 is returned.
        while (filled < count && inputByteIndex < inputLength) {
            byte value = input[inputByteIndex];
            int low = value & 15;
            inputByteIndex++;
            // Masking with 255 before the shift stops sign extension: byte 0xF3 is -13, -13 & 255
            // is 243, and 243 >> 4 gives 15.
            int high = (value & 255) >> 4;
            if (eta == 2) {
                // Nibbles 0 to 14 are accepted, and (n * 205) >> 10 equals n / 5 in that range, so
                // the result is 2 - (n mod 5); for n = 13, 2665 >> 10 is 2, 13 - 10 is 3, and the
                // coefficient is -1.
                if (low < 15) {
                    int[] coefficients = (int[]) dataHolder.primary;
                    coefficients[offset + filled] = 2 - (low - (((low * 205) >> 10) * 5));
                    filled++;
                }
                // The second check of filled against count is needed because the low nibble may
                // just have taken the last free slot.
                if (high < 15 && filled < count) {
                    int[] coefficients = (int[]) dataHolder.primary;
                    coefficients[offset + filled] = 2 - (high - (((high * 205) >> 10) * 5));
                    filled++;
                }
            } else if (eta == 4) {
                // For eta 4 nibbles 0 to 8 map directly to 4 - n, giving -4 to 4; nibble 9 and
                // above is dropped.
                if (low < 9) {
                    int[] coefficients = (int[]) dataHolder.primary;
                    coefficients[offset + filled] = 4 - low;
                    filled++;
                }
                if (high < 9 && filled < count) {
                    int[] coefficients = (int[]) dataHolder.primary;
                    coefficients[offset + filled] = 4 - high;
                    filled++;
                }
            }
        }
        return filled;
    }

    /**
     * Reads three little-endian bytes per candidate, keeps 23 bits and accepts values below
     * 8380417, writing them from offset; it stops after count values or when fewer than three
     * bytes remain, and returns the number written.
     */
    public static final int unpackSimpleCoefficients(DataHolder dataHolder, int offset, int count, byte[] input, int len) {
        int filled = 0;
        int position = 0;
        while (filled < count) {
            int next = position + 3;
            if (next > len) {
                break;
            }
            int result = (input[position] & 255) | ((input[position + 1] & 255) << 8) | ((input[position + 2] & 255) << 16);
            // Masking with 8388607 drops the top bit of the third byte; bytes FF FF FF give
            // 8388607, which is not below 8380417 and is skipped.
            int result1 = result & 8388607;
            if (result1 < 8380417) {
                ((int[]) dataHolder.primary)[offset + filled] = result1;
                filled++;
            }
            position = next;
        }
        return filled;
    }

    /**
     * Turns a message into an unsigned integer no wider than the order: when the message has more
     * bits than the order, only its first bitLength / 8 bytes are used, so a 32-byte message with
     * a 160-bit order keeps its first 20 bytes.
     */
    public static BigInteger bytesToBigInteger(BigInteger bigInteger, byte[] bytes) {
        if (bigInteger.bitLength() >= bytes.length * 8) {
            return new BigInteger(1, bytes);
        }
        int bitLength = bigInteger.bitLength() / 8;
        byte[] truncated = new byte[bitLength];
        System.arraycopy(bytes, 0, truncated, 0, bitLength);
        return new BigInteger(1, truncated);
    }

    /**
     * Double-checked lazy creation: the lock is taken only while the instance is still null, and
     * the first caller's context decides the application context that is kept.
     */
    public static DataHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DataHolder(context, (byte) 0);
                }
            }
        }
        return instance;
    }

    /**
     * Collects, in registration order and without duplicates, the data classes of loader entries
     * whose model class can be assigned from resourceClass; synchronized with the other registry
     * methods because they share primary.
     */
    public final synchronized ArrayList getDataClasses(Class resourceClass) {
        ArrayList result = new ArrayList();
        ArrayList entries = (ArrayList) primary;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            LoaderEntry entry = (LoaderEntry) entries.get(i);
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(resourceClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * Asks the registered header parsers for the image type of the source held by this type: a
     * rewound ByteBuffer for 21, the resettable stream for 22, or the file descriptor otherwise.
     */
    public final ImageHeaderParser.ImageType decodeImageType() throws IOException {
        switch (type) {
            case 21:
                return MixedUtils.getImageType((ArrayList) secondary, BufferUtils.rewind((ByteBuffer) primary));
            case 22: {
                ArrayList parsers = (ArrayList) tertiary;
                BufferedImageStream stream = (BufferedImageStream) ((MultiTypeWrapper) primary).payload;
                // The stream is reset to its mark first so that the parsers read from the start of
                // the image even after an earlier probe.
                stream.reset();
                return MixedUtils.getImageTypeFromStream(parsers, stream, (BytePool) secondary);
            }
            default: {
                ArrayList parsers = (ArrayList) secondary;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
                BytePool pool = (BytePool) primary;
                int size = parsers.size();
                // Parsers are tried in list order and the first result other than UNKNOWN wins;
                // UNKNOWN is returned when none recognises the data or the list is empty.
                for (int i = 0; i < size; i++) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    BufferedImageStream stream = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        // Each parser reads through a new pooled stream over the rewound
                        // descriptor, so a parser that consumed bytes cannot shift the next
                        // parser's view.
                        stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                        imageType = parser.getType(stream);
                    } catch (Throwable e) {
                        if (stream != null) {
                            stream.release();
                        }
                        // Even on failure the stream goes back to the pool and the descriptor is
                        // rewound before the exception propagates, so later calls start at offset
                        // zero.
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    stream.release();
                    rewinder.rewindAndGet();
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    public final ImeActionHandlers getKeyboardActions() {
        // Returns the handlers in secondary, or throws through the uninitialized helper when they
        // were never set.
        ImeActionHandlers handlers = (ImeActionHandlers) secondary;
        if (handlers != null) {
            return handlers;
        }
        ObjectsUtil.throwUninitialized("keyboardActions");
        throw null;
    }

    /**
     * Returns the group order, not the prime: DSA parameters for type 10, curve parameters for
     * every other type, both taken from the value holder in secondary.
     */
    public BigInteger getModulus() {
        ValueHolder valueHolder = (ValueHolder) secondary;
        if (type == 10) {
            return ((DsaParams) valueHolder.value).order;
        }
        return ((KeyParametersBase) valueHolder.value).order;
    }

    public long getDeadline() {
        // Reads drawState.size of the scope in tertiary; getSize delegates here.
        return ((PaintingDrawScope) this.tertiary).drawState.size;
    }

    /**
     * Tests whether the platform paint can draw the text between i and i2 for this entry, caching
     * the answer in the entry's low two flag bits (1 for no glyph, 2 for glyph) so the check runs
     * once per entry.
     */
    public final boolean hasGlyphFor(CharSequence charSequence, int i, int i2, EmojiEntry entry) {
        if ((entry.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.tertiary;
            HashIterator metadata = entry.getMetadata();
            int shortAt = metadata.getShortAt(8);
            if (shortAt != 0) {
                ((ByteBuffer) metadata.map).getShort(shortAt + metadata.nextIndex);
            }
            // One StringBuilder per thread is kept in a ThreadLocal and cleared before use, so
            // concurrent callers never share a buffer.
            ThreadLocal threadLocal = GlyphChecker.builderCache;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            boolean hasGlyph = checker.paint.hasGlyph(sb.toString());
            // Bit 2 of the flags is kept as it was, and only the two result bits are replaced.
            int kept = entry.flags & 4;
            if (hasGlyph) {
                entry.flags = kept | 2;
            } else {
                entry.flags = kept | 1;
            }
        }
        // Also answers from the cached bits when the check was skipped because they were already
        // set.
        return (entry.flags & 3) == 2;
    }

    /**
     * Returns true as soon as any parser reports its marker in the source of this type; an empty
     * parser list or, for type 21, a null buffer gives false.
     */
    public final boolean containsImage() throws IOException {
        boolean found = false;
        switch (type) {
            case 21: {
                ArrayList parsers = (ArrayList) secondary;
                ByteBuffer buffer = BufferUtils.rewind((ByteBuffer) primary);
                BytePool pool = (BytePool) tertiary;
                if (buffer != null) {
                    int size = parsers.size();
                    for (int i = 0; i < size; i++) {
                        HeaderParser parser = (HeaderParser) parsers.get(i);
                        boolean matched;
                        try {
                            matched = parser.hasMarkerInBuffer(buffer, pool);
                        } finally {
                            ((Buffer) buffer).position(0);
                        }
                        if (matched) {
                            return true;
                        }
                    }
                    return found;
                }
                return found;
            }
            case 22: {
                ArrayList parsers = (ArrayList) tertiary;
                BufferedImageStream stream = (BufferedImageStream) ((MultiTypeWrapper) primary).payload;
                stream.reset();
                BytePool pool = (BytePool) secondary;
                // The mark allows resets within the next 5242880 bytes (5 MiB); a parser that
                // reads further than that can no longer be rewound by the reset in the finally
                // block.
                stream.mark(5242880);
                int size = parsers.size();
                for (int i = 0; i < size; i++) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    boolean matched;
                    try {
                        matched = parser.hasMarkerInStream(stream, pool);
                    } finally {
                        stream.reset();
                    }
                    if (matched) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
            default: {
                ArrayList parsers = (ArrayList) secondary;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
                BytePool pool = (BytePool) primary;
                int size = parsers.size();
                for (int i = 0; i < size; i++) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    BufferedImageStream stream = null;
                    boolean matched;
                    try {
                        // Same open, probe, release and rewind cycle as decodeImageType, so the
                        // descriptor is at offset zero when the method returns or throws.
                        stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                        matched = parser.hasMarkerInStream(stream, pool);
                    } catch (Throwable e) {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    stream.release();
                    rewinder.rewindAndGet();
                    if (matched) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
        }
    }

    /**
     * Transforms the 256 coefficients in primary with sum-and-difference butterflies whose length
     * doubles from 1 to 128, taking negated zetas from the top of the table downward, then scales
     * every coefficient; the result array replaces primary.
     */
    public final void forwardNtt() {
        int[] coefficients = (int[]) primary;
        int length = coefficients.length;
        int i = 0;
        // Works on a copy and swaps it in at the end, so an array obtained from primary earlier
        // keeps its old values.
        int size = IoStreams.rangeSize(0, length);
        int[] copy = new int[size];
        System.arraycopy(coefficients, 0, copy, 0, Math.min(coefficients.length, size));
        int zetaIndex = 256;
        for (int len = 1; len < 256; len <<= 1) {
            int j;
            for (int startIndex = 0; startIndex < 256; startIndex = j + len) {
                int[] zetas = Dispatcher.zetas;
                // zetaIndex starts at 256 and is decremented before each read, so the first group
                // uses zetas[255] and 255 entries are used in total (128 + 64 + ... + 1).
                zetaIndex--;
                int zeta = zetas[zetaIndex] * -1;
                for (j = startIndex; j < startIndex + len; j++) {
                    int value = copy[j];
                    int partner = j + len;
                    // The lower slot takes the sum and the upper slot the difference, which is
                    // then multiplied by the zeta and Montgomery-reduced so it stays within int
                    // range.
                    copy[j] = copy[partner] + value;
                    copy[partner] = value - copy[partner];
                    copy[partner] = ModArith.montgomeryReduce((long) zeta * copy[partner]);
                }
            }
        }
        for (; i < 256; i++) {
            // Each coefficient is multiplied by the constant 41978 and Montgomery-reduced, in the
            // same way as the butterfly products.
            copy[i] = ModArith.montgomeryReduce(copy[i] * 41978L);
        }
        primary = copy;
    }

    public final boolean hasEntries() {
        // Returns false only when all three node sets, the one in primary, the one in secondary
        // and the one in tertiary, are empty.
        if (((NodeSet) ((MultiTypeWrapper) primary).payload).isEmpty() && ((NodeSet) ((MultiTypeWrapper) tertiary).payload).isEmpty() && ((NodeSet) ((MultiTypeWrapper) secondary).payload).isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Writes the Montgomery-reduced product of the matching coefficients of the two operands into
     * this polynomial; primary must already hold an array of at least 256 entries, and either
     * operand may be this holder.
     */
    public final void pointwiseMultiply(DataHolder dataHolder, DataHolder dataHolder2) {
        for (int i = 0; i < 256; i++) {
            ((int[]) primary)[i] = ModArith.montgomeryReduce((long) ((int[]) dataHolder.primary)[i] * ((int[]) dataHolder2.primary)[i]);
        }
    }

    /**
     * Packs the coefficients by storing eta - c, which is between 0 and 2 * eta: eta 2 gives eight
     * 3-bit values in three bytes, 96 bytes in all; eta 4 gives two 4-bit values per byte, 128
     * bytes in all, written from offset.
     */
    public final void encodeEta(byte[] output, int offset) {
        byte[] temp = new byte[8];
        DilithiumParameters parameters = (DilithiumParameters) secondary;
        byte eta = parameters.eta;
        byte etaValue = parameters.eta;
        if (eta == 2) {
            for (int i = 0; i < 32; i++) {
                int base = i * 8;
                int[] coefficients = (int[]) primary;
                // With eta 2, a coefficient of -1 becomes 2 - (-1) = 3, and coefficients from -2
                // to 2 become 4 down to 0.
                temp[0] = (byte) (etaValue - coefficients[base]);
                temp[1] = (byte) (etaValue - coefficients[base + 1]);
                temp[2] = (byte) (etaValue - coefficients[base + 2]);
                temp[3] = (byte) (etaValue - coefficients[base + 3]);
                temp[4] = (byte) (etaValue - coefficients[base + 4]);
                temp[5] = (byte) (etaValue - coefficients[base + 5]);
                temp[6] = (byte) (etaValue - coefficients[base + 6]);
                temp[7] = (byte) (etaValue - coefficients[base + 7]);
                int index = (i * 3) + offset;
                // Bits of the third value are split across two bytes: its low two bits go to the
                // top of byte 0 (shift 6) and its high bit to the bottom of byte 1 (shift right by
                // 2).
                output[index] = (byte) ((temp[1] << 3) | temp[0] | (temp[2] << 6));
                output[index + 1] = (byte) ((temp[2] >> 2) | (temp[3] << 1) | (temp[4] << 4) | (temp[5] << 7));
                output[index + 2] = (byte) ((temp[5] >> 1) | (temp[6] << 2) | (temp[7] << 5));
            }
        } else {
            if (eta != 4) {
                throw new RuntimeException("Eta needs to be 2 or 4!");
            }
            for (int i = 0; i < 128; i++) {
                int base = i * 2;
                int[] coefficients = (int[]) primary;
                temp[0] = (byte) (etaValue - coefficients[base]);
                temp[1] = (byte) (etaValue - coefficients[base + 1]);
                output[offset + i] = (byte) ((temp[1] << 4) | temp[0]);
            }
        }
    }

    /**
     * Reverses encodeEta for the parameter set's eta, writing 256 coefficients into primary; for
     * any eta other than 2 or 4 the array is left as it was.
     */
    public final void decodeEta(byte[] input, int offset) {
        byte eta = ((DilithiumParameters) secondary).eta;
        int i = 0;
        if (eta == 2) {
            for (; i < 32; i++) {
                int index = (i * 3) + offset;
                int base = i * 8;
                byte first = input[index];
                int[] coefficients = (int[]) primary;
                coefficients[base] = first & 7;
                int firstUnsigned = first & 255;
                coefficients[base + 1] = (firstUnsigned >> 3) & 7;
                int second = input[index + 1] & 255;
                // The third value takes the top two bits of the first byte and the lowest bit of
                // the second byte; (second << 2) & 7 keeps only bit 2, which holds that bit.
                coefficients[base + 2] = (firstUnsigned >> 6) | ((second << 2) & 7);
                coefficients[base + 3] = (second >> 1) & 7;
                coefficients[base + 4] = (second >> 4) & 7;
                int third = input[index + 2] & 255;
                coefficients[base + 5] = (second >> 7) | ((third << 1) & 7);
                coefficients[base + 6] = (third >> 2) & 7;
                coefficients[base + 7] = (third >> 5) & 7;
                // Turns the stored value back into a coefficient: a packed 3 with eta 2 gives 2 -
                // 3 = -1.
                coefficients[base] = eta - coefficients[base];
                coefficients[base + 1] = eta - coefficients[base + 1];
                coefficients[base + 2] = eta - coefficients[base + 2];
                coefficients[base + 3] = eta - coefficients[base + 3];
                coefficients[base + 4] = eta - coefficients[base + 4];
                coefficients[base + 5] = eta - coefficients[base + 5];
                coefficients[base + 6] = eta - coefficients[base + 6];
                coefficients[base + 7] = eta - coefficients[base + 7];
            }
        } else if (eta == 4) {
            for (; i < 128; i++) {
                int base = i * 2;
                byte value = input[offset + i];
                int[] coefficients = (int[]) primary;
                coefficients[base] = value & 15;
                coefficients[base + 1] = (value & 255) >> 4;
                coefficients[base] = eta - coefficients[base];
                coefficients[base + 1] = eta - coefficients[base + 1];
            }
        }
    }

    /**
     * Transforms the coefficients in primary with butterflies whose length halves from 128 to 1,
     * taking zetas from the start of the table upward and multiplying the upper element before the
     * sum and difference; it works on a copy that replaces primary.
     */
    public final void inverseNtt() {
        int[] coefficients = (int[]) primary;
        int size = IoStreams.rangeSize(0, coefficients.length);
        int[] copy = new int[size];
        System.arraycopy(coefficients, 0, copy, 0, Math.min(coefficients.length, size));
        int zetaIndex = 0;
        for (int len = 128; len > 0; len >>>= 1) {
            int j;
            for (int startIndex = 0; startIndex < 256; startIndex = j + len) {
                int[] zetas = Dispatcher.zetas;
                // zetaIndex is incremented before its first read, so zetas[0] is never used and
                // the first group uses zetas[1].
                zetaIndex++;
                int zeta = zetas[zetaIndex];
                for (j = startIndex; j < startIndex + len; j++) {
                    int partner = j + len;
                    int product = ModArith.montgomeryReduce((long) zeta * copy[partner]);
                    copy[partner] = copy[j] - product;
                    copy[j] += product;
                }
            }
        }
        primary = copy;
    }

    /**
     * Walks code points from start to end through the trie held by secondary, calling
     * processor.handle for each emoji sequence found, and returns processor.getResult(); it stops
     * after maxCount calls or once handle returns false.
     */
    public final Object iterateGlyphs(CharSequence charSequence, int start, int end, int maxCount, boolean processAll, GlyphProcessor processor) {
        GlyphMatcher matcher = new GlyphMatcher((TrieNode) ((JobHolder) this.secondary).item);
        int codePoint = Character.codePointAt(charSequence, start);
        int count = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            int matchStart = start;
            // matchStart marks where the current candidate sequence began; every continue outer
            // starts a new candidate at the current position.
            while (start < end && count < maxCount && keepGoing) {
                TrieNode next = (TrieNode) matcher.currentNode.children.get(codePoint);
                int action;
                // State 2 means a match is in progress; outside that state a code point with no
                // child in the trie is a mismatch (action 1) and one with a child opens a match
                // (action 2).
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset();
                        action = 1;
                    } else {
                        matcher.state = 2;
                        matcher.currentNode = next;
                        matcher.matchLength = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    matcher.currentNode = next;
                    matcher.matchLength++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    TrieNode current = matcher.currentNode;
                    if (current.value != null) {
                        if (matcher.matchLength == 1) {
                            if (!matcher.isEmojiPresentation()) {
                                matcher.reset();
                                action = 1;
                            } else {
                                matcher.flushNode = matcher.currentNode;
                                matcher.reset();
                                action = 3;
                            }
                        } else {
                            matcher.flushNode = current;
                            matcher.reset();
                            action = 3;
                        }
                    } else {
                        matcher.reset();
                        action = 1;
                    }
                } else {
                    // U+FE0F is consumed with no trie step and no growth of matchLength, so it
                    // stays inside the sequence.
                    action = 2;
                }
                matcher.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless processAll is set, a sequence the platform can already draw is
                        // skipped and not counted; start is not advanced, so the code point that
                        // ended the match begins the next candidate.
                        if (!processAll && hasGlyphFor(charSequence, matchStart, start, matcher.flushNode.value)) {
                            continue outer;
                        }
                        keepGoing = processor.handle(charSequence, matchStart, start, matcher.flushNode.value);
                        count++;
                        continue outer;
                    }
                    // Action 2 moves past the whole code point (one or two chars) and reads the
                    // next one only while still inside the range.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // After a mismatch the scan restarts one code point after matchStart, not after
                // the current position, so a sequence can begin inside a failed candidate.
                start = Character.charCount(Character.codePointAt(charSequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue outer;
            }
            // A match still open when the range ends is emitted under the same rules as action 3:
            // a value at the node, more than one code point or emoji presentation, room under
            // maxCount, and a missing glyph unless processAll is set.
            if (matcher.state == 2 && matcher.currentNode.value != null && (matcher.matchLength > 1 || matcher.isEmojiPresentation()) && count < maxCount && keepGoing
                    && (processAll || !hasGlyphFor(charSequence, matchStart, start, matcher.currentNode.value))) {
                processor.handle(charSequence, matchStart, start, matcher.currentNode.value);
            }
            return processor.getResult();
        }
    }

    /**
     * Centers each coefficient around zero: adding 2^22 and shifting right by 23 gives the
     * multiple of 8380417 to subtract; for 8380418, 12574722 >> 23 is 1 and the result is 1.
     */
    public final void reduceCoefficients() {
        for (int i = 0; i < 256; i++) {
            int[] coefficients = (int[]) primary;
            int value = coefficients[i];
            coefficients[i] = value - ((((2 << 21) + value) >> 23) * 8380417);
        }
    }

    /**
     * Codes 2 to 7 first require keyboard actions to be set, and getKeyboardActions throws
     * otherwise; 0 and 1 skip that check; any other code fails the state check.
     */
    public final boolean onEditorAction(int i) {
        if (i == 7) {
            getKeyboardActions();
        } else if (i == 2) {
            getKeyboardActions();
        } else if (i == 6) {
            getKeyboardActions();
        } else if (i == 5) {
            getKeyboardActions();
        } else if (i == 3) {
            getKeyboardActions();
        } else if (i == 4) {
            getKeyboardActions();
        } else if (i != 1 && i != 0) {
            Check.throwIllegalState("invalid ImeAction");
            return false;
        }
        FocusControl focusControl = null;
        // Code 6 moves focus with direction 1 and code 5 with direction 2, and both need the focus
        // control in tertiary.
        if (i == 6) {
            FocusControl current = (FocusControl) tertiary;
            if (current != null) {
                focusControl = current;
            } else {
                ObjectsUtil.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusController) focusControl).moveFocus(1, true);
            return true;
        } else if (i == 5) {
            FocusControl current = (FocusControl) tertiary;
            if (current != null) {
                focusControl = current;
            } else {
                ObjectsUtil.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusController) focusControl).moveFocus(2, true);
            return true;
        } else {
            // Code 7 releases what primary holds when it is set and reports the action as handled;
            // every other path reports false.
            if (i == 7) {
                SoftKeyboard keyboard = (SoftKeyboard) primary;
                if (keyboard != null) {
                    ((PipelineHandle) keyboard).release();
                    return true;
                }
            }
            return false;
        }
    }

    public final void setCallback(DrawSurface surface) {
        ((PaintingDrawScope) this.tertiary).drawState.callback = surface;
    }

    public final void setSource(DensityShorthand source) {
        ((PaintingDrawScope) this.tertiary).drawState.source = source;
    }

    public final void setTarget(LayoutDirections target) {
        ((PaintingDrawScope) this.tertiary).drawState.target = target;
    }

    public final void setDeadline(long j) {
        ((PaintingDrawScope) this.tertiary).drawState.size = j;
    }

    /**
     * Fills the 256 coefficients in primary from a SHAKE stream over seed followed by the nonce as
     * two little-endian bytes, one 136-byte block for eta 2 and two for eta 4, squeezing further
     * 136-byte blocks until the rejection sampling has filled every slot.
     */
    public final void sampleEtaPoly(short nonce, byte[] seed) {
        ShakeXof digest = (ShakeXof) ((TypedDelegate) tertiary).secondary;
        byte etaMu = ((DilithiumParameters) secondary).eta;
        int blocks;
        if (etaMu == 2) {
            blocks = 1;
        } else {
            if (etaMu != 4) {
                throw new RuntimeException("Wrong Dilithium Eta!");
            }
            blocks = 2;
        }
        int outlen = blocks * 136;
        byte[] outBuf = new byte[outlen];
        digest.reset();
        // Nonce 0x0102 is absorbed as the bytes 0x02, 0x01.
        byte[] nonceBytes = {(byte) nonce, (byte) (nonce >> 8)};
        digest.update(seed, 0, seed.length);
        digest.update(nonceBytes, 0, 2);
        digest.squeeze(outBuf, 0, outlen);
        // The first pass reads the whole initial output; each later pass squeezes one new block
        // and fills only the 256 - start slots still missing, starting at start.
        for (int start = unpackEtaCoefficients(this, 0, 256, outBuf, outlen, etaMu); start < 256; start += unpackEtaCoefficients(this, start, 256 - start, outBuf, 136, etaMu)) {
            digest.squeeze(outBuf, 0, 136);
        }
    }

    /**
     * Creates a fresh key pair, keeps it in secondary for computeSharedSecret, and returns the
     * encoded public value: g^x mod p for type 4, the encoded point d times G for every other
     * type.
     */
    @Override
    public final byte[] generatePublicValue() {
        switch (type) {
            case 4: {
                MultiEngine generator = (MultiEngine) primary;
                SecureRandom secureRandom = (SecureRandom) ((MultiTypeWrapper) generator.engine).payload;
                DhParams params = (DhParams) generator.state;
                int length = params.length;
                BigInteger prime = params.prime;
                if (length == 0) {
                    prime.bitLength();
                }
                RegistryEntry defaultEntry = ServicesRegistry.defaultEntry;
                SecurityStrength.checkModulus(prime);
                ((ServiceConstraints) ServicesRegistry.constraints.get()).getClass();
                BigInteger one = DhConstants.ONE;
                BigInteger exponent;
                if (length != 0) {
                    // For a fixed exponent length, a random value of that many bits with its top
                    // bit set is drawn again until its NAF weight reaches a quarter of the length;
                    // for 256 bits it needs at least 64 nonzero NAF digits.
                    int minWeight = length >>> 2;
                    do {
                        exponent = BigIntegerUtils.randomBits(secureRandom, length).setBit(length - 1);
                    } while (NafUtils.nafWeight(exponent) < minWeight);
                } else {
                    BigInteger two = DhConstants.TWO;
                    int minLength = params.minLength;
                    BigInteger lower;
                    // Without a fixed length the exponent is drawn from [lower, upper]: lower is
                    // 2^(minLength - 1) when minLength is set, else 2; upper is the order minus 2,
                    // or the prime minus 2 when there is no order.
                    if (minLength != 0) {
                        BigInteger unit = DhConstants.ONE;
                        minLength--;
                        lower = unit.shiftLeft(minLength);
                    } else {
                        lower = two;
                    }
                    BigInteger order = params.order;
                    BigInteger upper = (order == null ? prime : order).subtract(two);
                    int minWeight = upper.bitLength() >>> 2;
                    do {
                        exponent = BigIntegerUtils.randomInRange(lower, upper, secureRandom);
                    } while (NafUtils.nafWeight(exponent) < minWeight);
                }
                BigInteger publicValue = params.generator.modPow(exponent, prime);
                DhPublicKey publicKey;
                // The public and private keys are stored together in one wrapper in secondary;
                // computeSharedSecret later reads the private key from its payload.
                this.secondary = new MultiTypeWrapper(publicKey = new DhPublicKey(publicValue, params), new DhPrivateKey(exponent, params));
                // The public value is left-padded to the prime's byte length, so a 2048-bit prime
                // always gives 256 bytes.
                int byteLength = (params.prime.bitLength() + 7) / 8;
                return BigIntegerUtils.toFixedBytes(publicKey.publicValue, byteLength);
            }
            default: {
                Certificate2 certificate2 = (Certificate2) primary;
                KeyParametersBase keyParametersBase = (KeyParametersBase) certificate2.domainParameters;
                SecureRandom secureRandom2 = (SecureRandom) ((MultiTypeWrapper) certificate2.context).payload;
                BigInteger order = keyParametersBase.order;
                order.bitLength();
                RegistryEntry defaultEntry = ServicesRegistry.defaultEntry;
                keyParametersBase.curve.getFieldSize();
                ((ServiceConstraints) ServicesRegistry.constraints.get()).getClass();
                int bitLength = order.bitLength();
                int minWeight = bitLength >>> 2;
                BigInteger scalar;
                do {
                    scalar = BigIntegerUtils.randomBits(secureRandom2, bitLength);
                } while (scalar.compareTo(CurveConstants.ONE) < 0 || scalar.compareTo(order) >= 0 || NafUtils.nafWeight(scalar) < minWeight);
                CurvePoint point = new PointMultiplier((byte) 0).multiply(keyParametersBase.basePoint, scalar);
                EcPublicKey publicKey;
                this.secondary = new MultiTypeWrapper(publicKey = new EcPublicKey(point, keyParametersBase), new EcPrivateKey(scalar, keyParametersBase));
                return publicKey.point.getEncoded();
            }
        }
    }

    /**
     * Verifies (r, s) over a message digest with the public key in secondary: DSA for type 10,
     * ECDSA for every other type. Out-of-range r or s gives false rather than an exception.
     */
    public final boolean verifySignature(BigInteger r, BigInteger s, byte[] message) {
        boolean valid = false;
        switch (type) {
            case 10: {
                DsaParams params = (DsaParams) ((ValueHolder) secondary).value;
                BigInteger order = params.order;
                BigInteger digest = bytesToBigInteger(order, message);
                BigInteger zero = BigInteger.valueOf(0L);
                // DSA requires 0 < r < q and 0 < s < q before any arithmetic; the message is
                // shortened to the order's size by bytesToBigInteger.
                if (zero.compareTo(r) < 0 && order.compareTo(r) > 0 && zero.compareTo(s) < 0 && order.compareTo(s) > 0) {
                    BigInteger inverse = BigIntegerUtils.modOddInverse(order, s);
                    BigInteger u1 = digest.multiply(inverse).mod(order);
                    BigInteger u2 = r.multiply(inverse).mod(order);
                    BigInteger prime = params.prime;
                    // Accepts when (g^u1 * y^u2 mod p) mod q equals r, with u1 = H / s and u2 = r
                    // / s modulo q; secondary is both the value holder for the parameters and the
                    // public key.
                    valid = params.generator.modPow(u1, prime).multiply(((DsaPublicKey) (ValueHolder) secondary).publicValue.modPow(u2, prime))
                            .mod(prime).mod(order).equals(r);
                }
                return valid;
            }
            default: {
                KeyParametersBase keyParametersBase = (KeyParametersBase) ((ValueHolder) secondary).value;
                BigInteger order = keyParametersBase.order;
                int bitLength = order.bitLength();
                int length = message.length * 8;
                BigInteger digest = new BigInteger(1, message);
                // A digest wider than the order keeps its leftmost bits: a 48-byte digest with a
                // 256-bit order is shifted right by 384 - 256 = 128 bits.
                if (bitLength < length) {
                    digest = digest.shiftRight(length - bitLength);
                }
                BigInteger one = CurveConstants.ONE;
                if (r.compareTo(one) >= 0 && r.compareTo(order) < 0 && s.compareTo(one) >= 0 && s.compareTo(order) < 0) {
                    BigInteger inverse = BigIntegerUtils.modOddInverse(order, s);
                    BigInteger u1 = digest.multiply(inverse).mod(order);
                    BigInteger u2 = r.multiply(inverse).mod(order);
                    // Computes u1 times G plus u2 times Q in one combined multiplication.
                    CurvePoint point = MixedUtils.sumOfMultiplies(keyParametersBase.basePoint, u1, ((EcPublicKey) (ValueHolder) secondary).point, u2);
                    if (!point.isInfinity()) {
                        CurveModel curve = point.curve;
                        if (curve != null) {
                            BigInteger cofactor = curve.cofactor;
                            // With a small cofactor, the check compares r times Z (or Z squared)
                            // with the projective x coordinate and avoids a field inversion:
                            // coordinate systems 1, 6 and 7 use Z, 2 to 4 use Z squared, and
                            // others fall back to normalizing.
                            if (cofactor != null && cofactor.compareTo(CurveConstants.SMALL_COFACTOR_LIMIT) <= 0) {
                                byte coordinateSystem = curve.coordinateSystem;
                                BoundaryReflection zFactor;
                                if (coordinateSystem != 1) {
                                    if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                        zFactor = point.getZ().square();
                                    } else if (coordinateSystem != 6 && coordinateSystem != 7) {
                                        zFactor = null;
                                    } else {
                                        zFactor = point.getZ();
                                    }
                                } else {
                                    zFactor = point.getZ();
                                }
                                if (zFactor != null && !zFactor.isZero()) {
                                    BoundaryReflection x = point.x;
                                    // Candidates r, r + n, r + 2n and so on are tried while they
                                    // are valid field elements, since x mod n may be smaller than
                                    // x; if none matches, the result is false.
                                    for (; curve.isValidFieldElement(r); r = r.add(order)) {
                                        if (curve.fromBigInteger(r).multiply(zFactor).equals(x)) {
                                            return true;
                                        }
                                    }
                                    return valid;
                                }
                            }
                        }
                        // Fallback path: normalize to affine coordinates and compare x mod n with
                        // r.
                        CurvePoint normalized = point.normalize();
                        normalized.checkNormalized();
                        valid = normalized.x.toBigInteger().mod(order).equals(r);
                    }
                }
                return valid;
            }
        }
    }

    /**
     * Combines the private key stored by generatePublicValue with the peer key stored by
     * receivePublicKey; failures go through the Check helpers, and result stays null only if those
     * helpers return.
     */
    @Override
    public final SharedSecret computeSharedSecret() {
        SharedSecret result = null;
        switch (type) {
            case 4: {
                MultiEngine dhAgreement = (MultiEngine) primary;
                DhPrivateKey privateKey = (DhPrivateKey) (AsymmetricKey) ((MultiTypeWrapper) secondary).payload;
                DhPublicKey peerKey = (DhPublicKey) tertiary;
                MultiTypeWrapper context = (MultiTypeWrapper) dhAgreement.engine;
                boolean forEncryption = dhAgreement.forEncryption;
                DhAgreement agreement = new DhAgreement();
                if (privateKey instanceof DhPrivateKey) {
                    agreement.key = privateKey;
                    SecurityStrength.checkModulus((agreement.params = privateKey.params).prime);
                    ((ServiceConstraints) ServicesRegistry.constraints.get()).getClass();
                    String error;
                    // The peer must use exactly the same group parameters, and its public value
                    // must lie strictly between 1 and p - 1, which rejects 0, 1, p - 1 and
                    // anything larger.
                    if (peerKey.params.equals(agreement.params)) {
                        BigInteger prime = agreement.params.prime;
                        BigInteger peerValue = peerKey.publicValue;
                        if (peerValue != null) {
                            BigInteger one = DhAgreement.ONE;
                            if (peerValue.compareTo(one) > 0 && peerValue.compareTo(prime.subtract(one)) < 0) {
                                BigInteger shared = peerValue.modPow(agreement.key.exponent, prime);
                                // A shared value of 1 is rejected; when forEncryption is set the
                                // output is padded to the prime's byte length, otherwise the
                                // minimal unsigned bytes are used, so leading zero bytes can be
                                // lost.
                                if (!shared.equals(one)) {
                                    DhParams params = privateKey.params;
                                    byte[] bytes = forEncryption ? BigIntegerUtils.toFixedBytes(shared, (params.prime.bitLength() + 7) / 8) : BigIntegerUtils.toUnsignedBytes(shared);
                                    return new SharedSecret(context, bytes);
                                }
                                Check.throwIllegalState("Shared key can't be 1");
                                return result;
                            }
                        }
                        error = "Diffie-Hellman public key is weak";
                    } else {
                        error = "Diffie-Hellman public key has wrong parameters.";
                    }
                    Check.throwIllegalArgument(error);
                } else {
                    Check.throwIllegalArgument("DHEngine expects DHPrivateKeyParameters");
                }
                return result;
            }
            default: {
                Certificate2 ecdhAgreement = (Certificate2) primary;
                EcPrivateKey privateKey = (EcPrivateKey) (AsymmetricKey) ((MultiTypeWrapper) secondary).payload;
                EcPublicKey peerKey = (EcPublicKey) tertiary;
                MultiTypeWrapper context = (MultiTypeWrapper) ecdhAgreement.context;
                ((KeyParametersBase) privateKey.value).curve.getFieldSize();
                ((ServiceConstraints) ServicesRegistry.constraints.get()).getClass();
                KeyParametersBase domain = (KeyParametersBase) privateKey.value;
                String error;
                // The domain parameters must be equal and the peer point must lie on the same
                // curve; the point is then decoded again from its encoding so that it is checked
                // as a point of this curve.
                if (domain.equals((KeyParametersBase) peerKey.value)) {
                    BigInteger scalar = privateKey.scalar;
                    CurveModel curve = domain.curve;
                    CurvePoint peerPoint = peerKey.point;
                    if (!curve.isSameCurve(peerPoint.curve)) {
                        Check.throwIllegalArgument("Point must be on the same curve");
                        return result;
                    }
                    CurvePoint imported = curve.decodePoint(peerPoint.getEncoded());
                    if (!imported.isInfinity()) {
                        BigInteger cofactor = domain.cofactor;
                        // For a cofactor h other than 1 the agreed point is computed as (h^-1 * d
                        // mod n) times (h * Q); h^-1 is computed once per domain and cached under
                        // the domain's lock.
                        if (!cofactor.equals(CurveConstants.ONE)) {
                            BigInteger cofactorInverse;
                            synchronized (domain) {
                                cofactorInverse = domain.cofactorInverse;
                                if (cofactorInverse == null) {
                                    cofactorInverse = BigIntegerUtils.modOddInverse(domain.order, domain.cofactor);
                                    domain.cofactorInverse = cofactorInverse;
                                }
                            }
                            scalar = cofactorInverse.multiply(scalar).mod(domain.order);
                            imported = MixedUtils.scalePoint(imported, cofactor);
                        }
                        CurveModel pointCurve = imported.curve;
                        PointMultiplier multiplier = pointCurve.multiplier;
                        // The curve's multiplier is created on first use and stored on the curve
                        // for later agreements.
                        if (multiplier == null) {
                            multiplier = pointCurve.createDefaultMultiplier();
                            pointCurve.multiplier = multiplier;
                        }
                        CurvePoint agreed = multiplier.multiply(imported, scalar).normalize();
                        if (!agreed.isInfinity()) {
                            agreed.checkNormalized();
                            // The secret is the affine x coordinate padded to the field byte
                            // length, for example 32 bytes for a 256-bit field.
                            byte[] bytes = BigIntegerUtils.toFixedBytes(agreed.x.toBigInteger(), (((KeyParametersBase) privateKey.value).curve.getFieldSize() + 7) / 8);
                            return new SharedSecret(context, bytes);
                        }
                        error = "Infinity is not a valid agreement value for ECDH";
                    } else {
                        error = "Infinity is not a valid public key for ECDH";
                    }
                } else {
                    error = "ECDH public key has wrong domain parameters";
                }
                Check.throwIllegalState(error);
                return result;
            }
        }
    }

    @Override
    public final boolean matches(Object obj) {
        if (obj instanceof Poolable) {
            ((Poolable) obj).getVerifier().released = true;
        }
        switch (((MarkerType) this.secondary).kind) {
            case 19:
                break;
            default:
                ((List) obj).clear();
                break;
        }
        return ((ObjectPool) this.tertiary).matches(obj);
    }

    @Override
    public final void receivePublicKey(byte[] encoded) throws FatalAlertException {
        switch (type) {
            case 4: {
                MultiEngine generator = (MultiEngine) primary;
                DhParams params = (DhParams) generator.state;
                DhPublicKey publicKey;
                try {
                    // With forEncryption set, a DH value whose length differs from the prime's
                    // byte length is rejected with alert 47 before it is parsed.
                    if (generator.forEncryption && (params.prime.bitLength() + 7) / 8 != encoded.length) {
                        throw new FatalAlertException((short) 47, null, null);
                    }
                    BigInteger value = new BigInteger(1, encoded);
                    publicKey = new DhPublicKey(value, params);
                } catch (RuntimeException e) {
                    // Runtime failures while building the key are turned into alert 40 for DH and
                    // alert 47 for EC.
                    ThrowHelpers.raiseAlert(40, null, e);
                    return;
                }
                this.tertiary = publicKey;
                return;
            }
            default: {
                KeyParametersBase keyParametersBase = (KeyParametersBase) ((Certificate2) primary).domainParameters;
                EcPublicKey publicKey;
                try {
                    CurvePoint point = keyParametersBase.curve.decodePoint(encoded);
                    publicKey = new EcPublicKey(point, keyParametersBase);
                } catch (RuntimeException e) {
                    ThrowHelpers.raiseAlert(47, null, e);
                    return;
                }
                this.tertiary = publicKey;
                return;
            }
        }
    }

    @Override
    public final Object reset() {
        Object item = ((ObjectPool) tertiary).reset();
        if (item == null) {
            item = ((ObjectFactory) primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(item.getClass()));
            }
        }
        if (item instanceof Poolable) {
            ((Poolable) item).getVerifier().released = false;
        }
        return item;
    }

    /**
     * Maps key to a weak reference registered with the queue in secondary; a replaced reference
     * loses its resource and is cleared, so cleanupRef does not hand it to the engine later.
     */
    public final synchronized void putRequest(CacheKey key, EngineResourceHolder request) {
        ResourceWeakRef ref = new ResourceWeakRef(key, request, (ReferenceQueue) this.secondary);
        ResourceWeakRef previous = (ResourceWeakRef) ((HashMap) this.primary).put(key, ref);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    /**
     * Sorts a node into the three node sets by event kind: kind 0 goes to primary and tertiary,
     * kind 1 to secondary and tertiary, kinds 2 and 3 to tertiary when node.c0 is set, otherwise
     * to primary or secondary respectively; other kinds fail.
     */
    public final void dispatchEvent(LayoutNodeImpl node, InvalidationKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Check.throwNoWhenBranch();
                        return;
                    } else if (node.c0 != null) {
                        ((MultiTypeWrapper) this.tertiary).addNode(node);
                        return;
                    } else {
                        ((MultiTypeWrapper) this.secondary).addNode(node);
                        return;
                    }
                } else if (node.c0 != null) {
                    ((MultiTypeWrapper) this.tertiary).addNode(node);
                    return;
                } else {
                    ((MultiTypeWrapper) this.primary).addNode(node);
                    return;
                }
            } else {
                ((MultiTypeWrapper) this.secondary).addNode(node);
                ((MultiTypeWrapper) this.tertiary).addNode(node);
                return;
            }
        }
        ((MultiTypeWrapper) this.primary).addNode(node);
        ((MultiTypeWrapper) this.tertiary).addNode(node);
    }

    /**
     * Builds every loader whose entry accepts both classes; entries already building higher up the
     * stack are skipped, which stops factories that ask the registry for their own type from
     * recursing forever.
     */
    public final synchronized ModelLoader getLoaderFor(Class cls, Class cls2) {
        try {
            ArrayList loaders = new ArrayList();
            ArrayList entries = (ArrayList) this.primary;
            boolean skipped = false;
            for (int i = 0; i < entries.size(); i++) {
                LoaderEntry entry = (LoaderEntry) entries.get(i);
                if (((HashSet) this.secondary).contains(entry)) {
                    skipped = true;
                } else if (entry.modelClass.isAssignableFrom(cls) && entry.dataClass.isAssignableFrom(cls2)) {
                    ((HashSet) this.secondary).add(entry);
                    // The entry stays in the in-progress set only while its factory builds, so a
                    // nested getLoaderFor from inside build sees it and skips it.
                    loaders.add(entry.factory.build(this));
                    ((HashSet) this.secondary).remove(entry);
                }
            }
            int size = loaders.size();
            // Several loaders are combined into one MultiLoader with the holder in tertiary, one
            // is returned as is, and none gives the empty loader if something was skipped and an
            // exception otherwise.
            if (size > 1) {
                return new MultiLoader(loaders, (DataHolder) this.tertiary, (byte) 2);
            }
            if (size == 1) {
                return (ModelLoader) loaders.get(0);
            }
            if (skipped) {
                return emptyLoader;
            }
            throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + cls + " and data: " + cls2);
        } catch (Throwable th) {
            ((HashSet) this.secondary).clear();
            // On any failure the in-progress set is cleared so that the registry is not left
            // believing an entry is still building.
            throw th;
        }
    }

    /**
     * Builds a loader for every entry whose model class accepts cls and is not already building,
     * guarding recursion as getLoaderFor does; it can return an empty list.
     */
    public final synchronized ArrayList getRegisteredFor(Class cls) {
        try {
            ArrayList loaders = new ArrayList();
            ArrayList entries = (ArrayList) this.primary;
            for (int i = 0; i < entries.size(); i++) {
                LoaderEntry entry = (LoaderEntry) entries.get(i);
                if (!((HashSet) this.secondary).contains(entry) && entry.modelClass.isAssignableFrom(cls)) {
                    ((HashSet) this.secondary).add(entry);
                    loaders.add(entry.factory.build(this));
                    ((HashSet) this.secondary).remove(entry);
                }
            }
            return loaders;
        } catch (Throwable th) {
            ((HashSet) this.secondary).clear();
            throw th;
        }
    }

    @Override
    public ResourceHandle transform(ResourceHandle resource, ImageLoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        PooledBitmap pooledBitmap = null;
        if (drawable instanceof BitmapDrawable) {
            CodecInfo codec = (CodecInfo) this.secondary;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapStore store = (BitmapStore) primary;
            return codec.transform(bitmap != null ? new PooledBitmap(store, bitmap) : pooledBitmap, options);
        }
        if (drawable instanceof GifLikeDrawable) {
            return ((MarkerType) this.tertiary).transform(resource, options);
        }
        return null;
    }

    /**
     * Computes HMAC-SHA1 over data and, when num is given, the four bytes toUInt32 produces for
     * it, then keeps the first 10 of the 20 output bytes.
     */
    public final byte[] computeHmac(byte[] data, Integer num) {
        Mac mac = (Mac) this.secondary;
        // The reset discards any input left from an earlier failed call, so every tag covers only
        // this call's input.
        mac.reset();
        mac.update(data);
        if (num != null) {
            mac.update(ExtensionsKt.toUInt32(num.intValue()));
        }
        byte[] doFinal = mac.doFinal();
        doFinal.getClass();
        return Arrays.copyOf(doFinal, 10);
    }

    /**
     * Builds a polynomial with exactly tau coefficients of +1 or -1 and the rest zero: a SHAKE
     * stream over seed gives 64 sign bits from its first 8 bytes and then bytes for the positions.
     */
    public final void sampleChallenge(byte[] seed, int len) {
        byte[] buf = new byte[136];
        ShakeXof keccak = new ShakeXof(256);
        int pos;
        keccak.update(seed, 0, len);
        keccak.squeeze(buf, 0, 136);

        long signs = 0;
        pos = 0;
        // The first 8 bytes are read little-endian, so buf[0] supplies sign bits 0 to 7.
        for (int i = 0; i < 8; ++i) {
            signs |= (buf[pos++] & 0xFFL) << (8 * i);
        }

        for (int i = 0; i < 256; ++i) {
            ((int[]) primary)[i] = 0;
        }

        // Fisher-Yates style: for each i from 256 - tau to 255, bytes are drawn until one is at
        // most i, and a new 136-byte block is squeezed when the buffer runs out.
        for (int i = 256 - ((DilithiumParameters) secondary).tau; i < 256; ++i) {
            byte b;
            while (true) {
                if (pos >= 136) {
                    keccak.squeeze(buf, 0, 136);
                    pos = 0;
                }
                b = buf[pos++];
                if ((b & 0xFF) <= i) {
                    break;
                }
            }

            ((int[]) primary)[i] = ((int[]) primary)[(b & 0xFF)];
            ((int[]) primary)[(b & 0xFF)] = (int) (1 - 2 * (signs & 1));
            // The coefficient at c[i] takes the old value of c[b], and c[b] becomes +1 for a 0
            // sign bit or -1 for a 1; shifting the signs uses the next bit for the next position.
            signs >>= 1;
        }
    }

    /**
     * Returns true when any of the 256 coefficients has absolute value at or above bound; bounds
     * above 1047552 report true without checking any coefficient.
     */
    public final boolean checkInfinityNorm(int bound) {
        if (bound <= 1047552) {
            for (int i = 0; i < 256; ++i) {
                int t = ((int[]) primary)[i];
                // Branch-free absolute value: for negative t the mask is all ones, so t - 2t gives
                // -t; t = -5 gives -5 - (-10) = 5.
                t = t - ((t >> 31) & (t << 1));
                if (t >= bound) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs for a reference taken off the queue: the key is removed under the lock, and a cacheable
     * reference that still holds a resource is handed to the engine in tertiary as a new holder,
     * outside the lock.
     */
    public final void cleanupRef(ResourceWeakRef ref) {
        ResourceHandle resource;
        release: {
            synchronized (this) {
                ((HashMap) this.primary).remove(ref.key);
                if (ref.cacheable) {
                    resource = ref.resource;
                    if (resource != null) {
                        break release;
                    }
                }
                return;
            }
        }
        EngineResourceHolder holder = new EngineResourceHolder(resource, true, false, ref.key, (ResourceEngine) tertiary);
        ((ResourceEngine) tertiary).onResourceReleased(ref.key, holder);
    }

    /**
     * True only when node.c0 is set and the node is in the primary or the secondary node set; the
     * tertiary set is not consulted.
     */
    public final boolean isInLists(LayoutNodeImpl node) {
        boolean detached;
        boolean listed = false;
        if (node.c0 == null) {
            detached = true;
        } else {
            detached = false;
        }
        if (((NodeSet) ((MultiTypeWrapper) this.primary).payload).contains(node) || ((NodeSet) ((MultiTypeWrapper) this.secondary).payload).contains(node)) {
            listed = true;
        }
        if (detached || !listed) {
            return false;
        }
        return true;
    }

    /**
     * Decodes the source of this type with the given options; every throwable, checked ones
     * included, is rethrown unchanged through sneakyThrow.
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        try {
            switch (type) {
                case 21: {
                    ByteBuffer buffer = BufferUtils.rewind((ByteBuffer) primary);
                    return BundleFactory.decodeStream(new ByteBufferInputStream(buffer), options, this);
                }
                case 22: {
                    BufferedImageStream stream = (BufferedImageStream) ((MultiTypeWrapper) primary).payload;
                    stream.reset();
                    return BundleFactory.decodeStream(stream, options, this);
                }
                default: {
                    FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder) tertiary).rewindAndGet().getFileDescriptor();
                    int sdkInt = Build.VERSION.SDK_INT;
                    Bitmap bitmap = null;
                    // On SDK 34, when hardware output is requested and the workaround applies, the
                    // image is decoded in software as ARGB_8888 and then copied to a hardware
                    // bitmap.
                    if (sdkInt == 34 && BoundaryReflection.isHardwareConfig(options) && BundleFactory.needsHardwareWorkaround(this)) {
                        Bitmap.Config requested = options.inPreferredConfig;
                        Bitmap.Config hardware = Bitmap.Config.HARDWARE;
                        Requirements.check("", requested == hardware);
                        // The caller's options are changed here, and every exit of this branch
                        // puts HARDWARE back in inPreferredConfig.
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Throwable error;
                        decode: {
                            Bitmap decoded;
                            try {
                                decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                            } catch (Throwable th) {
                                error = th;
                                break decode;
                            }
                            if (decoded != null) {
                                try {
                                    bitmap = BundleFactory.copyToHardware(decoded);
                                } catch (Throwable th) {
                                    error = th;
                                    bitmap = decoded;
                                    break decode;
                                }
                                // The software bitmap is recycled only after the hardware copy
                                // succeeded; if the copy fails it is recycled on the error path
                                // below.
                                decoded.recycle();
                            }
                            options.inPreferredConfig = hardware;
                            return bitmap;
                        }
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                        throw error;
                    }
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    return bitmap;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Finds Bundle keys whose value equals the startup marker string, keeps those that are
     * StartupComponent classes in secondary and initializes each one; a null bundle does nothing
     * and an unknown class name becomes a StreamException.
     */
    public final void registerFromBundle(Bundle bundle) {
        HashSet hashSet = (HashSet) this.secondary;
        String string = ((Context) tertiary).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            hashSet.add(cls);
                        }
                    }
                }
                // One in-progress set is shared across the whole pass, so cycle detection spans
                // every component found.
                for (Class cls : (HashSet<Class>) hashSet) {
                    initializeComponent(cls, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StreamException(e);
            }
        }
    }

    /**
     * Creates a component once, after its dependencies, and caches the result in primary; later
     * calls return the cached object.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        HashMap hashMap = (HashMap) primary;
        boolean tracing = TraceState.isEnabled();
        Object obj;
        try {
            if (tracing) {
                CodecUtil2.beginTraceSection(cls.getSimpleName());
            }
            // A class still in the in-progress set means a dependency cycle: if A depends on B and
            // B on A, initializing A reaches A again and fails, and each enclosing level wraps
            // that error in a StreamException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    StartupComponent component = (StartupComponent) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List list = component.dependencies();
                    if (!list.isEmpty()) {
                        for (Class dependency : (List<Class>) list) {
                            if (!hashMap.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    // Dependencies are created before create runs, and the class leaves the
                    // in-progress set only after success, so a failed component stays marked for
                    // the rest of the pass.
                    obj = component.create((Context) tertiary);
                    hashSet.remove(cls);
                    hashMap.put(cls, obj);
                } catch (Throwable th) {
                    throw new StreamException(th);
                }
            } else {
                obj = hashMap.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return obj;
    }

    /**
     * XORs input with AES encryptions of counter blocks built from ivCtr; the same call both
     * encrypts and decrypts, and the output has the input's length.
     */
    public final byte[] encryptCtr(byte[] input, byte[] ivCtr) {
        try {
            int blocknum = 0;
            byte[] output = new byte[input.length];
            byte[] plaintextChunk = new byte[128 / 8];
            int i = 0;
            while (i < input.length) {
                ArrayUtils.copyInto(0, 0, 0, 14, ivCtr, plaintextChunk);
                // The block number's low two bytes are XORed into bytes 15 and 14: block 300
                // (0x012C) puts 0x2C into byte 15 and 0x01 into byte 14.
                plaintextChunk[15] ^= (blocknum & 0x000000FF);
                plaintextChunk[14] ^= (blocknum & 0x0000FF00) >> 8;
                byte[] encryptedCounterBlock = ((Cipher) tertiary).doFinal(plaintextChunk);

                // The last block may be shorter: a 20-byte input uses 16 key-stream bytes from
                // block 0 and 4 from block 1.
                for (int j = 0; j < Math.min(16, input.length - i); j++) {
                    output[i + j] = (byte) (input[i + j] ^ encryptedCounterBlock[j]);
                }
                i += 16;
                blocknum++;
            }
            return output;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 29:
                StringBuilder sb = new StringBuilder("[");
                for (int i = 0; i < ((int[]) primary).length; i++) {
                    sb.append(((int[]) primary)[i]);
                    if (i != ((int[]) primary).length - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append("]").toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final CodecDescriptor getDescriptor() {
        // Valid only for type 6, where tertiary is the descriptor adapter.
        return (DescriptorAdapter) this.tertiary;
    }

    /**
     * Keeps the media cache directory at or below 104857600 bytes (100 MiB): once the total is
     * over, files are deleted in the comparator's order until it fits again.
     */
    public final void trimCache() {
        File[] listFiles = ((File) secondary).listFiles();
        if (listFiles != null) {
            Iterable files = ArrayUtils.asIterable(listFiles);
            long total = 0L;
            for (File file : (Iterable<File>) files) {
                total += file.length();
            }
            if (total > 104857600L) {
                for (File file : (List<File>) Lists.sortedWith(files, new FileComparator((byte) 14))) {
                    if (total <= 104857600L) {
                        return;
                    }
                    // The total is reduced by the file's length even when delete fails, so the
                    // loop can stop while the directory is still over the limit.
                    total -= file.length();
                    file.delete();
                }
            }
        }
    }

    @Override
    public final CodecEncoder getEncoder() {
        // Valid only for type 6, where secondary is the encoder adapter.
        return (EncoderAdapter) this.secondary;
    }

    /**
     * Builds a 16-byte block with seq's low 32 bits big-endian in bytes 4 to 7 and the low six
     * bytes of aad in bytes 8 to 13, then XORs it with the salt from the session keys.
     */
    public byte[] buildNonce(long seq, long aad) {
        byte[] block = new byte[16];
        byte[] enc_blk = new byte[16];
        byte[] auth_in = new byte[16];

        // The wrapped buffer starts at offset 4 with big-endian order, so seq = 1 leaves block[7]
        // = 1 and bytes 4 to 6 at zero.
        ByteBuffer bb = ByteBuffer.wrap(block, 4, 4);
        bb.putInt((int) seq);

        // aad is written big-endian; its lower six bytes go into block[8..13]
        bb = ByteBuffer.allocate(8);
        byte[] bb_arr = bb.putLong(aad).array();

        System.arraycopy(bb_arr, 2, block, 8, 6);
        // Only 14 salt bytes are placed, so enc_blk bytes 14 and 15 stay zero and those output
        // bytes are zero as well.
        ArrayUtils.copyInto(0, 0, 0, 14, ((SessionKeys) primary).salt, enc_blk);

        for (int i = 0; i < 16; ++i) {
            auth_in[i] = (byte) ((block[i] ^ enc_blk[i]) & 0xFF);
        }
        return auth_in;
    }

    public final DrawSurface getCallback() {
        // Returns the callback stored by setCallback on the scope's draw state.
        return ((PaintingDrawScope) this.tertiary).drawState.callback;
    }

    /**
     * Returns a wrapper of the default locale list, rebuilt only when LocaleList.getDefault()
     * returns a different object than the cached one; the check and the rebuild run under the lock
     * in tertiary.
     */
    public final LocaleListWrapper getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        LocaleListWrapper current;
        synchronized (((LockObject) this.tertiary)) {
            current = (LocaleListWrapper) secondary;
            // The comparison is by identity, so an equal but newly created list still causes a
            // rebuild.
            if (current == null || localeList != (LocaleList) primary) {
                int size = localeList.size();
                ArrayList locales = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    locales.add(new LocaleWrapper(localeList.get(i)));
                }
                LocaleListWrapper created = new LocaleListWrapper(locales);
                primary = localeList;
                secondary = created;
                return created;
            }
        }
        return current;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the declared RuntimeException return only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    // Type 7, the draw context of a canvas draw scope: its canvas and size are the scope's draw state.
    @Override
    public final android.graphics.Canvas getCanvas() {
        DrawCanvas canvas = ((PaintingDrawScope) this.tertiary).drawState.canvas;
        if (canvas instanceof AndroidCanvas) {
            return ((AndroidCanvas) canvas).canvas;
        }
        // Drawing needs an Android-backed canvas; any other DrawCanvas implementation, or none,
        // fails here.
        throw new IllegalStateException("No canvas to draw on");
    }

    @Override
    public final long getSize() {
        // getSize and setSize share drawState.size with getDeadline and setDeadline.
        return getDeadline();
    }

    @Override
    public final void setSize(long size) {
        setDeadline(size);
    }

    /**
     * The tracker callback of type 28 (the name Callback in this package is a marker interface):
     * the holder and the source whose events it reports.
     */
    static final class Callback {
        /**
         * Set once in the constructor and never reassigned, so the callback stays tied to one
         * holder and one source.
         */
        final DataHolder holder;
        final TrackerSource source;
        final byte kind;

        Callback(DataHolder holder, TrackerSource source, byte kind) {
            this.holder = holder;
            this.source = source;
            this.kind = kind;
        }
    }
}
