package unnamed;

/** An entry of the crypto services registry: a named property with its value. */
public final class RegistryEntry {
    public final String name;
    public final Object value;

    public RegistryEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
