package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A painter that loads its image asynchronously; its loads run in scope, cancelled when it is forgotten. */
public final class AsyncImagePainter {
    public final CoroutineScope scope;

    public AsyncImagePainter(CoroutineScope scope) {
        this.scope = scope;
    }
}
