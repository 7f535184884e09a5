package unnamed;

/** A source of bytes read by a suspending reader; its state machine keeps the channel it reads. */
public interface ReadChannel {
    /**
     * The suspend read that SuspendStateMachine keeps the state of. Nothing in the app reads from a
     * ReadChannel this way, so it refuses.
     */
    static Object writeValue(ReadChannel channel, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("Reading a ReadChannel is not part of the app");
    }
}
