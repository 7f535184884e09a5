package unnamed;

import app.brix.core.QuickButtonSlot$$serializer;

import java.util.Objects;

/** One quick button: its action, its width, and the row and side of the screen it sits on. */
public final class QuickButtonSlot {
    public static final Companion Companion = new Companion();
    /** Serializers of action (0), width (1) and columnPosition (3). */
    public static final Lazy[] childSerializers = {Lazies.of(LazyMode.PUBLICATION, () -> SlotAction.Companion.serializer()),
            Lazies.of(LazyMode.PUBLICATION, () -> SlotWidth.Companion.serializer()), null,
            Lazies.of(LazyMode.PUBLICATION, () -> QuickButtonColumn.Companion.serializer())};

    public final SlotAction action;
    public final SlotWidth width;
    public final int rowIndex;
    public final QuickButtonColumn columnPosition;

    public QuickButtonSlot(SlotAction action, SlotWidth width, int rowIndex, QuickButtonColumn columnPosition) {
        this.action = action;
        this.width = width;
        this.rowIndex = rowIndex;
        this.columnPosition = columnPosition;
    }

    /** Decoding constructor: all four elements are required. */
    public QuickButtonSlot(int seen, SlotAction action, SlotWidth width, int rowIndex, QuickButtonColumn columnPosition) {
        this(action, width, rowIndex, columnPosition);
        if ((seen & 15) != 15) {
            SerializationErrors.throwMissingFields(seen, 15, QuickButtonSlot$$serializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuickButtonSlot)) {
            return false;
        }
        QuickButtonSlot that = (QuickButtonSlot) other;
        return action == that.action && width == that.width && rowIndex == that.rowIndex && columnPosition == that.columnPosition;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, width, rowIndex, columnPosition);
    }

    @Override
    public String toString() {
        return "QuickButtonSlot(action=" + action + ", width=" + width + ", rowIndex=" + rowIndex + ", columnPosition=" + columnPosition + ")";
    }

    /** Gives the serializer of QuickButtonSlot. */
    public static final class Companion {
        public KSerializer serializer() {
            return QuickButtonSlot$$serializer.INSTANCE;
        }
    }
}
