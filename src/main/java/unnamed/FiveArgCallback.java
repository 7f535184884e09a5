package unnamed;

import kotlin.jvm.functions.Function5;

/** A function of five arguments whose implementations name the call {@code updateStyle}; invoke runs it. */
public interface FiveArgCallback extends Function5<Object, Object, Object, Object, Object, Object> {
    Object updateStyle(Object first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return updateStyle(first, second, third, fourth, fifth);
    }
}
