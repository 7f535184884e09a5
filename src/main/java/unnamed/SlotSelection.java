package unnamed;

import java.util.Objects;

/** The quick-button slot being edited: its row, its side (null for a full-width slot) and the slot. */
public final class SlotSelection {
    public final int index;
    public final QuickButtonColumn side;
    public final QuickButtonSlot slot;

    public SlotSelection(int index, QuickButtonColumn side, QuickButtonSlot slot) {
        this.index = index;
        this.side = side;
        this.slot = slot;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SlotSelection)) {
            return false;
        }
        SlotSelection that = (SlotSelection) other;
        return that.index == index && that.side == side && Objects.equals(that.slot, slot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, side, slot);
    }
}
