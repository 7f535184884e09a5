package unnamed;

/**
 * A model loader built by a DataLoaderFactory.
 */
public interface DataLoader extends ModelLoader {
}
