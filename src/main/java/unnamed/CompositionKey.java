package unnamed;

/** A composition local under the name some callers use; see {@link CompositionLocal}. */
public abstract class CompositionKey extends Local {
    CompositionKey(Owner2 defaultFactory) {
        super(defaultFactory);
    }
}
