package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.brix.R;

/**
 * The Popup composable: content is shown in a popup window over the screen, placed by the
 * position provider next to the layout the popup is called in (its anchor). The window's own
 * composition starts with the caller's locals. A touch outside or the back key asks
 * onDismissRequest to close it; leaving the composition closes it.
 */
public final class Popups {
    private Popups() {
    }

    public static void show(MeasureState positionProvider, ZeroArgFunction onDismissRequest, SecureFlags properties, Object content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1447233516);
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new Host(view);
            composer.updateRememberedValue(slot);
        }
        Host host = (Host) slot;
        host.update(positionProvider, onDismissRequest, properties, content, composer.currentCompositionLocalMap());
        Text.emit(composer, new AnchorElement(host));
        composer.endReplaceableGroup(false);
    }

    /** The popup window of one Popup call; it shows when remembered and closes when forgotten. */
    static final class Host implements Composer.RememberObserver {
        final View anchorView;
        MeasureState positionProvider;
        ZeroArgFunction onDismissRequest;
        SecureFlags properties;
        ComposeView popupView;
        PopupWindow window;
        ItemBounds anchorBounds = ItemBounds.ZERO;
        boolean closing;

        Host(View anchorView) {
            this.anchorView = anchorView;
        }

        void update(MeasureState positionProvider, ZeroArgFunction onDismissRequest, SecureFlags properties, Object content, PersistentMap locals) {
            this.positionProvider = positionProvider;
            this.onDismissRequest = onDismissRequest;
            this.properties = properties;
            if (popupView == null) {
                popupView = new ComposeView(anchorView.getContext());
                ViewTreeLifecycle.set(popupView, ViewTreeLifecycle.findOwner(anchorView));
                popupView.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedStateRegistry.findOwner(anchorView));
            }
            popupView.setParentCompositionContext(locals);
            popupView.setContent(content);
        }

        @Override
        public void onRemembered() {
            boolean focusable = properties == null || (properties.flags & 8) == 0;
            window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
            window.setOutsideTouchable(properties == null || properties.dismissOnClickOutside);
            window.setOnDismissListener(() -> {
                if (!closing && onDismissRequest != null) {
                    onDismissRequest.invoke();
                }
            });
            if (anchorView.getWindowToken() != null) {
                window.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
                reposition();
            }
        }

        @Override
        public void onForgotten() {
            closing = true;
            if (window != null) {
                window.dismiss();
                window = null;
            }
            popupView.disposeComposition();
        }

        void onAnchorPlaced(ItemBounds bounds) {
            anchorBounds = bounds;
            if (window != null && !window.isShowing() && anchorView.getWindowToken() != null) {
                window.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
            }
            reposition();
        }

        /** Moves the window to where the provider puts it for the anchor, in screen coordinates. */
        void reposition() {
            if (window == null || !window.isShowing()) {
                return;
            }
            int[] origin = new int[2];
            anchorView.getLocationOnScreen(origin);
            View root = anchorView.getRootView();
            popupView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            ItemBounds onScreen = new ItemBounds(anchorBounds.left + origin[0], anchorBounds.top + origin[1],
                    anchorBounds.right + origin[0], anchorBounds.bottom + origin[1]);
            long position = positionProvider.calculatePosition(onScreen, root.getWidth(), root.getHeight(),
                    anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr,
                    popupView.getMeasuredWidth(), popupView.getMeasuredHeight());
            window.update(PackedOffset.intX(position), PackedOffset.intY(position), -1, -1);
        }
    }

    /** An empty node in the caller's layout that reports where its parent layout (the anchor) was placed. */
    static final class AnchorElement extends BufferFactory<AnchorNode> {
        final Host host;

        AnchorElement(Host host) {
            this.host = host;
        }

        @Override
        public AnchorNode create() {
            AnchorNode node = new AnchorNode();
            node.host = host;
            return node;
        }

        @Override
        public void update(AnchorNode node) {
            node.host = host;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AnchorElement && ((AnchorElement) other).host == host;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(host);
        }
    }

    static final class AnchorNode extends ModifierNode implements ModifierNode.Positioned {
        Host host;

        @Override
        public void onPositioned(NodeCoordinator coordinator) {
            LayoutNode parent = coordinator.layoutNode.getParent();
            host.onAnchorPlaced(parent != null ? parent.outerCoordinator().boundsInRoot() : coordinator.boundsInRoot());
        }
    }
}
