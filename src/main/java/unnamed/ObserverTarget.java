package unnamed;

/** What an observer registered with an ObserverOwner reports to. */
public interface ObserverTarget {
}
