package unnamed;

/** A delegate target that is itself a concrete object. */
public class DelegateTargetImpl implements DelegateTarget {
}
