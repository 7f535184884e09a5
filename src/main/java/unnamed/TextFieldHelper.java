package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the inline content of a text: each entry that is a composable (composer, changed) in turn. */
public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void render(TextInput text, List inlineContent, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1794596951);
        for (Object item : inlineContent) {
            if (item instanceof Function2) {
                ((Function2<Object, Object, Object>) item).invoke(c, 0);
            }
        }
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                render(text, inlineContent, nc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
