package unnamed;

/** A node told its new size after each measure (LayoutAwareModifierNode.onRemeasured), packed width/height. */
public interface DelegatingWrapper {
    void onFlingStarted(long size);
}
