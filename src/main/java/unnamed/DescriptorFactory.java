package unnamed;

/** Makes the descriptor of a codec. */
public interface DescriptorFactory {
}
