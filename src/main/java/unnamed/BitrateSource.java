package unnamed;

/** Produces a colour when asked (ColorProducer); the callers name it getBitrate. */
public interface BitrateSource {
    long getBitrate();
}
