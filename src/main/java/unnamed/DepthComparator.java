package unnamed;

import java.util.Comparator;

/** Orders layout nodes by tree depth, shallow first; nodes of the same depth by hash code. */
public final class DepthComparator implements Comparator<Object> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    private DepthComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        int depthDiff = Integer.compare(((UiNode) a).depth, ((UiNode) b).depth);
        return depthDiff != 0 ? depthDiff : Integer.compare(a.hashCode(), b.hashCode());
    }
}
