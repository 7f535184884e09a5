package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A completion handler that disposes handle (a scheduled timeout) once the job completes. */
public final class DisposeHandler implements Callback0 {
    public final DisposableHandle handle;

    public DisposeHandler(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object cause) {
        handle.dispose();
        return kotlin.Unit.INSTANCE;
    }
}
