package unnamed;

/** Companion of {@link AudioRoute}: gives its serializer. */
public final class ZtCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AudioRoute.lazyValues.getValue();
    }
}
