package unnamed;

/** The owner a suspended call saved across its suspension. */
public interface OwnerRef {
}
