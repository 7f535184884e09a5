package unnamed;

/** The descriptor type under the name the generated serializers of some models use. */
public interface SerialDescriptor extends Descriptor {
}
