package unnamed;

/** A composition local under the name some callers use; see {@link CompositionLocal}. */
public abstract class Local extends CompositionLocal {
    Local(ZeroArgFunction defaultFactory) {
        super(defaultFactory);
    }
}
