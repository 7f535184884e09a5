package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Helpers of the layout and coroutine code: the root of a coordinator chain, a completion handler. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** The outermost coordinator above coordinator, to measure bounds against. */
    public static Root rootOf(NodeCoordinator coordinator) {
        NodeCoordinator root = coordinator;
        while (root.parentCoordinator() != null) {
            root = root.parentCoordinator();
        }
        return new Root(root);
    }

    /** Runs handler when job completes (or starts cancelling, with onCancelling). */
    public static DisposableHandle invokeOnCompletion(Object job, boolean onCancelling, Function1 handler) {
        return ((Job) job).invokeOnCompletion(onCancelling, true, handler);
    }

    /** The root coordinator of a layout tree. */
    public static final class Root {
        public final NodeCoordinator root;

        Root(NodeCoordinator root) {
            this.root = root;
        }

        /** The child's bounds in the root; ltr false mirrors them in the root's width. */
        public BoundsRect boundsOf(NodeCoordinator child, boolean ltr) {
            ItemBounds b = child.boundsInRoot();
            if (ltr) {
                return new BoundsRect(b.left, b.top, b.right, b.bottom);
            }
            float width = root.width;
            return new BoundsRect(width - b.right, b.top, width - b.left, b.bottom);
        }
    }
}
