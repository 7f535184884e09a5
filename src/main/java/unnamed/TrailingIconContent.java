package unnamed;

import kotlin.Unit;

/** The trailing icon of a text field (kind 8): while the field holds text, an "x" that clears it. */
public final class TrailingIconContent implements SuspendFunction2 {
    public final MutableValue text;
    public final byte kind;

    public TrailingIconContent(MutableValue text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object value = text.getValue();
        if (value instanceof String && !((String) value).isEmpty()) {
            c.startReplaceableGroup(-1662431617);
            SettingsComponentsKt.textButton(c, "\u2715", (Action0) () -> {
                text.setValue("");
                return Unit.INSTANCE;
            }, SettingsComponentsKt.muted(c));
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1662431618);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
