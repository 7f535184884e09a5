// Stands in for RootEncoder's com.pedro.library.base.Camera2Base.
package com.pedro.library.base;

import com.pedro.encoder.BaseEncoder;
import com.pedro.encoder.Frame;

/** Older camera-plus-encoders base, reduced to the calls made on it: key frame requests and microphone PCM. */
public abstract class Camera2Base {
    protected final BaseEncoder videoEncoder = new BaseEncoder();
    protected final BaseEncoder audioEncoder = new BaseEncoder();

    public void requestKeyFrame() {
        videoEncoder.requestKeyframe();
    }

    /** Microphone PCM goes to the audio encoder. */
    public static void b(Camera2Base camera, Frame frame) {
        camera.audioEncoder.inputPCMData(frame);
    }
}
