package unnamed;

/**
 * Builds a model loader, asking the registry for the loaders it rests on.
 */
public interface LoaderFactory {
    MediaLoader createLoader(LoaderRegistry registry);
}
