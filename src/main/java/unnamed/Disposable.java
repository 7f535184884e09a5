package unnamed;

/**
 * What a DisposableEffect's effect returns: dispose runs when the effect leaves the composition or
 * its keys change. activate and deactivate let an owner switch a held resource on and off.
 */
public interface Disposable {
    void dispose();

    default void activate() {
    }

    default void deactivate() {
    }
}
