package unnamed;

/** Modifiers of a row's children. */
public final class RowScopeHelpers {
    private RowScopeHelpers() {
    }

    /** The child takes all the space left over (weight 1, fill). */
    public static WeightModifier fillWeight() {
        return new WeightModifier(1f, true);
    }
}
