/*
 * Captures the player content arguments at construction and replays them into PlayerContent.draw
 * on each invoke with a fixed flag word.
 */
package unnamed;

public final class PlayerContentLambda implements TypedFunction2 {
    public final Content contentColor;
    public final ChainableModifier callback;
    public final long text;
    public final long text2;
    public final boolean scaffold;
    public final float interaction;
    public final OneArgFunction centerBtn;

    public PlayerContentLambda(Content contentColor, ChainableModifier callback, long text, long text2, int scaffold, float interaction, OneArgFunction centerBtn, int ignoredMask) {
        this.contentColor = contentColor;
        this.callback = callback;
        this.text = text;
        this.text2 = text2;
        // The int is kept as a boolean and passed back as 1 or 0, so any nonzero value, such as 5,
        // arrives as 1.
        this.scaffold = scaffold != 0;
        this.interaction = interaction;
        this.centerBtn = centerBtn;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is checked only for type and null; the flags always come from
        // Bits.updateFlags(1), whatever it holds.
        int flags = Bits.updateFlags(1);
        PlayerContent.draw(this.contentColor, this.callback, this.text, this.text2, this.scaffold ? 1 : 0, this.interaction, this.centerBtn, composer, flags);
        return KotlinUnitHolder.a;
    }
}
