package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable lambda (composer, changed) picked by kind. Kind 1 is the top bar of a
 * settings screen: a back arrow that calls onBack when tapped.
 */
public final class BackButton implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final byte kind;

    public BackButton(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Composer c = Composer.of(composer);
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ButtonsKt.textButton(onBack, SizeModifiers.padding(EmptyModifier.INSTANCE, 4f), true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c1, flags) -> {
                    Text.text("\u2190", null, 0L, TextUnits.sp(22), null, null, 0L, null, 0L, 0, true, 1, 1, null, c1, 0, 0,
                            (1 << 2) | (1 << 13));
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
