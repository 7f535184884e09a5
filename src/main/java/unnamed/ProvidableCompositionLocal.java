package unnamed;

/** A composition local under its short name; see {@link FlagHolder}. */
public interface ProvidableCompositionLocal {
}
