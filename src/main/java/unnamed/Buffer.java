package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/**
 * A growable byte queue kept in a ring of 8 KiB segments (the okio-style buffer of the HTTP code):
 * bytes are written at the tail and read from the head. size and head are public because the
 * sources fill the tail segment in place.
 */
public class Buffer {
    public Segment head;
    public long size;

    /** One piece of a buffer: data[pos..limit) holds the readable bytes. */
    public static final class Segment {
        public static final int SIZE = 8192;
        public final byte[] data = new byte[SIZE];
        public int pos;
        public int limit;
        public Segment next;
        public Segment prev;

        /** Unlinks this segment from its ring and returns the next one, or null if it was alone. */
        public Segment pop() {
            Segment result = next != this ? next : null;
            prev.next = next;
            next.prev = prev;
            next = null;
            prev = null;
            return result;
        }

        Segment push(Segment segment) {
            segment.prev = this;
            segment.next = next;
            next.prev = segment;
            next = segment;
            return segment;
        }
    }

    /** The tail segment with room for at least minimumCapacity bytes, appending one if needed. */
    public Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            Segment segment = SegmentPool.take();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    public final boolean isExhausted() {
        return size == 0L;
    }

    public final void write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment(1);
            int n = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, n);
            offset += n;
            tail.limit += n;
        }
        size += byteCount;
    }

    public final void writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
    }

    public final void writeShort(short s) {
        writeByte(s >>> 8);
        writeByte(s);
    }

    public final byte readByte() {
        if (size == 0L) {
            throw new IllegalStateException("size == 0");
        }
        Segment segment = head;
        byte b = segment.data[segment.pos++];
        size--;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    /** Copies up to byteCount bytes from the head into target; returns the count, 0 when empty. */
    public final int read(byte[] target, int offset, int byteCount) {
        int total = 0;
        while (total < byteCount && head != null) {
            Segment segment = head;
            int n = Math.min(byteCount - total, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, target, offset + total, n);
            segment.pos += n;
            total += n;
            if (segment.pos == segment.limit) {
                head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
        size -= total;
        return total;
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    public long read(long byteCount, Buffer sink) {
        if (size == 0L) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        byte[] chunk = new byte[(int) Math.min(count, Segment.SIZE)];
        long moved = 0;
        while (moved < count) {
            int n = read(chunk, 0, (int) Math.min(chunk.length, count - moved));
            sink.write(chunk, 0, n);
            moved += n;
        }
        return moved;
    }

    public final void skip(long byteCount) {
        while (byteCount > 0) {
            if (head == null) {
                throw new IllegalStateException(new EOFException());
            }
            Segment segment = head;
            int n = (int) Math.min(byteCount, segment.limit - segment.pos);
            segment.pos += n;
            size -= n;
            byteCount -= n;
            if (segment.pos == segment.limit) {
                head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    public final byte[] readByteArray() {
        byte[] result = new byte[(int) size];
        read(result, 0, result.length);
        return result;
    }

    public final void writeUtf8(String s, int beginIndex, int endIndex) {
        byte[] bytes = s.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
    }

    public final String readUtf8() {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }
}
