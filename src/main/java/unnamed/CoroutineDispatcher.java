package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** A kotlinx dispatcher backed by its own threads; as an Executor it dispatches with an empty context. */
public abstract class CoroutineDispatcher extends ExecutorCoroutineDispatcher implements DispatcherHandle {
    @Override
    public Executor getExecutor() {
        return block -> dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
