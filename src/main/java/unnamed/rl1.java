package unnamed;

/** The second kind of placement listener EventDispatcher runs; it places with the scope. */
public interface rl1 {
    void l(AbstractPointerMove scope);
}
