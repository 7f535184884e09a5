package unnamed;

/** A view that brings itself up to date when asked, once attached to a window. */
public interface AttachableView {
    boolean isAttachedToWindow();

    void refresh();
}
