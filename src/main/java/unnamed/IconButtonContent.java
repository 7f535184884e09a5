package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content of a material button (composer, changed): kind 0 shows the button's content in a
 * centred row inside its padding, with text in the content colour.
 */
public final class IconButtonContent implements Function2<Object, Object, Object> {
    public final long contentColor;
    public final ContainerScope padding;
    public final Function2 content;
    public final byte kind;

    public IconButtonContent(long contentColor, ContainerScope padding, Function2 content, byte kind) {
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Composer c = Composer.of(composer);
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Modifier m = SizeModifiers.padding(new SizeModifiers.SizeElement(58f, 40f, Float.NaN, Float.NaN, true), padding);
        BoxKt.layout(c, Lens.rowMeasurePolicy(Lens.Center, VerticalAlignment.CenterVertically), m, (c1, ignored) -> {
            SurfaceKt.withContentColor(contentColor, content, (Composer) c1);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
