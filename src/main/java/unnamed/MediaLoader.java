package unnamed;

/**
 * A model loader built by a LoaderFactory.
 */
public interface MediaLoader extends ModelLoader {
}
