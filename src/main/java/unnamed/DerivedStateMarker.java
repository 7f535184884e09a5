package unnamed;

/** A derived state: a state computed from other states it reads. */
public interface DerivedStateMarker {
}
