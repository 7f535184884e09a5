// Stands in for RootEncoder's com.pedro.encoder.BaseEncoder (hardware encoder: a device, produces no frames here).
package com.pedro.encoder;

import com.pedro.encoder.input.audio.GetMicrophoneData;
import com.pedro.encoder.utils.CodecUtil;

/**
 * Encoder stand-in: keeps the settings a stream gives it and its running state. It encodes nothing,
 * so PCM handed to it is dropped.
 */
public class BaseEncoder implements GetMicrophoneData {
    private volatile boolean running;
    private volatile int bitrate;
    private volatile boolean keyFrameRequested;
    private CodecUtil.CodecType codecType = CodecUtil.CodecType.FIRST_COMPATIBLE_FOUND;

    public boolean prepare(int bitrate, CodecUtil.CodecType codecType) {
        this.bitrate = bitrate;
        this.codecType = codecType;
        return true;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        keyFrameRequested = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void requestKeyframe() {
        keyFrameRequested = true;
    }

    @Override
    public void inputPCMData(Frame frame) {
    }

    /** Stops the encoder. */
    public static void b(BaseEncoder encoder) {
        encoder.stop();
    }
}
