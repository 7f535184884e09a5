package unnamed;

/** A host listeners register with. */
public interface cr3 {
}
