package unnamed;

/** The class descriptor of a {@link GeneratedSerializer}. */
public final class PluginGeneratedSerialDescriptor extends GeneratedSerialDescriptor implements SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
