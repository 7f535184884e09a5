// Stands in for RootEncoder's com.pedro.library.base.recording.RecordController.
package com.pedro.library.base.recording;

/** Recording controller types; only its key-frame request callback is used. */
public final class RecordController {
    private RecordController() {
    }

    /** Asks the video encoder for a key frame, e.g. when a recording starts. */
    public interface RequestKeyFrame {
        void onRequestKeyFrame();
    }
}
