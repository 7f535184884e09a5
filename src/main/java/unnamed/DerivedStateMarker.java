package unnamed;

/** A derived state under its short name: a state computed from other states it reads. */
public interface DerivedStateMarker {
}
