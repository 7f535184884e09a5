/*
 * Builds the content of a box scope as one layout node with a padded, scrolling modifier, whose
 * children are settings sections fed by the captured fields. The constructor only stores these
 * fields, and all work happens in invoke, which reads the composer flags, runs or skips, and
 * always returns Unit. The first section gets the title, subtitle, footer, colors and navigation
 * callbacks. When screen is DONATION_ALERT, two more sections follow for the primary and secondary
 * label and callback pairs, separated by an 8-unit spacer.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeSectionContent implements ComposableFunction {
    public final WidgetKind screen;
    public final BooleanState titleText;
    public final BooleanState subtitleText;
    public final BooleanState footerText;
    public final ClickHandler colors;
    public final BooleanState onNext;
    public final BooleanState onBack;
    public final BooleanState onCancel;
    public final BooleanState primaryActionLabel;
    public final BooleanState onPrimaryAction;
    public final BooleanState secondaryActionLabel;
    public final BooleanState onSecondaryAction;

    public ComposeSectionContent(WidgetKind screen, BooleanState titleText, BooleanState subtitleText,
                                 BooleanState footerText, ClickHandler colors, BooleanState onNext, BooleanState onBack,
                                 BooleanState onCancel, BooleanState primaryActionLabel, BooleanState onPrimaryAction,
                                 BooleanState secondaryActionLabel, BooleanState onSecondaryAction) {
        this.screen = screen;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.colors = colors;
        this.onNext = onNext;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.primaryActionLabel = primaryActionLabel;
        this.onPrimaryAction = onPrimaryAction;
        this.secondaryActionLabel = secondaryActionLabel;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object boxScope, Object composable, Object flag) {
        ContainerScope boxScopeCasted = (ContainerScope) boxScope;
        Composer composer = (Composer) composable;
        int flags = (Integer) flag;
        // The composer is asked whether the scope changed only when neither bit of mask 6 is
        // already set; it then adds 4 if the scope changed and 2 if not, and bits the caller
        // already set in that mask are kept.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScopeCasted) ? 4 : 2;
        }
        // Worked case: incoming flags 16 with an unchanged scope become 18, and 18 & 0x13 is 18,
        // so the second argument is false; with a changed scope they become 20, and 20 & 0x13 is
        // 16, so it is true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            ContextElementBase chain = ScrollModifiers.scroll(
                    ScopeModifiers.contentPadding(boxScopeCasted, companion, 16.0f, 8.0f),
                    ScrollModifiers.rememberScrollState(composer), true);
            Image image = Lens.rememberPainter(new SpacedArrangement(8.0f, new MergedLambda((byte) 3)),
                    ContextKey.RememberKey, composer, 6);
            // Long.hashCode folds the 64-bit composition id into an int by XORing its upper and
            // lower halves.
            final int hashCode = Long.hashCode(composer.compositionId);
            LocalValueMap compositionLocals = composer.currentCompositionLocalMap();
            ContextElementBase modifier = CoroutineExceptions.materialize(composer, chain);
            // Emit the layout node, then push its policy, locals, key hash and modifier.
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused, and the updates below run against either.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT);
            } else {
                composer.useNode();
            }
            ComposeUpdater.updateComposer(ContextKey.SetPainter, composer, image);
            ComposeUpdater.updateComposer(ContextKey.SetCompositionLocalMap, composer, compositionLocals);
            ComposeUpdater.updateComposer(ContextKey.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeUpdater.createUpdater(composer);
            ComposeUpdater.updateComposer(ContextKey.SetModifier, composer, modifier);
            {
                SettingsComponentsKt.SettingsSection(null, ComposableLambdasKt.composableLambda(-1033673606, new SettingsContentLambda(titleText, screen, subtitleText, footerText, colors, onNext, onBack, onCancel), composer), composer, 48);
                // Each branch opens a group under its own key, and the empty else-group keeps the
                // start and end calls paired the same way, so a change of screen swaps the extra
                // sections without shifting later groups.
                if (screen == WidgetKind.DONATION_ALERT) {
                    composer.startReplaceableGroup(-544210472);
                    SettingsComponentsKt.SettingsSection(null, ComposableLambdasKt.composableLambda(-1025031275, new StreamSettingsSection(primaryActionLabel, onPrimaryAction, (byte) 3), composer), composer, 48);
                    Spacer.Spacer(composer, SizeModifiers.height(companion, 8.0f));
                    SettingsComponentsKt.SettingsSection(null, ComposableLambdasKt.composableLambda(741202636, new StreamSettingsSection(secondaryActionLabel, onSecondaryAction, (byte) 4), composer), composer, 48);
                    composer.endReplaceable(false);
                } else {
                    composer.startReplaceableGroup(-541015147);
                    composer.endReplaceable(false);
                }
                composer.endReplaceable(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
