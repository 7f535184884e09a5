package unnamed;

import java.util.List;

import app.brix.core.QuickButtonConfig;

/**
 * The corner menu of the quick-button page (kind 5, the one made): one item per action; a tap
 * puts that action in the corner slot, stores the layout through the view model and closes the
 * menu (menuState).
 */
public final class ComposableLambdaHolder2 implements ComposableFunction {
    public final BooleanState entriesState;
    public final BooleanState configState;
    public final StreamSourcesViewModel viewModel;
    public final BooleanState menuState;
    public final byte kind;

    public ComposableLambdaHolder2(BooleanState entriesState, BooleanState configState, StreamSourcesViewModel viewModel,
            BooleanState menuState, byte kind) {
        this.entriesState = entriesState;
        this.configState = configState;
        this.viewModel = viewModel;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        for (SlotAction action : SlotAction.values()) {
            c.startReplaceableGroup(action.ordinal());
            ZeroArgFunction onClick = () -> {
                List slots = (List) entriesState.getValue();
                ListsKt.updateItems(viewModel, entriesState, configState, slots,
                        new QuickButtonConfig(slots, action));
                menuState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            SettingsWidgets.menuItem(ListsKt.labelText(action, c), onClick, null, true, null, null, c, 0);
            c.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
