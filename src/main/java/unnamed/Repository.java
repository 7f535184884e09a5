package unnamed;

/** The source a request factory loads more items from. */
public interface Repository {
}
