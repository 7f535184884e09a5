package unnamed;

/** A state object under its short name: something whose reads are recorded. */
public interface StateObject {
}
