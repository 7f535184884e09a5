package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable: the value init makes is kept at the call's position until one of the inputs
 * changes. Values are kept in memory with the composition.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, ZeroArgFunction init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer);
    }

    static Object rememberSaveable(Object[] inputs, Object init, Composer composer) {
        Composer c = Composer.of(composer);
        Object previousInputs = c.rememberedValue();
        boolean invalid = !(previousInputs instanceof Object[]) || !Arrays.equals((Object[]) previousInputs, inputs);
        if (invalid) {
            c.updateRememberedValue(inputs.clone());
        }
        Object value = c.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = ((Function0) init).invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }
}
