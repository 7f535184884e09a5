/*
 * Single shared TextScope instance with no state of its own.
 */
package unnamed;

public final class SingletonHolder implements TextScope {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
