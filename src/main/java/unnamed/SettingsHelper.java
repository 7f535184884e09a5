package unnamed;

/** Composes content with its text scaled: the sp of the texts inside are scale times larger. */
public final class SettingsHelper {
    private SettingsHelper() {
    }

    public static void apply(SettingsOwner owner, float scale, Composer composer, int changed) {
        composer.startRestartGroup(-1140349452);
        Density outer = (Density) composer.consume(CompositionLocals.localDensity);
        float density = outer.getDensity();
        float fontScale = outer.getFontScale() * scale;
        Density scaled = new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
        LocalProviders.provide(new ValueRequest[]{CompositionLocals.localDensity.provides(scaled)},
                (SuspendFunction2) (c, flags) -> {
                    owner.render((Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsInvoker(owner, scale, changed);
        }
    }
}
