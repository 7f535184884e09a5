package unnamed;

/** A focusable node's pinning part: while focused it keeps the disposable (a pin) it found above it. */
public class Node extends UpdatableNode implements Polygon {
    /** The key under which focusable nodes find each other in tree walks (ListsKt.forEach). */
    public static final Object TRAVERSE_KEY = new Object();

    /** True between attach and detach. */
    public boolean attached;
    public Disposable disposable;

    @Override
    public Object traverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        if (disposable != null) {
            disposable.deactivate();
            disposable = null;
        }
    }
}
