package unnamed;

/** A composition local under the name some callers use; see {@link CompositionLocal}. */
public abstract class BaseLocal extends CompositionKey {
    BaseLocal(ZeroArgFunction defaultFactory) {
        super(defaultFactory);
    }
}
