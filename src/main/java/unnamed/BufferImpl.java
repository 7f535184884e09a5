package unnamed;

/**
 * A node that can take focus (FocusTargetNode). focusability 0 means "always focusable"; the
 * optional callback hears every change of focus as a Boolean.
 */
public final class BufferImpl extends ModifierNode {
    public final int focusability;
    public final Callback0 onFocusChange;
    public boolean focused;

    public BufferImpl(int focusability, Callback0 onFocusChange, int defaultsMask) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }

    /** Takes focus if it can; returns whether it has it now. */
    public final boolean requestFocus() {
        if (!isAttached || focusability == 2) {
            return false;
        }
        setFocused(true);
        return true;
    }

    /** Re-checks focus after what it depends on changed: a node that may no longer take focus gives it up. */
    public final void drain() {
        if (focused && (!isAttached || focusability == 2)) {
            clearFocus();
        }
    }

    public final void clearFocus() {
        setFocused(false);
    }

    private void setFocused(boolean value) {
        if (focused != value) {
            focused = value;
            Owner owner = coordinator != null ? coordinator.layoutNode.owner : null;
            if (owner instanceof AndroidComposeView) {
                ((AndroidComposeView) owner).getFocusOwner().onFocusChanged(this, value);
            }
            if (onFocusChange != null) {
                onFocusChange.invoke(value);
            }
        }
    }

    @Override
    public void onDetach() {
        setFocused(false);
    }
}
