// Stands in for RootEncoder's com.pedro.encoder.input.audio.GetMicrophoneData.
package com.pedro.encoder.input.audio;

import com.pedro.encoder.Frame;

/** Receives raw PCM frames from an audio source. */
public interface GetMicrophoneData {
    void inputPCMData(Frame frame);
}
