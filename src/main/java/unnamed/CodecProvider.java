package unnamed;

/** Gives the descriptor and the encoder of one serialized type. */
public interface CodecProvider {
    CodecDescriptor getDescriptor();

    CodecEncoder getEncoder();
}
