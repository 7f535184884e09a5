package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content called with (composer, changed flags). */
public interface ComposableBlock extends Function2 {
}
