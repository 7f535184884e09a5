package unnamed;

/** A listener told of each placement pass; it places what it owns with the scope. */
public interface oj1 {
    void l(AbstractPointerMove scope);
}
