package unnamed;

/** Finds a connection for a call by working through its planner's plans. */
public interface ConnectionFinder {
    ActiveConnection takeNext();

    ConnectPlanner getQueue();
}
