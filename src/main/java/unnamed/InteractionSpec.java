package unnamed;

/** Whether components keep their minimum touch target size. */
public final class InteractionSpec {
    public final boolean enforceMinimumTouchTarget;

    public InteractionSpec(boolean enforceMinimumTouchTarget) {
        this.enforceMinimumTouchTarget = enforceMinimumTouchTarget;
    }
}
