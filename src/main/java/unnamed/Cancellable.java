package unnamed;

/** Something that can be cancelled; the cause may be null. */
public interface Cancellable {
    void cancel();

    default void cancel(Throwable cause) {
        cancel();
    }
}
