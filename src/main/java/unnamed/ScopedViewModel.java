package unnamed;

/**
 * Declares nothing beyond BaseViewModel; only subclasses can be instantiated.
 */
public abstract class ScopedViewModel extends BaseViewModel {
}
