package unnamed;

/** One animation spec per component of an animation vector. */
public interface IndexedValueSpecs {
    ValueSpec get(int index);
}
