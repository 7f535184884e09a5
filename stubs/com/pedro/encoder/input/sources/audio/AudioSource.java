// Stands in for RootEncoder's com.pedro.encoder.input.sources.audio.AudioSource.
package com.pedro.encoder.input.sources.audio;

import com.pedro.encoder.input.audio.GetMicrophoneData;

/** A source of raw PCM audio that a stream can switch between. */
public abstract class AudioSource {
    public abstract boolean create(int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor);

    public abstract void start(GetMicrophoneData getMicrophoneData);

    public abstract void stop();

    public abstract boolean isRunning();

    public abstract void release();
}
