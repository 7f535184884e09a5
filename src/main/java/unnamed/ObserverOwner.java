package unnamed;

/** Something observers are added to and removed from. */
public interface ObserverOwner {
    void removeObserver(Object observer);
}
