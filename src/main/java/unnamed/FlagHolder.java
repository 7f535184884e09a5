package unnamed;

/**
 * A composition local with the default value that defaultFactory makes. Kind 0 is static: a new
 * provided value recomposes all the content below. Kind 1 keeps its value in a state, so only the
 * readers recompose.
 */
public final class FlagHolder extends BaseLocal implements ProvidableCompositionLocal {
    public final byte kind;

    public FlagHolder(ZeroArgFunction defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public ValueRequest createFromValue(Object value) {
        return new ValueRequest(this, value, value == null, null, null, kind != 0);
    }
}
