package unnamed;

/** The items a lazy grid or list shows (a {@link Countable} gives how many). */
public interface ItemSource {
}
