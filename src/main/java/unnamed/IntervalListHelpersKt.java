package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Composable helpers under the name some screens use: the remembered composable lambda of a call
 * site, and the IconButton: a 40dp round button (48dp touch target) with its content centred in
 * the content colour, calling onClick when tapped.
 */
public final class IntervalListHelpersKt {
    private IntervalListHelpersKt() {
    }

    /** The remembered lambda for key at the composer's position, holding block; a Provider, so content slots take it. */
    public static Provider composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceableGroup(key);
        Object slot = composer.rememberedValue();
        Provider lambda;
        if (slot instanceof Provider) {
            lambda = (Provider) slot;
            lambda.update(block);
        } else {
            lambda = new Provider(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        composer.end(false);
        return lambda;
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults bit 2 modifier, 4 enabled. */
    public static void iconToggle(Callback0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1142959010);
        boolean on = (defaults & 4) != 0 || enabled;
        ContextElementBase m = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (ContextElementBase) modifier;
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
        long contentColor = on ? scheme.onSurface : ColorValue.copyWithAlpha(0.38f, scheme.onSurface);
        Function0<Object> click = onClick instanceof Function0 ? (Function0<Object>) (Object) onClick : () -> onClick.invoke(kotlin.Unit.INSTANCE);
        Modifier button = Modifier.concat(m, Surface2.INSTANCE).then(SizeModifiers.size(EmptyModifier.INSTANCE, 40f))
                .then(new SurfaceKt.ClickElement(click, on, "Button"));
        BoxKt.layout(composer, BoxLayout.policy(AlignmentStrategy.Center, false), button, (c, ignored) -> {
            LocalProviders.provide(new ValueRequest[]{ContentColors.local.provides(new ColorValue(contentColor))}, content,
                    (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
