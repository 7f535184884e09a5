package unnamed;

/** A source of bytes read by a suspending reader; its state machine keeps the channel it reads. */
public interface ReadChannel {
}
