/*
 * Abstract base for DataSerializer implementations; it adds nothing of its own.
 */
package unnamed;

public abstract class AbstractDataSerializer implements DataSerializer {
}
