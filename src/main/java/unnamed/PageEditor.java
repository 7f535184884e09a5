package unnamed;

/** Applies an edit of the quick-button grid: old is replaced by now. */
public interface PageEditor {
    void replace(QuickButtonSlot old, QuickButtonSlot now);
}
