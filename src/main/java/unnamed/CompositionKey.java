package unnamed;

/** A composition local under the name some callers use; see {@link CompositionLocal}. */
public abstract class CompositionKey extends Local {
    CompositionKey(ZeroArgFunction defaultFactory) {
        super(defaultFactory);
    }
}
