// Stands in for RootEncoder's com.pedro.encoder.Frame.
package com.pedro.encoder;

/** A piece of raw PCM audio: bytes from offset for size, with its capture time in microseconds. */
public final class Frame {
    private final byte[] buffer;
    private final int offset;
    private final int size;
    private final long timeStamp;

    public Frame(byte[] buffer, int offset, int size, long timeStamp) {
        this.buffer = buffer;
        this.offset = offset;
        this.size = size;
        this.timeStamp = timeStamp;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
