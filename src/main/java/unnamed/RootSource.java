package unnamed;

/** Supplies the root a lazy holder resolves on first use. */
public interface RootSource {
}
