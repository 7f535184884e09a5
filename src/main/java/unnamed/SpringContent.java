package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The composable bodies the spring providers wrap (composer, changed); they emit no nodes, so a
 * provider made from them composes to nothing.
 */
public final class SpringContent {
    public static final Function2<Object, Object, Object> BASE = SpringContent::emitNothing;
    public static final Function2<Object, Object, Object> DEFAULT = SpringContent::emitNothing;
    public static final Function2<Object, Object, Object> BOUNCY = SpringContent::emitNothing;
    public static final Function2<Object, Object, Object> STIFF = SpringContent::emitNothing;

    private SpringContent() {
    }

    private static Object emitNothing(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
