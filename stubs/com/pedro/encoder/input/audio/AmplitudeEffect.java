// Stands in for RootEncoder's com.pedro.encoder.input.audio.AmplitudeEffect.
package com.pedro.encoder.input.audio;

/** Keeps the peak amplitude of the PCM it sees; only its reset step is called. */
public class AmplitudeEffect {
    protected volatile int peak;

    /** Clears the peak. */
    public static void a(AmplitudeEffect effect) {
        effect.peak = 0;
    }
}
