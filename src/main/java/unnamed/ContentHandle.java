package unnamed;

/** What the content of a panel uses to close it: dismiss() runs the panel's current onDismiss. */
public final class ContentHandle {
    public Content onDismiss;

    public ContentHandle(Content onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void dismiss() {
        onDismiss.invoke();
    }
}
