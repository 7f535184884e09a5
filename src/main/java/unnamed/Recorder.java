package unnamed;

/**
 * What callers ask of a tagged container besides its own methods: the model loader it builds
 * (as a {@link DecoderFactory}) and the delegate a TLS peer hands a request to (none by default).
 */
public interface Recorder extends DecoderFactory {
    Certificate2 createDelegate(DelegateRequest request);
}
