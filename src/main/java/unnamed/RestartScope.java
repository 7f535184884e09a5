package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup hands back: the caller stores in block (some callers say updateBlock) the
 * function that runs its composable again with (composer, changed).
 */
public abstract class RestartScope {
    public Function2 block;
    public Function2 updateBlock;
}
