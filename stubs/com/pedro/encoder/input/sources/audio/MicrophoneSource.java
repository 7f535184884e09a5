// Stands in for RootEncoder's com.pedro.encoder.input.sources.audio.MicrophoneSource (a device: captures nothing here).
package com.pedro.encoder.input.sources.audio;

import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;

import com.pedro.encoder.input.audio.GetMicrophoneData;

/**
 * Microphone stand-in: keeps its settings (input preset, preferred device, volume, mute) and running
 * state, and delivers no PCM.
 */
public class MicrophoneSource extends AudioSource {
    private volatile boolean running;
    private volatile boolean muted;
    private volatile float volume = 1f;
    private volatile int audioSource = MediaRecorder.AudioSource.DEFAULT;
    private volatile AudioDeviceInfo preferredDevice;
    private volatile GetMicrophoneData listener;

    public boolean init(int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return sampleRate > 0;
    }

    @Override
    public boolean create(int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return init(sampleRate, isStereo, echoCanceler, noiseSuppressor);
    }

    @Override
    public void start(GetMicrophoneData getMicrophoneData) {
        listener = getMicrophoneData;
        running = true;
    }

    @Override
    public void stop() {
        running = false;
        listener = null;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void release() {
        stop();
    }

    public void mute() {
        muted = true;
    }

    public void unMute() {
        muted = false;
    }

    public void setMicrophoneVolume(float volume) {
        this.volume = volume;
    }

    /** A MediaRecorder.AudioSource preset, used when capture next starts. */
    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    /** Null lets the system choose the input. */
    public boolean setPreferredDevice(AudioDeviceInfo device) {
        preferredDevice = device;
        return true;
    }
}
