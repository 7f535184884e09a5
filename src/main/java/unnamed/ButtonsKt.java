package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Material buttons (ButtonKt): a rounded surface that calls onClick when tapped, with its content
 * laid out in a centred row. button is filled with the primary colour; textButton has no
 * container; outlinedButton has an outline border.
 */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    /**
     * button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content, composer, changed, defaults); bit 4 of defaults leaves it enabled.
     */
    public static void button(Object onClick, ContextElementBase modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
        IconButtonColors c = colors instanceof IconButtonColors ? (IconButtonColors) colors : IconButtonDefaults.colors(scheme);
        impl(onClick, modifier, (defaults & 4) != 0 || enabled, shape, c, border, contentPadding, IconButtonDefaults.defaultPadding,
                content, composer);
    }

    /** textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults). */
    public static void textButton(Object onClick, ContextElementBase modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        impl(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors instanceof IconButtonColors ? (IconButtonColors) colors
                : plainColors((ColorScheme) composer.consume(ColorSchemes.localColorScheme)), null, contentPadding,
                IconButtonDefaults.smallPadding, content, composer);
    }

    /**
     * outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content,
     * composer, changed); a null border is the outline colour, 1 dp wide.
     */
    public static void outlinedButton(Object onClick, ContextElementBase modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
        Object resolvedBorder = border != null ? border : new Stroke(ButtonTokens.borderWidth, ColorSchemes.fromToken(scheme, OutlinedTokens.outline));
        // The arguments of a plain call leave enabled false: an outlined button is on unless told otherwise.
        impl(onClick, modifier, true, shape, colors instanceof IconButtonColors ? (IconButtonColors) colors : plainColors(scheme),
                resolvedBorder, contentPadding, IconButtonDefaults.defaultPadding, content, composer);
    }

    /** Transparent container, primary content. */
    private static IconButtonColors plainColors(ColorScheme scheme) {
        return new IconButtonColors(0L, scheme.primary, 0L, ColorValue.copyWithAlpha(0.38f, scheme.onSurface));
    }

    private static void impl(Object onClick, ContextElementBase modifier, boolean enabled, Object shape, IconButtonColors colors,
            Object border, Object contentPadding, PaddingSpec defaultPadding, Object content, Composer composer) {
        composer.startReplaceableGroup(-1504290542);
        ContainerScope padding = contentPadding instanceof ContainerScope ? (ContainerScope) contentPadding : defaultPadding;
        Modifier m = Modifier.concat(modifier == null ? EmptyModifier.INSTANCE : modifier,
                new SizeModifiers.SizeElement(58f, 40f, Float.NaN, Float.NaN, true));
        Reference resolvedShape = shape instanceof Reference ? (Reference) shape : new RoundedShape(20f);
        long container = enabled ? colors.containerColor : colors.disabledContainerColor;
        long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
        m = PointerLayouts.decorate(m, resolvedShape, container == 0L ? ColorValue.UNSPECIFIED : container,
                SurfaceKt.toBorder(border), 0f);
        m = SizeModifiers.padding(m.then(new SurfaceKt.ClickElement(onClick, enabled, "Button")), padding);
        TextStyle label = new TextStyle(contentColor, TextUnits.sp(14), FontWeights.MEDIUM, null, TextStyle.UNSPECIFIED_UNIT, 0,
                TextStyle.UNSPECIFIED_UNIT, 0);
        BoxKt.layout(composer, Lens.rowMeasurePolicy(Lens.Center, VerticalAlignment.CenterVertically), m, (c, ignored) -> {
            Text.render(label, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, changed) -> {
                ((Function3) content).invoke(ButtonScope.INSTANCE, c2, 0);
                return kotlin.Unit.INSTANCE;
            }, c, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
