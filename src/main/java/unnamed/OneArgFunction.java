package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument whose implementations name the call {@code d}; invoke runs it. */
public interface OneArgFunction extends Function1<Object, Object> {
    Object d(Object argument);

    @Override
    default Object invoke(Object argument) {
        return d(argument);
    }
}
