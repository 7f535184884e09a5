package unnamed;

/** A lazy list scope under the name the grid and list builders use; DEFAULT_KEY is the key of items given none. */
public class LazyScope extends LazyItemList {
    public static final Object DEFAULT_KEY = null;
}
