package unnamed;

/** The column a run of up and down moves keeps (the cached x of vertical cursor moves); null when none. */
public final class TextPreparedSelectionState {
    public Object a;
}
