// Stands in for RootEncoder's com.pedro.encoder.input.sources.audio.AudioFileSource.
package com.pedro.encoder.input.sources.audio;

import kotlin.Unit;

/** Audio-from-file source; only its default end-of-file listener is called. */
public class AudioFileSource {

    /** The default end-of-file listener: nothing to do when the file ends (looped or not). */
    public static Object b(Boolean looped) {
        return Unit.INSTANCE;
    }
}
