package unnamed;

/** The structure decoder under the name some generated serializers use. */
public interface CompositeDecoder extends ReaderBuffer {
}
