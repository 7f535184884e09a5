/*
 * Applies one edit, chosen by actionType, to the list of QuickButtonSlot items held in itemsState.
 * Type 0 sets the slot at index to SMALL width, 1 sets it to LARGE, 2 swaps it with the previous
 * slot, 3 swaps it with the next, and any other value removes it. Every branch then hands the
 * resulting list to ListsKt.updateItems, along with the view model, both states and the
 * QuickButtonConfig held in selectedState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.brix.core.QuickButtonConfig;

public final class ListUpdateAction implements ZeroArgFunction, Callback0 {
    /** The same action where a toggle hands its new state (not used). */
    @Override
    public Object invoke(Object checked) {
        return invoke();
    }

    public final byte actionType;
    public final int index;
    public final BooleanState itemsState;
    public final BooleanState selectedState;
    public final StreamSourcesViewModel onUpdate;

    public ListUpdateAction(int index, BooleanState itemsState, BooleanState selectedState, StreamSourcesViewModel onUpdate, byte actionType) {
        this.actionType = actionType;
        this.index = index;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke() {
        byte action = actionType;
        Unit unit = Unit.INSTANCE;
        StreamSourcesViewModel viewModel = onUpdate;
        BooleanState selected = selectedState;
        int target = index;
        BooleanState items = itemsState;
        switch (action) {
            case 0: {
                Iterable value = (List) items.getValue();
                // The new list is presized from the source's size, with 10 passed as the fallback
                // to CollectionUtils.collectionSizeOrDefault.
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(value, 10));
                int index = 0;
                for (Object item : value) {
                    int next = index + 1;
                    // index turns negative only by overflowing past Integer.MAX_VALUE elements,
                    // and that throws instead of continuing.
                    if (index < 0) {
                        ListsKt.throwIndexOverflow();
                        throw null;
                    }
                    QuickButtonSlot source = (QuickButtonSlot) item;
                    if (index == target) {
                        // Only the width changes; action, rowIndex and columnPosition are copied,
                        // so [A, B, C] with index 1 becomes [A, B', C], where B' has SMALL width.
                        source = new QuickButtonSlot(source.action, SlotWidth.SMALL, source.rowIndex, source.columnPosition);
                    }
                    list.add(source);
                    index = next;
                }
                // The QuickButtonConfig is read from selectedState at the moment of the update and
                // passed along with the new list.
                ListsKt.updateItems(viewModel, items, selected, list, (QuickButtonConfig) selected.getValue());
                return unit;
            }
            case 1: {
                Iterable value = (List) items.getValue();
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(value, 10));
                int index = 0;
                for (Object item : value) {
                    int next = index + 1;
                    if (index < 0) {
                        ListsKt.throwIndexOverflow();
                        throw null;
                    }
                    QuickButtonSlot source = (QuickButtonSlot) item;
                    if (index == target) {
                        source = new QuickButtonSlot(source.action, SlotWidth.LARGE, source.rowIndex, source.columnPosition);
                    }
                    list.add(source);
                    index = next;
                }
                ListsKt.updateItems(viewModel, items, selected, list, (QuickButtonConfig) selected.getValue());
                return unit;
            }
            case 2: {
                // index must be at least 1, since list.get(index - 1) throws
                // IndexOutOfBoundsException otherwise; with index 2, [A, B, C, D] becomes [A, C,
                // B, D].
                ArrayList list = Lists.toMutableList((List) items.getValue());
                int neighbor = target - 1;
                Object first;
                Object second = first = list.get(neighbor);
                QuickButtonSlot source = (QuickButtonSlot) first;
                list.set(neighbor, list.get(target));
                list.set(target, second);
                ListsKt.updateItems(viewModel, items, selected, list, (QuickButtonConfig) selected.getValue());
                return unit;
            }
            case 3: {
                // index + 1 must be below the list size; with index 1, [A, B, C] becomes [A, C,
                // B].
                ArrayList list = Lists.toMutableList((List) items.getValue());
                int neighbor = target + 1;
                Object first;
                Object second = first = list.get(neighbor);
                QuickButtonSlot source = (QuickButtonSlot) first;
                list.set(neighbor, list.get(target));
                list.set(target, second);
                ListsKt.updateItems(viewModel, items, selected, list, (QuickButtonConfig) selected.getValue());
                return unit;
            }
            default: {
                Iterable value = (List) items.getValue();
                // An index outside the list drops nothing, so the result holds the same items in
                // the same order.
                ArrayList list = new ArrayList();
                int index = 0;
                for (Object item : value) {
                    int next = index + 1;
                    if (index < 0) {
                        ListsKt.throwIndexOverflow();
                        throw null;
                    }
                    QuickButtonSlot source = (QuickButtonSlot) item;
                    if (!(index == target)) {
                        list.add(item);
                    }
                    index = next;
                }
                ListsKt.updateItems(viewModel, items, selected, list, (QuickButtonConfig) selected.getValue());
                return unit;
            }
        }
    }

    /**
     * Sets the same five fields as the first constructor, with itemsState and index in the
     * opposite parameter order.
     */
    public ListUpdateAction(BooleanState itemsState, int index, BooleanState selectedState, StreamSourcesViewModel onUpdate, byte actionType) {
        this.actionType = actionType;
        this.itemsState = itemsState;
        this.index = index;
        this.selectedState = selectedState;
        this.onUpdate = onUpdate;
    }
}
