package unnamed;

/** A text result handed to a callback. */
public interface TextResult {
}
