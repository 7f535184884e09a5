/*
 * Records one pointer's current and previous state for an input event, plus optional historical
 * samples. A change may point to a parent. Consumption is then read and written on the topmost
 * change in the parent chain, so all linked changes share one consumed state. toString reports
 * that shared state rather than this instance's own flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    /**
     * When set, consumeAll and isPositionConsumed defer to this change instead of using this
     * object's own flags.
     */
    public PointerInputChange parent;
    public ArrayList historical;
    public long historicalIndex;
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Both flags start from the same constructor argument, and either one being true counts as
     * consumed.
     */
    public boolean isConsumed;
    public boolean wasConsumed;

    public PointerInputChange(long j, long j2, long j3, boolean z, float f, long j4, long j5, boolean z2, boolean z3, int i, long j6, float f2, long j7) {
        this.id = j;
        this.uptimeMillis = j2;
        this.position = j3;
        this.pressed = z;
        this.pressure = f;
        this.previousUptimeMillis = j4;
        this.previousPosition = j5;
        this.previousPressed = z2;
        this.type = i;
        this.scrollDelta = j6;
        this.scaleFactor = f2;
        this.panOffset = j7;
        this.historicalIndex = 0L;
        this.isConsumed = z3;
        this.wasConsumed = z3;
    }

    /**
     * Recurses up the parent chain and sets both flags only on the change that has no parent. A
     * change with a parent keeps its own flags as they were.
     */
    public final void consumeAll() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange == null) {
            this.isConsumed = true;
            this.wasConsumed = true;
        } else {
            if (pointerInputChange == null) {
                return;
            }
            pointerInputChange.consumeAll();
        }
    }

    public final List getHistorical() {
        List list = this.historical;
        // A null historical list is reported as UnitObject.INSTANCE instead of null.
        return list == null ? UnitObject.INSTANCE : list;
    }

    public final boolean isPositionConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        return pointerInputChange != null ? pointerInputChange.isPositionConsumed() : this.isConsumed || this.wasConsumed;
    }

    @Override
    public final String toString() {
        return "PointerInputChange(id=" + ((Object) Bits.formatId(this.id)) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + ((Object) Formats.formatOffset(this.position)) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + ((Object) Formats.formatOffset(this.previousPosition)) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + isPositionConsumed() + ", type=" + ((Object) TypeNames.nameOf(this.type)) + ", historical=" + getHistorical() + ", scrollDelta=" + ((Object) Formats.formatOffset(this.scrollDelta)) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + ((Object) Formats.formatOffset(this.panOffset)) + ')';
    }

    /**
     * Starts unconsumed, then attaches the given historical list and its index.
     */
    public PointerInputChange(long j, long j2, long j3, boolean z, float f, long j4, long j5, boolean z2, int i, ArrayList arrayList, long j6, float f2, long j7, long j8) {
        this(j, j2, j3, z, f, j4, j5, z2, false, i, j6, f2, j7);
        this.historical = arrayList;
        this.historicalIndex = j8;
    }
}
