/*
 * Declares a single accessor returning a raw Class object.
 */
package unnamed;

public interface ClassSupplier {
    Class getType();
}
