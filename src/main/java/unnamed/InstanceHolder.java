/*
 * Subclass of SingletonBase with one volatile static slot for a shared instance.
 */
package unnamed;

public final class InstanceHolder extends SingletonBase {
    public static volatile InstanceHolder instance;
}
