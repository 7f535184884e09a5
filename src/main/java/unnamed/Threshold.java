package unnamed;

/** Whether an animated value has reached its target: test gets the value, gives a Boolean. */
public interface Threshold {
    Object test(Object value);
}
