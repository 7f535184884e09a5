// Stands in for RootEncoder's com.pedro.common.frame.MediaFrame.
package com.pedro.common.frame;

import java.nio.ByteBuffer;

/** One encoded video or audio frame: its buffer, where the frame lies in it, timestamp and kind. */
public final class MediaFrame {

    public enum Type { VIDEO, AUDIO }

    /** Position of the frame in the buffer; timestamp in microseconds. */
    public static final class Info {
        private final int offset;
        private final int size;
        private final long timestamp;
        private final boolean isKeyFrame;

        public Info(int offset, int size, long timestamp, boolean isKeyFrame) {
            this.offset = offset;
            this.size = size;
            this.timestamp = timestamp;
            this.isKeyFrame = isKeyFrame;
        }

        public int getOffset() {
            return offset;
        }

        public int getSize() {
            return size;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isKeyFrame() {
            return isKeyFrame;
        }
    }

    private final ByteBuffer data;
    private final Info info;
    private final Type type;

    public MediaFrame(ByteBuffer data, Info info, Type type) {
        this.data = data;
        this.info = info;
        this.type = type;
    }

    public ByteBuffer getData() {
        return data;
    }

    public Info getInfo() {
        return info;
    }

    public Type getType() {
        return type;
    }

    public boolean isVideo() {
        return type == Type.VIDEO;
    }

    public long getTimeStamp() {
        return info.getTimestamp();
    }

    public boolean isKeyFrame() {
        return info.isKeyFrame();
    }

    /** The frame's bytes alone: a view of data from offset for size bytes. */
    public ByteBuffer getBuffer() {
        ByteBuffer view = data.duplicate();
        view.limit(info.getOffset() + info.getSize()).position(info.getOffset());
        return view.slice();
    }
}
