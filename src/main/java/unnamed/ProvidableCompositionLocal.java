package unnamed;

/** A composition local; see {@link FlagHolder}. */
public interface ProvidableCompositionLocal {
}
