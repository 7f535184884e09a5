// Stands in for RootEncoder's com.pedro.encoder.input.audio.MicrophoneManager (a device: captures nothing here).
package com.pedro.encoder.input.audio;

/** Microphone capture loop stand-in; only its stop step is called. */
public class MicrophoneManager {
    protected volatile boolean running;

    /** Ends the capture loop. */
    public static void a(MicrophoneManager manager) {
        manager.running = false;
    }
}
