package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments whose implementations name the call {@code c}; invoke runs it. */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
