package unnamed;

/**
 * Finds the model loader for a model class and data class, so a loader can be built on top of
 * another (a resource id loader on top of the Uri loaders, for one).
 */
public interface LoaderRegistry {
    ModelLoader getLoaderFor(Class modelClass, Class dataClass);
}
