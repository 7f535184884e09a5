package unnamed;

/** Gives a value when asked, typically built on the first request. */
public interface LazySupplier {
    Object get();
}
