package unnamed;

/** Base of classes that keep one shared instance in a static field. */
public abstract class SingletonBase {
}
