package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup hands back: the caller stores in block (some callers say updateBlock or
 * secondaryListener) the function that runs its composable again with (composer, changed).
 * Compositions track their scopes themselves, so the RequestState owner stays null.
 */
public abstract class RestartScope extends RequestState {
    public Function2 block;
    public Function2 updateBlock;

    protected RestartScope() {
        super(null);
    }
}
