package unnamed;

/**
 * A composition local: a key whose value composables read with consume and provide for their
 * content with {@link LocalProviders#provide}. {@link FlagHolder} is the kind that is made.
 */
public abstract class CompositionLocal extends AbstractStateFactory {
    CompositionLocal(ZeroArgFunction defaultFactory) {
        super(defaultFactory);
    }

    /** The value to provide for this local. */
    public final ValueRequest provides(Object value) {
        return createFromValue(value);
    }

    /** The value as consumed at the composer's position. */
    public final Object current(Composer composer) {
        return composer.consume(this);
    }
}
