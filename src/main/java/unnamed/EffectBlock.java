package unnamed;

import kotlin.jvm.functions.Function2;

/** A LaunchedEffect body: a suspend function of the effect's CoroutineScope (scope, continuation). */
public interface EffectBlock extends Function2 {
}
