package unnamed;

import android.content.ClipData;

/** An entry for the platform clipboard: the ClipData that is put on it. */
public final class ClipEntry {
    public final ClipData clipData;

    public ClipEntry(ClipData clipData) {
        this.clipData = clipData;
    }
}
