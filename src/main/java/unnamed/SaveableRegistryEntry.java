package unnamed;

/** An entry of a saveable registry: what it saves. */
public interface SaveableRegistryEntry {
    Object save();
}
