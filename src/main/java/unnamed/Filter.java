/*
 * Contract for objects that test a value with matches and produce an object from reset.
 */
package unnamed;

public interface Filter {
    boolean matches(Object value);
    Object reset();
}
