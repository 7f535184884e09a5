package unnamed;

/**
 * Padding on the four sides of some content, in dp (Compose's PaddingValues); a scaffold hands
 * its content the padding that keeps it clear of bars. Start and end follow the layout direction.
 */
public interface ContainerScope {
    float startPadding(LayoutDirection layoutDirection);

    float topPadding();

    float endPadding(LayoutDirection layoutDirection);

    float bottomPadding();

    /** Fixed padding values. */
    final class Fixed implements ContainerScope {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Fixed(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public float startPadding(LayoutDirection layoutDirection) {
            return start;
        }

        @Override
        public float topPadding() {
            return top;
        }

        @Override
        public float endPadding(LayoutDirection layoutDirection) {
            return end;
        }

        @Override
        public float bottomPadding() {
            return bottom;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Fixed)) {
                return false;
            }
            Fixed f = (Fixed) other;
            return f.start == start && f.top == top && f.end == end && f.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(start, top, end, bottom);
        }
    }
}
