package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body over a stream controller, picked by kind; kind 0 stops the stream. It does not
 * suspend, so it runs as a plain function of the scope and the continuation.
 */
public final class StreamControllerCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final StreamController controller;
    public final byte kind;

    public StreamControllerCoroutine(StreamController controller, Continuation<?> completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        controller.stop();
        return Unit.INSTANCE;
    }
}
