package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one lazy list item (item scope, index, composer, changed), picked by kind: 0
 * is the quick-button editor's "add" chip of action index of the list in first, which appends that
 * action as a new slot to the slots of second and saves it with the config of third through the
 * view model in fourth; 1 shows the entry of the source in first. key is the key of the item being
 * measured, when known.
 */
public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;
    public Object key;

    public ItemContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = Composer.of(composer);
        int i = ((Number) index).intValue();
        if (kind == 0) {
            SlotAction action = (SlotAction) ((List<?>) first).get(i);
            BooleanState slotsState = (BooleanState) second;
            BooleanState configState = (BooleanState) third;
            ZeroArgFunction onAdd = () -> {
                List<Object> slots = new ArrayList<>((List<?>) slotsState.getValue());
                // The main screen places slots by their list order; row and side are where it lands after small ones.
                slots.add(new QuickButtonSlot(action, SlotWidth.SMALL, slots.size() / 2,
                        slots.size() % 2 == 0 ? QuickButtonColumn.LEFT : QuickButtonColumn.RIGHT));
                ListsKt.updateItems((StreamSourcesViewModel) fourth, slotsState, configState, slots, configState.getValue());
                return Unit.INSTANCE;
            };
            SettingsIconButton.iconButton(false, onAdd, SettingsComponentsKt.textLabel(802480019, ListsKt.labelText(action, c)), null,
                    true, null, null, null, null, null, c, 0, 0);
            return Unit.INSTANCE;
        }
        Object entry = first instanceof List ? ((List<?>) first).get(i) : first;
        Text.text(String.valueOf(entry), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
