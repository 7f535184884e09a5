/*
 * Packs many small Compose bodies into one class. The byte kind, fixed at construction, picks
 * which branch invoke runs, and each branch casts the three untyped arguments in its own way.
 * Kinds 2 and 3 are layout measure steps: they take a LazyMeasureScope, a Measurable and
 * Constraints, and return the scope's layout result. Every other kind is a composable body: it
 * takes an optional receiver or value, the Composer and an Integer of change flags, then either
 * emits UI or calls skipToGroupEnd, and returns Unit. Kind values from 29 up, and negative bytes,
 * fall through to the default text branch.
 */
package unnamed;

import app.brix.R;
import kotlin.Unit;

public final class ComposeContentLambda implements ComposableFunction {
    /**
     * Selects the branch in invoke; being final, it fixes the content one instance renders for its
     * whole life.
     */
    public final byte kind;

    public ComposeContentLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared locals: arrangementSpec is passed only by the measure kinds 2 and 3, modifier is
        // the starting chain for kinds 0, 1 and 28, and unit is what every composable kind
        // returns.
        ArrangementSpec arrangementSpec = ArrangementSpec.EMPTY;
        Modifier modifier = Modifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ColorScope colorScope = (ColorScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bits 1 and 2 (mask 6) carry the receiver's change state; when both are clear the
                // composer is asked, and 4 is merged in when composer.changed reports true, else
                // 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(colorScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, so the second argument is false only when bit 4
                // and the unchanged mark 2 are set and bit 0 is clear. For example, intValue 16
                // with an unchanged colorScope becomes 18, and 18 & 19 is 18, so false is passed;
                // intValue 0 becomes 2 or 4, so true is passed.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Draws an empty box whose look comes from its modifier alone: padding using
                    // DividerDimens.spacing, full width, a height of DividerDimens.thickness, and
                    // a colorScope.color background in FlowBuilder.defaultShape.
                    BoxExtKt.box(ObjectsUtil.background(Padding.height(BundleFactory.padding(modifier, 0.0f, DividerDimens.spacing, 1).then(Padding.FILL_WIDTH), DividerDimens.thickness), colorScope.color, FlowBuilder.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // This kind ignores its first argument, so mask 17 checks only bits 0 and 4: the
                // second argument is false only when 16 is set and bit 0 is clear. The same test
                // recurs in kinds 4 to 28.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier brushStroke = Padding.FILL_WIDTH;
                    LayoutPolicy layoutPolicy = BoxExtKt.boxPolicy(ComposeKeys.BOX_ALIGNMENT, false);
                    // Long.hashCode folds the long compoundKeyHash to an int by XORing its upper
                    // and lower 32 bits; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localsMap = composer.currentCompositionLocalMap();
                    ModifierChain materialized = neighborSearch.neighbourSequence(composer, brushStroke);
                    // Opens the node that the setters below write into: a new node is created
                    // while the composer is inserting, otherwise the existing one is reused. The
                    // setters then store the policy, the locals, the key hash (followed by
                    // commitKeyHash) and the materialized modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, layoutPolicy);
                    ComposeUpdater.set(ComposeKeys.SET_LOCALS, composer, localsMap);
                    Integer boxedHash = keyHash;
                    ComposeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
                    ComposeUpdater.commitKeyHash(composer);
                    ComposeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    // The single child is the brix_icon drawable, sized 96, with 16 given as the
                    // padding argument; it is emitted between startReusableNode and end(true), so
                    // it sits inside this node.
                    ImageComponents.image(ConnectionState2.painterResource(R.drawable.brix_icon, composer), null, Padding.size(BundleFactory.padding(modifier, 0.0f, 16.0f, 1), 96.0f), null, null, 0.0f, composer, 440, 120);
                    // Closes the node opened by startReusableNode, pairing with it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Measures the child with the horizontal inset removed on both sides.
                LazyMeasureScope lazyMeasureScope = (LazyMeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The 10 is converted to whole pixels for the current density; at density 2.5 it
                // becomes 25, so doubledInset is 50.
                int inset = lazyMeasureScope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int doubledInset = inset * 2;
                Placeable placeable = measurable.measure(Bounds.offset(doubledInset, 0, constraintsValue));
                int height = placeable.height;
                // The reported width is the child's measured width minus doubledInset, while the
                // height passes through; a 300-pixel-wide child with doubledInset 50 gives a
                // layout 250 wide. PlacementLambda receives the single inset, not the doubled one.
                return lazyMeasureScope.layout(placeable.width - doubledInset, height, arrangementSpec, new PlacementLambda(placeable, inset, (byte) 1));
            }
            case 3: {
                // Measures the child with the vertical inset removed on both sides.
                LazyMeasureScope lazyMeasureScope = (LazyMeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int inset = lazyMeasureScope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int doubledInset = inset * 2;
                Placeable placeable = measurable.measure(Bounds.offset(0, doubledInset, constraintsValue));
                int height = placeable.height - doubledInset;
                // Mirrors kind 2 on the vertical axis: the width passes through, the height
                // shrinks by doubledInset, and PlacementLambda gets byte 0 instead of 1.
                return lazyMeasureScope.layout(placeable.width, height, arrangementSpec, new PlacementLambda(placeable, inset, (byte) 0));
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Emits nothing on either path; the flag check only decides whether skipToGroupEnd
                // is called.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Most of kinds 5 to 27 share this shape: look up a string resource through the
                // composer and draw it with text, leaving every later argument at null, zero or
                // false, with 262142 as the last mask. Kinds 20, 22 and 23 change a few integer
                // arguments and masks, and kinds 8 and 14 call platformLabel instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.device_passport_share, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 12 renders the same twitch_logout text, so a change meant for both has
                    // to be made in both.
                    TextComponentsKt.text(StringResources.stringResource(R.string.twitch_logout, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.twitch_add_server, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Passes a fixed literal rather than an R.string resource, so this label does
                    // not come from the app's string resources.
                    neighborSearch.platformLabel("Kick", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kind 15 renders the same twitch_open_browser text, so the two have to be
                    // edited together to stay alike.
                    TextComponentsKt.text(StringResources.stringResource(R.string.twitch_open_browser, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Kinds 16, 19 and 27 render the same btn_cancel text as this kind.
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.kick_login, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.twitch_logout, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.kick_add_server, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The same call as kind 8, with a different literal.
                    neighborSearch.platformLabel("Twitch", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.twitch_open_browser, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.twitch_login, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_import, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Differs from the plain text kinds in the argument after false, which is 1,
                    // and in the last two masks, which are 24576 and 245758 instead of 0 and
                    // 262142.
                    TextComponentsKt.text(StringResources.stringResource(R.string.onboarding_skip_all, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.onboarding_permissions_grant, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Sets both the integer before false (2) and the one after it (1), with masks
                    // 24960 and 241662.
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the same arguments as kind 20 but with the btn_import string; kind 18
                    // shows that string with the plain defaults.
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_import, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.preset_save_as, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits, in order, an icon of size 16, a spacer of width 6 and the btn_done
                    // text. Unlike the plain text kinds, the text passes a style, labelLarge read
                    // from LocalTypography through composer.consume, and its last mask is 131070.
                    IconButtonsKt.icon(ObjectsUtil.doneIcon(), null, Padding.size(modifier, 16.0f), 0L, composer, 432, 8);
                    Spacers.space(composer, Padding.width(modifier, 6.0f));
                    AppTextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.LOCAL)).labelLarge;
                    TextComponentsKt.text(StringResources.stringResource(R.string.btn_done, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached by every kind not matched above; the first argument is the label string
                // itself, and its change state is filled in the same way as in kind 0.
                String label = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(label) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Forwards the label's change bits: intValue & 0xe keeps bits 1 to 3 and 0x180
                    // is ORed in, so an intValue of 4 passes 0x184. The text uses
                    // TextDefaults.textColor and titleMedium from LocalTypography.
                    TextComponentsKt.text(label, null, TextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(LocalTypography.LOCAL)).titleMedium, composer, intValue & 0xe | 0x180, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
