package unnamed;

/** A lifecycle owner: g gives its lifecycle. Every {@link LifecycleOwner} is one. */
public interface LifecycleHolder {
    LifecycleTracker g();
}
