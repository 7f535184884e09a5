package unnamed;

/** A state object: something whose reads are recorded. */
public interface StateObject {
}
