// Stands in for RootEncoder's com.pedro.encoder.input.sources.audio.InternalAudioSource (screen audio capture: a device, captures nothing here).
package com.pedro.encoder.input.sources.audio;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

import com.pedro.encoder.input.audio.GetMicrophoneData;

/** Stand-in for capturing the device's playback through a MediaProjection; delivers no PCM. */
public class InternalAudioSource extends AudioSource {
    private final MediaProjection mediaProjection;
    private final AudioPlaybackCaptureConfiguration config;
    private volatile boolean running;

    /** config may be null for the default capture usages. */
    public InternalAudioSource(MediaProjection mediaProjection, AudioPlaybackCaptureConfiguration config) {
        this.mediaProjection = mediaProjection;
        this.config = config;
    }

    @Override
    public boolean create(int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return sampleRate > 0;
    }

    @Override
    public void start(GetMicrophoneData getMicrophoneData) {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void release() {
        stop();
    }
}
