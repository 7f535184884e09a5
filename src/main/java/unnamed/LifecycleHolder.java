package unnamed;

/** A lifecycle owner under its short name: g gives its lifecycle. Every {@link LifecycleOwner} is one. */
public interface LifecycleHolder {
    LifecycleTracker g();
}
