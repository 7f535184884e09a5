/*
 * Renders one of two settings card bodies, chosen by which constructor built the object. Kind 0
 * lays out a column of two sections, an export button and an optional confirmation line; kind 1
 * fills a lazy column from a remembered SourcesListContent. Both take a ContainerScope receiver,
 * the Composer and change flags, derive the card modifier from the scope, and call skipToGroupEnd
 * when shouldExecute returns false. Callbacks built inside are cached in the composer's remembered
 * slot and rebuilt only when a captured key changes, or while the slot still holds
 * ComposeDefaults.DEFAULT.
 */
package unnamed;

import android.content.Context;

import app.brix.R;
import kotlin.Unit;

public final class ScreenSectionContent implements ComposableFunction {
    public final byte kind;
    /**
     * Holds a LaunchScope for kind 0 and a ChatSettings for kind 1; invoke casts it according to
     * kind.
     */
    public final Object owner;
    public final StreamSourcesViewModel state;
    public final BooleanState titleContent;
    public final BooleanState bodyContent;
    public final BooleanState footerContent;
    public final BooleanState exportState;
    /**
     * Holds the Android Context for kind 0 but a fifth BooleanState for kind 1, so the cast in
     * invoke relies on kind matching the constructor that was used.
     */
    public final Object context;

    /**
     * Kind 0 constructor: the four BooleanStates fill title, body, footer and export in argument
     * order.
     */
    public ScreenSectionContent(LaunchScope launchScope, Context context, BooleanState booleanState, BooleanState booleanState2, StreamSourcesViewModel streamSourcesViewModel, BooleanState booleanState3, BooleanState booleanState4) {
        this.kind = (byte) 0;
        this.owner = launchScope;
        this.context = context;
        this.titleContent = booleanState;
        this.bodyContent = booleanState2;
        this.state = streamSourcesViewModel;
        this.footerContent = booleanState3;
        this.exportState = booleanState4;
    }

    /**
     * Kind 1 constructor: the first four BooleanStates go to title, body, footer and export, and
     * the fifth is stored in context.
     */
    public ScreenSectionContent(ChatSettings chatSettings, StreamSourcesViewModel streamSourcesViewModel, BooleanState booleanState, BooleanState booleanState2, BooleanState booleanState3, BooleanState booleanState4, BooleanState booleanState5) {
        this.kind = (byte) 1;
        this.owner = chatSettings;
        this.state = streamSourcesViewModel;
        this.titleContent = booleanState;
        this.bodyContent = booleanState2;
        this.footerContent = booleanState3;
        this.exportState = booleanState4;
        this.context = booleanState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        EmptySlot emptyMarker = ComposeDefaults.DEFAULT;
        Modifier modifier = Modifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                LaunchScope launchScope = (LaunchScope) this.owner;
                Context ctx = (Context) this.context;
                ContainerScope containerScope = (ContainerScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(containerScope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ModifierChain cardModifier = ShadowModifiersKt.cardModifier(containerScope, modifier, 16.0f, 8.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ConnectionState2.TOP, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localsMap = composer.currentCompositionLocalMap();
                    ModifierChain materialized = neighborSearch.neighbourSequence(composer, cardModifier);
                    // Builds the column node by hand: it is created when inserting and reused
                    // otherwise, policy, locals, key hash and modifier are set before any
                    // children, and end(true) at the bottom closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeUpdater.set(ComposeKeys.SET_LOCALS, composer, localsMap);
                    Integer boxedHash = keyHash;
                    ComposeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
                    ComposeUpdater.commitKeyHash(composer);
                    ComposeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    // The first section renders through Slots using bodyContent; the second gets
                    // the view model, the title state, the launch scope, the context and the
                    // footer state.
                    Sections.section(null, ComposableLambdasKt.composableLambda(677638240, new Slots(this.bodyContent, (byte) 1), composer), composer, 48);
                    Spacers.space(composer, Padding.height(modifier, 8.0f));
                    BooleanState title = this.titleContent;
                    Sections.section(null, ComposableLambdasKt.composableLambda(-1773709623, new SettingsContentLambda2(this.state, title, launchScope, ctx, this.footerContent), composer), composer, 48);
                    Spacers.space(composer, Padding.height(modifier, 8.0f));
                    // Uses | rather than || so all three checks run on every pass, whatever the
                    // earlier ones return. The keys are the launch scope instance, the context
                    // instance and the title state.
                    boolean invalid = composer.changedInstance(launchScope) | composer.changedInstance(ctx) | composer.changed(title);
                    Object remembered = composer.rememberedValue();
                    ValueState exported = this.exportState;
                    // A slot still holding the empty marker is treated like a changed key, so the
                    // action is built the first time as well.
                    if (invalid || remembered == emptyMarker) {
                        ClickAction clickAction = new ClickAction(launchScope, ctx, title, exported, (byte) 4);
                        composer.updateRememberedValue(clickAction);
                        remembered = clickAction;
                    }
                    LazyFactory.button((ClickCallback) remembered, Padding.FILL_WIDTH, false, null, null, null, null, ImageComponents.exportButtonLabel, composer, 805306416, 508);
                    // Each branch opens and closes its own replace group with a different key,
                    // even the branch that draws nothing, so the group sequence has the same shape
                    // on both paths.
                    if ((Boolean) exported.getValue()) {
                        composer.startReplaceGroup(-1381741218);
                        Spacers.space(composer, Padding.height(modifier, 8.0f));
                        // The confirmation is the btn_export_diagnostics string followed by a
                        // space and a check mark, drawn in the primary color with bodySmall.
                        String doneLabel = StringResources.stringResource(R.string.btn_export_diagnostics, composer) + " \u2713";
                        AppTextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.LOCAL)).bodySmall;
                        TextComponentsKt.text(doneLabel, null, ((AppColors) composer.consume(LocalColors.LOCAL)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1381442347);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every kind other than 0 ends here, though the constructors only ever produce 0
                // or 1.
                ChatSettings chatSettings = (ChatSettings) this.owner;
                BooleanState extraState = (BooleanState) this.context;
                ContainerScope containerScope = (ContainerScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(containerScope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ModifierChain cardModifier = ShadowModifiersKt.cardModifier(containerScope, modifier, 16.0f, 8.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, new AlignmentLambda((byte) 3));
                    // All seven captured values are keys, combined with | so each call runs every
                    // time; a change in any of them rebuilds the list content.
                    boolean invalid = composer.changedInstance(chatSettings)
                            | composer.changedInstance(this.state)
                            | composer.changed(this.titleContent)
                            | composer.changed(this.bodyContent)
                            | composer.changed(this.footerContent)
                            | composer.changed(this.exportState)
                            | composer.changed(extraState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        SourcesListContent listContent = new SourcesListContent(chatSettings, this.state, this.titleContent, this.bodyContent, this.footerContent, this.exportState, extraState);
                        composer.updateRememberedValue(listContent);
                        remembered = listContent;
                    }
                    // The remembered SourcesListContent is passed as the Callback0 argument,
                    // together with the card modifier and the spaced arrangement.
                    LazyLists.lazyColumn(cardModifier, null, null, arrangement, null, null, false, null, (Callback0) remembered, composer, 24576, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
