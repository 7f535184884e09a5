/*
 * Declares a Kotlin function type that also reports its argument count.
 */
package unnamed;

public interface ArityProvider extends kotlin.Function<Object> {
    int getArity();
}
