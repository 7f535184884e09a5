package unnamed;

/** Companion of {@link AudioSource2}: gives its serializer. */
public final class AudioSourceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AudioSource2.LAZY.getValue();
    }
}
