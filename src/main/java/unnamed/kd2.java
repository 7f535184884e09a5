package unnamed;

/** A value that a {@link DelayedAssigner} hands to its service and then stores. */
public interface kd2 {
}
