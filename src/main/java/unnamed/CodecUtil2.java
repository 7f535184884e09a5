package unnamed;

import android.os.Trace;
import android.view.KeyEvent;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class CodecUtil2 {
    public static final NamedType createWithName(TypeRef source, String name) {
        source.getClass();
        name.getClass();

        return new NamedType(name, source.type);
    }

    public static void xorLimbs(long[] x, long[] out, long[] result)
    {
        // Adds two four-limb values in GF(2). result may be the same array as an input, since each
        // index is read before it is written.
        result[0] = x[0] ^ out[0];
        result[1] = x[1] ^ out[1];
        result[2] = x[2] ^ out[2];
        result[3] = x[3] ^ out[3];
    }

    public static float triangleArea(float[] points) {
        if (!(points.length >= 6)) {
            return 0.0f;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        // Shoelace formula; taking the absolute value makes vertex order irrelevant. Example:
        // (0,0), (4,0), (0,3) gives 6.
        float area = ((x0 * y1) + (y0 * x2) + (x1 * y2) - (x2 * y1) - (y0 * x1) - (x0 * y2)) * 0.5f;
        return (area < 0.0f) ? -area : area;
    }

    public static boolean writePendingBuffers(final TimedConnection connection, final ByteChannel channel) throws IOException {
        final LinkedBlockingQueue<ByteBuffer> bufferQueue = connection.outQueue;
        ByteBuffer buffer = bufferQueue.peek();
        if (buffer != null) {
            do {
                channel.write(buffer);
                // A partial write keeps the buffer queued and stops, so the rest is retried on the
                // next call.
                if (buffer.remaining() > 0) {
                    return false;
                }
                bufferQueue.poll();
                buffer = bufferQueue.peek();
            } while (buffer != null);
        }
        if (bufferQueue.isEmpty() && connection.flushAndClose) {
            final EndpointInfo endpoint = connection.endpoint;
            if (endpoint != null) {
                switch (endpoint.kind) {
                    case 0:
                        break;
                    case 2: {
                        if (connection.closedRemotely == null) {
                            Check.fail("this method must be used in conjunction with flushAndClose");
                            return false;
                        }
                        connection.closeConnection(connection.closeCode, connection.closeMessage, connection.closedRemotely);
                        break;
                    }
                }
            }
        }
        return true;
    }

    public static void beginTraceSection(String mark) {
        String sectionName = mark;
        // Android trace section names may be at most 127 characters.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static TextValue ifNonEmpty(final TextValue value) {
        final TextBuffer buffer = value.buffer;
        buffer.flush();
        return (buffer.length > 0) ? value : TextValue.EMPTY;
    }

    public static TextValue createEmpty() {
        return new TextValue();
    }

    public static final void writeBytesFromTable(long l, byte[] dst, int offset, int idx, int width) {
        // Writes bytes idx to width-1 of l, counting from the most significant, with two output
        // bytes each. Example: idx 2 and width 8 write 12 bytes.
        for (int r = 7 - idx; r >= 8 - width; --r) {
            int value = (int) ((l >> (r << 3)) & 255L);
            int pair = HexTable.chars[value];
            dst[offset++] = (byte) (pair >> 8);
            dst[offset++] = (byte) pair;
        }
    }

    public static void multiplyGf2(long[] a, long[] x, long[] out)
    {
        long aLo = a[0];
        // Splits each 114-bit operand into two 57-bit halves, so one Karatsuba step needs three
        // products instead of four.
        long aHi = ((a[1] << 7) ^ (aLo >>> 57)) & 0x1FFFFFFFFFFFFFFL;
        aLo &= 0x1FFFFFFFFFFFFFFL;
        long xLo = x[0];
        long xHi = ((xLo >>> 57) ^ (x[1] << 7)) & 0x1FFFFFFFFFFFFFFL;
        xLo &= 0x1FFFFFFFFFFFFFFL;

        long[] table = new long[6];
        carrylessMultiply(out, aLo, xLo, table, 0);
        carrylessMultiply(out, aHi, xHi, table, 2);
        carrylessMultiply(out, aLo ^ aHi, xLo ^ xHi, table, 4);

        long mid = table[1] ^ table[2];
        long low = table[0];
        long high = table[3];
        long cross0 = table[4] ^ low ^ mid;
        long cross1 = mid ^ (table[5] ^ high);

        out[0] = low ^ (cross0 << 57);
        out[1] = (cross0 >>> 7) ^ (cross1 << 50);
        out[2] = (cross1 >>> 14) ^ (high << 43);
        out[3] = high >>> 21;
    }

    public static void carrylessMultiply(long[] out, long a, long b, long[] result, int counter)
    {
        // out[0] is never written and must hold 0, the entry for a zero group. out[1..7] become b
        // times 1 to 7.
        out[1]     = b;
        out[2]     = b << 1;
        out[3]     = out[2] ^ b;
        out[4]     = b << 2;
        out[5]     = out[4] ^ b;
        out[6]     = out[3] << 1;
        out[7]     = out[6] ^ b;

        // The low 3 bits here plus six 9-bit groups at i = 48 down to 3 cover all 57 bits of a.
        long lo = out[(int)a & 7];
        long hi = 0L;

        // processes the remaining bits of a in groups of nine, three table lookups each
        for (int i = 48; i > 0; i -= 9)
        {
            int bits = (int)(a >>> i);
            long t = out[bits & 7] ^ out[(bits >>> 3) & 7] << 3 ^ out[(bits >>> 6) & 7] << 6;
            lo ^= t << i;
            hi ^= t >>> -i;
        }

        result[counter] = 0x01FFFFFFFFFFFFFFL & lo;
        // Adds back top bits of the table entries lost beyond bit 63, selected by bit 56 of b.
        result[counter + 1] = (((a & 0x0100804020100800L & (b << 7 >> 63)) >>> 8) ^ hi) << 7 ^ (lo >>> 57);
    }

    public static final boolean hasKeyCode(int keyCode, KeyEvent event) {
        return (int) (ThreadContextUpdater.getPackedKey(event) >> 32) == keyCode;
    }

    public static void multiplyReduce(long[] a, long[] x, long[] out)
    {
        long[] tmp = new long[8];
        multiplyGf2(a, x, tmp);
        reduce(tmp, out);
    }

    public static void reduce(long[] input, long[] out)
    {
        // Reduces modulo x^113 + x^9 + 1. Since x^128 = x^24 + x^15, the upper limbs fold in with
        // shifts of 24 and 15.
        long x0 = input[0];
        long x1 = input[1];
        long x2 = input[2];
        long x3 = input[3];
        long t2 = x2 ^ ((x3 >>> 40) ^ (x3 >>> 49));
        long t1 = x1 ^ ((x3 << 15) ^ (x3 << 24)) ^ ((t2 >>> 40) ^ (t2 >>> 49));
        long carry = t1 >>> 49;
        out[0] = x0 ^ ((t2 << 15) ^ (t2 << 24)) ^ carry ^ (carry << 9);
        out[1] = 0x1FFFFFFFFFFFFL & t1;
    }

    public static Set singletonSet(final Object element) {
        final Set singleton = Collections.singleton(element);
        singleton.getClass();
        return singleton;
    }

    public static void squareNTimes(int n, long[] x, long[] out)
    {
        long[] temp = new long[4];
        BitOps.expand(2, x, temp);
        // Squares at least once, even when n is 0 or negative.
        for (;;)
        {
            reduce(temp, out);
            if (--n <= 0)
            {
                break;
            }
            BitOps.expand(2, out, temp);
        }
    }

    public static final void throwMissingFields(final int encodeByDefaultMask, final int allFieldsMask, final Descriptor descriptor) {
        descriptor.getClass();
        final ArrayList fields = new ArrayList<>();
        // Keeps bits set in allFieldsMask but not in encodeByDefaultMask. Example: 0b111 and 0b101
        // leave only element 1.
        int mask = ~encodeByDefaultMask & allFieldsMask;
        for (int i = 0; i < 32; ++i) {
            if ((mask & 0x1) != 0) {
                fields.add(descriptor.getElementName(i));
            }
            mask >>>= 1;
        }
        final String serialName = descriptor.getSerialName();
        serialName.getClass();
        final String string = (fields.size() == 1)
                ? "Field '" + (String) fields.get(0) + "' is required for type with serial name '" + serialName
                + "', but it was missing"
                : ("Fields " + fields + " are required for type with serial name '" + serialName + "', but they were missing");
        throw new MissingFieldsException(string, null, fields, serialName);
    }

    public static final Bounds toBounds(final SourceBounds source) {
        return new Bounds(source.left, source.top, source.right, source.bottom);
    }

    public static final void throwExpectedAt(final String text, final int pos, final String expected) {
        // pos must be a valid index into text, or charAt throws before this exception is built.
        throw new IllegalArgumentException("Expected " + expected + " at index " + pos + ", but was '" + text.charAt(pos) + '\'');
    }
}
