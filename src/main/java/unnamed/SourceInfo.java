package unnamed;

import java.util.List;

/** A recorded source group: its child groups and callbacks, or null when it has none. */
public final class SourceInfo {
    public final List children;

    public SourceInfo(List children) {
        this.children = children;
    }
}
