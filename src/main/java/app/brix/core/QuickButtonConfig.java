/*
 * Immutable pairing of a slot list with the action for the corner slot, compared by value. The
 * mask constructor fills in the StreamDefaults controls and MUTE for any field whose bit is clear.
 * These are the same defaults the no-argument constructor uses. copy$default builds a new instance
 * that keeps each field whose bit is set and takes the passed value for the rest.
 */
package app.brix.core;

import unnamed.*;

import java.util.ArrayList;
import java.util.List;

public final class QuickButtonConfig {
    public static final QuickButtonConfigCompanion Companion = new QuickButtonConfigCompanion();
    public static final Lazy[] childSerializers = {ConnectionState2.lazy(LazyMode.PUBLICATION, new CompositionDefaults((byte) 25)), ConnectionState2.lazy(LazyMode.PUBLICATION, new CompositionDefaults((byte) 26))};
    public final List slots;
    public final SlotAction cornerSlotAction;

    /**
     * Bit 1 of i marks slots as present and bit 2 marks the action as present; for example, i = 2
     * takes the given action but the default controls list.
     */
    public QuickButtonConfig(int i, List list, SlotAction action) {
        if ((i & 1) == 0) {
            this.slots = StreamDefaults.getControls();
        } else {
            this.slots = list;
        }
        if ((i & 2) == 0) {
            this.cornerSlotAction = SlotAction.MUTE;
        } else {
            this.cornerSlotAction = action;
        }
    }

    public QuickButtonConfig(List list, SlotAction action) {
        this.slots = list;
        this.cornerSlotAction = action;
    }

    public QuickButtonConfig() {
        this(StreamDefaults.getControls(), SlotAction.MUTE);
    }

    /**
     * Here the bits work the other way: a set bit keeps the existing field, so i = 1 keeps the old
     * slots and uses the passed action. The getClass calls throw NullPointerException for a null
     * config or a null resulting list.
     */
    public static QuickButtonConfig copy$default(QuickButtonConfig quickButtonConfig, ArrayList arrayList, SlotAction action, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            list = quickButtonConfig.slots;
        }
        if ((i & 2) != 0) {
            action = quickButtonConfig.cornerSlotAction;
        }
        quickButtonConfig.getClass();
        list.getClass();
        return new QuickButtonConfig(list, action);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickButtonConfig)) {
            return false;
        }
        QuickButtonConfig quickButtonConfig = (QuickButtonConfig) obj;
        if (!ObjectsUtil.equals(this.slots, quickButtonConfig.slots)) {
            return false;
        }
        SlotAction action = this.cornerSlotAction;
        SlotAction otherAction = quickButtonConfig.cornerSlotAction;
        // Actions are compared by identity, and two null actions count as equal.
        return action == null ? otherAction == null : action == otherAction;
    }

    @Override
    public final int hashCode() {
        // slots must be non-null here, while a null action contributes 0 to the hash.
        int hash = this.slots.hashCode() * 31;
        SlotAction action = this.cornerSlotAction;
        return hash + (action == null ? 0 : action.hashCode());
    }

    @Override
    public final String toString() {
        return "QuickButtonConfig(slots=" + this.slots + ", cornerSlotAction=" + this.cornerSlotAction + ")";
    }
}
