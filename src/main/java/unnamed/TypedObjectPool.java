package unnamed;

/** A pool of reusable objects: a() borrows one, e() gives it back. */
public interface TypedObjectPool<T> {
    T a();

    void e(T instance);
}
