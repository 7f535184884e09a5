package unnamed;

/** A registered model loader: the model and data classes it serves and the factory that builds it. */
public final class LoaderEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final DataLoaderFactory factory;

    public LoaderEntry(Class modelClass, Class dataClass, DataLoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
