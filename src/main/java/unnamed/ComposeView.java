package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A view that shows Compose content (ComposeView). When it is attached to a window it makes an
 * AndroidComposeView child and a composition over that view's root node, using the lifecycle and
 * saved-state owners it finds up the view tree, and composes the content set with setContent.
 */
public final class ComposeView extends ViewGroup {
    private Object content;
    private Object parentContext;
    private ComposeViewDisposer composition;

    public ComposeView(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** The locals of the parent composition (a PersistentMap) the content starts from; null for none. */
    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the content, a composable function of (composer, change flags). */
    public final void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            ensureComposition();
        }
    }

    public final boolean getHasComposition() {
        return composition != null;
    }

    /** The view that owns the layout nodes, once the composition exists. */
    public final AndroidComposeView getOwner() {
        return composition == null ? null : composition.owner;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComposition();
    }

    private void ensureComposition() {
        if (content == null) {
            return;
        }
        if (composition == null) {
            LifecycleOwner lifecycleOwner = ViewTreeLifecycle.findOwner(this);
            if (lifecycleOwner == null) {
                throw new IllegalStateException("ViewTreeLifecycleOwner not found from " + this);
            }
            AndroidComposeView owner = new AndroidComposeView(getContext());
            addView(owner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            CompositionHost host = new CompositionHost(new LayoutNode.Applier(owner.root), RecomposeLoop.getMain(),
                    parentContext instanceof PersistentMap ? (PersistentMap) parentContext : null);
            composition = new ComposeViewDisposer(owner, host, lifecycleOwner, ViewTreeSavedStateRegistry.findOwner(this));
        }
        composition.setContent(content);
    }

    /** Disposes the composition; the view shows nothing until content is set again. */
    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            removeView(composition.owner);
            composition = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        getChildAt(0).measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getChildAt(0).getMeasuredWidth(), getChildAt(0).getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, right - left, bottom - top);
        }
    }
}
