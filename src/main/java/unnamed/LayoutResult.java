package unnamed;

/** What prefetching one item gives its callback: the sizes of what it measured (null when none). */
public final class LayoutResult {
    public final SizeList sizes;

    public LayoutResult(SizeList sizes) {
        this.sizes = sizes;
    }
}
