package unnamed;

/** A codec's descriptor made by a factory. */
public final class DescriptorAdapter implements CodecDescriptor {
    public final DescriptorFactory factory;

    public DescriptorAdapter(DescriptorFactory factory) {
        this.factory = factory;
    }
}
