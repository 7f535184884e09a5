/*
 * Draws one button whose click action is kept in the composer and rebuilt only when one of six
 * compared inputs changes. Each run either calls composer.U and draws nothing, or compares the
 * inputs, gets the action and hands it, with the label flag, to the button call.
 */
package unnamed;

/**
 * Composable body that keeps one ConfirmAction across recompositions and passes it to MaterialButtons.h
 * together with hasLabel.
 */
public final class ContentLambda3 implements TypedFunction2 {
    public final StreamSourcesViewModel content;
    public final MutableStateHolder state;
    public final MutableStateHolder theme;
    public final MutableStateHolder shape;
    public final MutableStateHolder enabled;
    public final ReadableValue interaction;
    public final MutableStateHolder label;
    public final MutableStateHolder onClick;

    public ContentLambda3(MutableStateHolder state, MutableStateHolder theme, MutableStateHolder shape, MutableStateHolder enabled, MutableStateHolder label, MutableStateHolder onClick, StreamSourcesViewModel content, ReadableValue interaction) {
        this.content = content;
        this.state = state;
        this.theme = theme;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false when the two low bits of changed equal 2, for example
        // changed 6; when composer.R returns false, the else branch runs instead.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            MutableStateHolder label = this.label;
            // hasLabel is the negation of StringSearchUtils.Y on the current label text, and it is
            // read fresh on every run rather than kept.
            boolean hasLabel = !StringSearchUtils.Y((String) label.getValue());
            StreamSourcesViewModel content = this.content;
            // The action is rebuilt when any compared input changed or when the slot still holds
            // EmptySlotMarker.a; otherwise the stored instance is reused.
            boolean inputsChanged = composer.h(content);
            MutableStateHolder state = this.state;
            // Bitwise | keeps every comparison call running in this fixed order even after an
            // earlier one has reported a change; label and onClick go to the action but are never
            // compared.
            inputsChanged = inputsChanged | composer.f(state);
            MutableStateHolder theme = this.theme;
            inputsChanged = inputsChanged | composer.f(theme);
            MutableStateHolder shape = this.shape;
            inputsChanged = inputsChanged | composer.f(shape);
            MutableStateHolder enabled = this.enabled;
            inputsChanged = inputsChanged | composer.f(enabled);
            ReadableValue interaction = this.interaction;
            inputsChanged = inputsChanged | composer.f(interaction);
            Object remembered = composer.O();
            if (inputsChanged || remembered == EmptySlotMarker.a) {
                ConfirmAction action = new ConfirmAction(label, state, theme, shape, enabled, onClick, content, interaction);
                composer.k0(action);
                remembered = action;
            }
            MaterialButtons.h((Content) remembered, null, hasLabel, null, null, null, DtlsHandshake.content, composer, 805306368, 506);
        } else {
            composer.U();
        }

        return KotlinUnitHolder.a;
    }
}
