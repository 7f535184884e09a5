// Stands in for RootEncoder's com.pedro.encoder.input.sources.audio.MixAudioSource.
package com.pedro.encoder.input.sources.audio;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

import com.pedro.encoder.input.audio.GetMicrophoneData;

/** Microphone plus device playback as one source; mute and volume act on the microphone part. */
public class MixAudioSource extends AudioSource {
    private final MicrophoneSource microphone = new MicrophoneSource();
    private final InternalAudioSource internal;

    public MixAudioSource(MediaProjection mediaProjection, AudioPlaybackCaptureConfiguration config) {
        internal = new InternalAudioSource(mediaProjection, config);
    }

    @Override
    public boolean create(int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return microphone.create(sampleRate, isStereo, echoCanceler, noiseSuppressor)
                && internal.create(sampleRate, isStereo, echoCanceler, noiseSuppressor);
    }

    @Override
    public void start(GetMicrophoneData getMicrophoneData) {
        microphone.start(getMicrophoneData);
        internal.start(getMicrophoneData);
    }

    @Override
    public void stop() {
        microphone.stop();
        internal.stop();
    }

    @Override
    public boolean isRunning() {
        return microphone.isRunning() && internal.isRunning();
    }

    @Override
    public void release() {
        microphone.release();
        internal.release();
    }

    public void mute() {
        microphone.mute();
    }

    public void unMute() {
        microphone.unMute();
    }

    public void setMicrophoneVolume(float volume) {
        microphone.setMicrophoneVolume(volume);
    }
}
