package unnamed;

/**
 * Builds a model loader, asking the registry for the loaders it rests on.
 */
public interface DataLoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
