package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text field pieces in one class: the keys of the text menu's items (m cut, n copy,
 * o paste, p select all, q autofill) and j, the layout of a decorated text field.
 */
public final class TextFieldMenuKeysAndLayout {
    public static final Object m = "Cut";
    public static final Object n = "Copy";
    public static final Object o = "Paste";
    public static final Object p = "SelectAll";
    public static final Object q = "Autofill";

    private TextFieldMenuKeysAndLayout() {
    }

    /**
     * The decorated field: label, leading part, the field itself, the trailing parts and the
     * supporting text, top to bottom in a column inside the padding; the placeholder is given the
     * empty modifier.
     */
    public static void j(Object textField, ThreeArgFunction placeholder, Object label, Object leading, Object trailing, Object prefix, Object suffix,
            boolean singleLine, Object labelPosition, Object labelProgress, OneArgFunction onLabelMeasured, e20 container, Object supporting,
            ContainerScope padding, Object composer, int changed, int changed1) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1830307184);
        ContextElementBase modifier = padding == null ? EmptyModifier.INSTANCE : SizeModifiers.padding(EmptyModifier.INSTANCE, padding);
        BoxContainer.node(c, Lens.columnMeasurePolicy(Lens.Top, ContextKey.START, c, 0), modifier, () -> {
            for (Object slot : new Object[]{label, leading, prefix, textField, suffix, trailing}) {
                if (slot != null) {
                    ((Function2) slot).invoke(c, 0);
                }
            }
            if (placeholder != null) {
                placeholder.invoke(EmptyModifier.INSTANCE, c, 0);
            }
            if (supporting != null) {
                ((Function2) supporting).invoke(c, 0);
            }
        });
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                j(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, labelPosition, labelProgress,
                        onLabelMeasured, container, supporting, padding, nc, changed | 1, changed1);
                return Unit.INSTANCE;
            };
        }
    }
}
