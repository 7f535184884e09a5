package unnamed;

/** A listener told of each placement pass; it places what it owns with the scope. */
public interface PlacementPassListener {
    void l(AbstractPointerMove scope);
}
