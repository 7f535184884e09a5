/*
 * Builds a styled, interactive modifier for an overlay. Between composer.d0 and composer.p(true)
 * it then sets the policy, scope, key hash and modifier, and runs the text block with 0.
 */
package unnamed;

public final class PlayerOverlayLambda implements TypedFunction2 {
    public final ChainableModifier interaction;
    public final OutlineShape statusTheme;
    public final long scaffold;
    public final float dialog2;
    public final BorderStyle icon;
    public final boolean state;
    public final InteractionTracker tracks;
    public final boolean presenceText;
    public final Content dialog;
    public final float maxHeight;
    public final ComposableBlock text;

    public PlayerOverlayLambda(ChainableModifier interaction, OutlineShape statusTheme, long scaffold, float dialog2, BorderStyle icon, boolean state, InteractionTracker tracks, boolean presenceText, Content dialog, float maxHeight, ComposableBlock text) {
        this.interaction = interaction;
        this.statusTheme = statusTheme;
        this.scaffold = scaffold;
        this.dialog2 = dialog2;
        this.icon = icon;
        this.state = state;
        this.tracks = tracks;
        this.presenceText = presenceText;
        this.dialog = dialog;
        this.maxHeight = maxHeight;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the two low bits of changed equal 2, the second argument is false; the else branch
        // calls composer.U and builds nothing.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            BaseLocal baseLocal = BaseLocals.DEFAULT;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ChainableModifier modifier = this.interaction.n(empty);
            // The color comes from scaffold and dialog2, and maxHeight is converted through the
            // current density into the elevation passed to decorate.
            long color = SurfaceStyles.resolveColor(this.scaffold, this.dialog2, composer);
            Object density = composer.j(LayoutKeys.localDensity);
            float maxHeight = this.maxHeight;
            float elevation = ((DensityShorthand) density).y(maxHeight);
            ChainableModifier decorated = SurfaceStyles.decorate(modifier, this.statusTheme, color, this.icon, elevation);
            PressEffect pressEffect = PressEffects.create(false, 0.0F, 7);
            boolean presenceText = this.presenceText;
            Content dialog = this.dialog;
            // Decoration comes first, so the interaction layer wraps the already styled chain
            // together with the new press effect.
            ChainableModifier wrapped = ThreadContextUpdater.wrap(EffectUtils.withInteraction(decorated, this.state, this.tracks, pressEffect, presenceText, null, dialog));
            Saveable policy = Effects.policy(ComposeKeys.alignment, true);
            int keyHash = EffectUtils.groupKey(composer);
            ComposeScope scope = composer.l();
            ChainableModifier resolved = ComposeUtils.resolveModifier(composer, wrapped);
            ComposeRuntime.instance.getClass();
            composer.d0();
            // composer.S chooses between k with LayoutNodeImpl.N0 and n0, and the same flag later
            // forces the key hash write.
            if (composer.S) {
                composer.k(LayoutNodeImpl.N0);
            } else {
                composer.n0();
            }

            ComposeUpdater.set(ComposeKeys.setPolicy, composer, policy);
            ComposeUpdater.set(ComposeKeys.setScope, composer, scope);
            SettingsScreenLambda setKeyHash = ComposeKeys.setKeyHash;
            // keyHash is written only when composer.S is set or the value from composer.O differs,
            // so an unchanged hash skips zr0.o.
            if (composer.S || !Images.equal(composer.O(), keyHash)) {
                zr0.o(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeUpdater.set(ComposeKeys.setModifier, composer, resolved);
            // The text block receives 0 as its changed flags, and only after all four node
            // properties have been set.
            Integer zero = 0;
            this.text.invoke(composer, zero);
            composer.p(true);
        } else {
            composer.U();
        }

        return KotlinUnitHolder.a;
    }
}
