package unnamed;

/** Disposing it removes the observer from the owner it was added to. */
public final class DisposeCallback implements Disposable {
    public final ObserverOwner owner;
    public final Object observer;

    public DisposeCallback(ObserverOwner owner, Object observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.removeObserver(observer);
    }
}
