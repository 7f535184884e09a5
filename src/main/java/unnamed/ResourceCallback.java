package unnamed;

/** A listener of a resource request; isReady tells whether it can take the resource now. */
public interface ResourceCallback {
    boolean isReady();
}
