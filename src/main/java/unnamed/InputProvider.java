package unnamed;

/** The input side a delegate of kind 22 reads from. */
public interface InputProvider {
}
