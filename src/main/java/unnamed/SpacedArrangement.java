package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Lays children out one after another with a fixed gap in dp between them
 * (Arrangement.spacedBy). The optional alignment, a function of (free space, layout direction)
 * giving an offset, moves the whole group when the children do not fill the space.
 */
public class SpacedArrangement implements Lens.Arrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int gap = density.roundToPx(space);
        int position = 0;
        int end = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.min(position, totalSize - sizes[i]);
            end = outPositions[i] + sizes[i];
            position = end + gap;
        }
        if (alignment instanceof Function2 && end < totalSize) {
            int shift = ((Number) ((Function2) alignment).invoke(totalSize - end, layoutDirection)).intValue();
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] += shift;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && java.util.Objects.equals(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + java.util.Objects.hashCode(alignment);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + "dp, " + alignment + ')';
    }
}
