package unnamed;

import java.util.List;

/** The quick-button slots the editor grid shows (a list of {@link QuickButtonSlot}). */
public final class PageListState {
    public final List slots;

    public PageListState(List slots) {
        this.slots = slots;
    }
}
