package unnamed;

/** An int that lambdas and their creator share and update (Kotlin's {@code Ref.IntRef}). */
public final class SocketStateMachine {
    public int count;

    @Override
    public String toString() {
        return String.valueOf(count);
    }
}
