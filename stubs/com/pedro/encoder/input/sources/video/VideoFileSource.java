// Stands in for RootEncoder's com.pedro.encoder.input.sources.video.VideoFileSource.
package com.pedro.encoder.input.sources.video;

import kotlin.Unit;

/** Video-from-file source; only its default end-of-file listener is called. */
public class VideoFileSource {

    /** The default end-of-file listener: nothing to do when the file ends. */
    public static Object d(Object listener) {
        return Unit.INSTANCE;
    }
}
