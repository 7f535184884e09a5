package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The body of a pointerInput modifier: a suspend function run with the node as its scope
 * (ExtraMarker), started when the first event reaches the node.
 */
public interface PointerInputEventHandler {
    Object invoke(ExtraMarker scope, Continuation continuation);
}
