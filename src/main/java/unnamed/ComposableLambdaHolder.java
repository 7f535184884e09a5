package unnamed;

import app.brix.core.QuickButtonConfig;

/**
 * The content of the quick-button page's corner button (kind 10, the one made): the icon and
 * label of the action the corner slot holds now (configState holds the QuickButtonConfig).
 */
public final class ComposableLambdaHolder implements ComposableFunction {
    public final BooleanState configState;
    public final byte kind;

    public ComposableLambdaHolder(BooleanState configState, byte kind) {
        this.configState = configState;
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
        SlotAction action = ((QuickButtonConfig) configState.getValue()).cornerSlotAction;
        Icon.draw(ListsKt.icon(action, false), null, null, 0L, c, 48, 4 | 8);
        SettingsComponentsKt.label(c, ListsKt.labelText(action, c), null, ColorValue.UNSPECIFIED, Padding.start(Modifier.INSTANCE, 8.0F), 1);
        return kotlin.Unit.INSTANCE;
    }
}
