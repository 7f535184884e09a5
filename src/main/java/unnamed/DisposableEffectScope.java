package unnamed;

/** The one {@link EffectScope} instance, under the name some effect functions cast it to. */
public final class DisposableEffectScope extends EffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
