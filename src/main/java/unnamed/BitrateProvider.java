/*
 * Resolves a color for a press effect node by falling back from the effect's own color to the
 * local color set, then to the content color.
 */
package unnamed;

public final class BitrateProvider implements BitrateSource {
    public final Object source;

    public BitrateProvider(Object source) {
        this.source = source;
    }

    // 16L marks an unspecified value, so the next source is consulted.
    @Override
    public long getBitrate() {
        PressEffectNode node = (PressEffectNode) this.source;
        long value = ((PressEffect) node.factory.value).color;
        if (value != 16L) {
            return value;
        }
        // When no local colors are present, the content color is returned directly, without the
        // 16L check.
        PressEffectColors colors = (PressEffectColors) NodeLocals.read(node, PressEffects.localColors);
        if (colors != null) {
            long color = colors.color;
            if (color != 16L) {
                return color;
            }
        }
        return ((ColorValue) NodeLocals.read(node, ContentColors.local)).value;
    }
}
