/*
 * Exposes one static state holder built from a DefaultsFactory of kind 0, created when the class
 * initialises.
 */
package unnamed;

public abstract class ServerDefaults implements DefaultsSource {
    public static final StateValueHolder defaultValue = TlsUtils.newStateHolder(new DefaultsFactory(0));
}
