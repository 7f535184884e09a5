/*
 * Stores five arguments at construction and replays them unchanged on each invoke, adding only a
 * derived flag word.
 */
package unnamed;

/**
 * Recomposition body that redraws HorizontalDividerLine.b with the captured arguments.
 */
public final class ParamLambda implements TypedFunction2 {
    public final ChainableModifier speed;
    public final float scaffold;
    public final long texture;
    public final byte background;
    public final byte scaffoldPadding;

    public ParamLambda(ChainableModifier speed, float scaffold, long texture, int background, int scaffoldPadding) {
        this.speed = speed;
        this.scaffold = scaffold;
        this.texture = texture;
        // Both int arguments are narrowed to bytes, so values outside -128..127 wrap.
        this.background = (byte) background;
        this.scaffoldPadding = (byte) scaffoldPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only checked for type and null, then ignored; bit 0 is always set before
        // Bits.updateFlags, so background 6 goes in as 7.
        int flags = Bits.updateFlags(this.background | 1);
        HorizontalDividerLine.b(this.speed, this.scaffold, this.texture, composer, flags, this.scaffoldPadding);
        return KotlinUnitHolder.a;
    }
}
