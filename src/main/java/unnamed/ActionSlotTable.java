/*
 * Pairs a slot context with two parallel arrays, values and markers, both sized by the
 * constructor; size starts at zero.
 */
package unnamed;

public final class ActionSlotTable {
    public int size;
    public final SlotContext slots;
    public final Object[] values;
    public final AbstractCoroutineMarker[] assertEqual;

    public ActionSlotTable(int i, SlotContext slotContext) {
        this.slots = slotContext;
        this.values = new Object[i];
        this.assertEqual = new AbstractCoroutineMarker[i];
    }
}
