package unnamed;

/** Companion of {@link ProjectionAudioSource}: gives its serializer. */
public final class AudioSourceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ProjectionAudioSource.LAZY.getValue();
    }
}
