package unnamed;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider: composes content with the given local values provided. */
public final class LocalProviders {
    /** The local for the shared worker pool, null until provided. */
    public static final FlagHolder DEFAULT = new FlagHolder(() -> null, (byte) 0);

    private LocalProviders() {
    }

    public static void provide(ValueRequest[] values, Object content, Composer composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1390796515);
        c.startProviders(values);
        ((Function2) content).invoke(c, (changed >> 3) & 14);
        c.endProviders();
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                provide(values, content, (Composer) nc, Bits.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
