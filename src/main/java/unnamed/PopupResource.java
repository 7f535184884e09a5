package unnamed;

/** What a popup holds while it is shown (its window); release gives it back. */
public interface PopupResource {
    void release();
}
