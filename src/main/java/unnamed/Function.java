package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument whose implementations name the call {@code apply}; invoke runs it. */
public interface Function extends Function1<Object, Object>, Callback0 {
    Object apply(Object argument);

    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }
}
