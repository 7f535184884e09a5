package unnamed;

/** Fixed button padding in dp. */
public final class PaddingSpec implements ContentPadding {
    public final float horizontal;
    public final float vertical;

    public PaddingSpec(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public float startPadding(LayoutDirection layoutDirection) {
        return horizontal;
    }

    @Override
    public float topPadding() {
        return vertical;
    }

    @Override
    public float endPadding(LayoutDirection layoutDirection) {
        return horizontal;
    }

    @Override
    public float bottomPadding() {
        return vertical;
    }
}
