package unnamed;

import android.graphics.Path;

/** An outline of any path (Outline.Generic). */
public final class GenericOutline extends ComposableLambdasKt {
    public final PathWrapper path;

    public GenericOutline(PathWrapper path) {
        this.path = path;
    }

    @Override
    public Path toAndroidPath(long size) {
        return new Path(path.path);
    }
}
