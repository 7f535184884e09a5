package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands in for a main dispatcher that is not available: every use fails with an explanation. */
public final class MissingMainDispatcher extends MainDispatcher {
    public static final MissingMainDispatcher INSTANCE = new MissingMainDispatcher();

    private MissingMainDispatcher() {
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        throw missing();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw missing();
    }

    private static IllegalStateException missing() {
        return new IllegalStateException("Module with the Main dispatcher is missing. "
                + "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android'");
    }

    @Override
    public String toString() {
        return "Dispatchers.Main[missing]";
    }
}
