package unnamed;

import kotlin.coroutines.Continuation;

/** Something with a suspend function invoke(argument) in Java form; InvokeContinuation resumes it. */
public interface Payload {
    Object invoke(Object argument, Continuation continuation);
}
