/*
 * Renders one piece of slot content picked by the byte kind: a text label, a padded or colored
 * label, a heading or group title, two link items, a content row, or a padded column with a hint.
 * Each branch casts the composer and flags, asks composer.R whether to emit, then emits the
 * content or calls U(). Text comes from StringResourceShortcuts.x on the same composer, except the
 * literal headings of kinds 7, 8 and 10; colors and styles come through composer.j with
 * LocalColorScheme.a or TypographyLocalHolder.a. Kinds 0, 20 and 24 show btn_cancel, 17 and 18
 * show btn_import, and 21, 22 and the default show btn_add.
 */
package unnamed;

import app.brix.R;

/**
 * Three-argument callback whose output is chosen by kind. The first argument is never read. The
 * second must be a ComposerBase and the third a Number, or the casts throw ClassCastException. Every
 * branch returns KotlinUnitHolder.a.
 */
public final class ComposeSlotLambda implements ThreeArgFunction {
    // Selects which slot content this instance renders.
    public final byte kind;

    /**
     * The byte is stored with no range check, so any value outside 0 to 28, including negatives,
     * falls to the default branch and renders the btn_add label.
     */
    public ComposeSlotLambda(byte b) {
        this.kind = b;
    }

    /**
     * Dispatches on kind once per call and builds its result only from obj2 and obj3. The casts
     * sit inside each branch, so a bad argument type throws only after the switch has picked a
     * case. The method writes no fields, so nothing carries over between calls.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ComposerBase composer = (ComposerBase) obj2;
                // The gate passes two values to R: intValue & 1, which is 0 or 1, and whether bits
                // 0 and 4 of the flags differ from the pattern 16. Worked values: flags 16 gives
                // (0, false); 18 also masks to 16 & 17 = 16, so it gives (0, false); 17 gives (1,
                // true); 0 gives (0, true). Every other branch repeats this same test on its own
                // flags.
                int intValue = ((Number) obj3).intValue();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Plain label: only the resolved text and the composer are given, and the
                    // modifier, colors, style and other objects are null, 0L, 0 or false. Kinds 3,
                    // 4, 12, 14 to 18, 20 to 24, 27, 28 and the default make the same call.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When R returns false, nothing is rendered in this branch: U() is called and
                    // the same unit value is still returned.
                    composer.U();
                }
                return KotlinUnitHolder.a;
            case 1:
                ComposerBase composer2 = (ComposerBase) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String deleteLabel = StringResourceShortcuts.x(R.string.btn_delete, composer2);
                    // Unlike the other plain labels, this one passes a color, taken from field w
                    // of the MaterialColorScheme read through LocalColorScheme.a.
                    long deleteColor = ((MaterialColorScheme) composer2.j(LocalColorScheme.a)).w;
                    // deleteColor goes in the third argument, where the plain labels pass 0L, and
                    // the text style stays null.
                    MaterialTextShortcut.b(deleteLabel, null, deleteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.U();
                }
                return KotlinUnitHolder.a;
            case 2:
                ComposerBase composer3 = (ComposerBase) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Kind 2 pads the label through u0 with 12.0f and 8.0f on EmptyModifierRoot.a
                    // and styles it with field o of the MaterialTypography, leaving the color at
                    // 0L.
                    String stopLockedLabel = StringResourceShortcuts.x(R.string.quick_button_stop_locked, composer3);
                    MaterialTypography appTypography = (MaterialTypography) composer3.j(TypographyLocalHolder.a);
                    MaterialTextShortcut.b(stopLockedLabel, PaddingModifierShorthands.u0(EmptyModifierRoot.a, 12.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appTypography.o, composer3, 48, 0, 131068);
                } else {
                    composer3.U();
                }
                return KotlinUnitHolder.a;
            case 3:
                ComposerBase composer4 = (ComposerBase) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer4.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Kinds 3 and 4 are plain labels for scenes_add and scenes_image_pick.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.scenes_add, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return KotlinUnitHolder.a;
            case 4:
                ComposerBase composer5 = (ComposerBase) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer5.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.scenes_image_pick, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return KotlinUnitHolder.a;
            case 5:
                ComposerBase composer6 = (ComposerBase) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer6.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Section heading through SettingsListComposables.d0, with a resolved string
                    // and a last argument of 0. The literal headings of kinds 7, 8 and 10 pass 6
                    // instead.
                    SettingsListComposables.d0(StringResourceShortcuts.x(R.string.moblink_relays_title, composer6), composer6, 0);
                } else {
                    composer6.U();
                }
                return KotlinUnitHolder.a;
            case 6:
                ComposerBase composer7 = (ComposerBase) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer7.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    String noRelaysLabel = StringResourceShortcuts.x(R.string.moblink_no_relays, composer7);
                    MaterialTypography appTypography2 = (MaterialTypography) composer7.j(TypographyLocalHolder.a);
                    // Kind 6 reads two locals before drawing: the text style l from the typography
                    // and the color s from the color scheme. Kind 11 uses the same pair for its
                    // hint.
                    long noRelaysColor = ((MaterialColorScheme) composer7.j(LocalColorScheme.a)).s;
                    // v0 receives 4.0f, 0.0f and the int 2 on the empty modifier root, and the
                    // style and color read above fill the matching argument slots.
                    MaterialTextShortcut.b(noRelaysLabel, PaddingModifierShorthands.v0(EmptyModifierRoot.a, 4.0f, 0.0f, 2), noRelaysColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appTypography2.l, composer7, 48, 0, 131064);
                } else {
                    composer7.U();
                }
                return KotlinUnitHolder.a;
            case 7:
                ComposerBase composer8 = (ComposerBase) obj2;
                int intValue9 = ((Number) obj3).intValue();
                // The test is written negated here, with U() first, but the outcome matches the
                // other branches: U() on a false gate and the heading on a true one.
                if (!composer8.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer8.U();
                } else {
                    // The heading is a fixed literal rather than a string resource, so it is not
                    // looked up through StringResourceShortcuts.x.
                    SettingsListComposables.d0("Twitch", composer8, 6);
                }
                return KotlinUnitHolder.a;
            case 8:
                ComposerBase composer9 = (ComposerBase) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer9.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    SettingsListComposables.d0("Kick", composer9, 6);
                } else {
                    composer9.U();
                }
                return KotlinUnitHolder.a;
            case 9:
                ComposerBase composer10 = (ComposerBase) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if (composer10.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Heading from a string resource, built like kind 5.
                    SettingsListComposables.d0(StringResourceShortcuts.x(R.string.chat_emotes_section, composer10), composer10, 0);
                } else {
                    composer10.U();
                }
                return KotlinUnitHolder.a;
            case 10:
                ComposerBase composer11 = (ComposerBase) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if (composer11.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    SettingsListComposables.d0("VK Video Live", composer11, 6);
                } else {
                    composer11.U();
                }
                return KotlinUnitHolder.a;
            case 11:
                ComposerBase composer12 = (ComposerBase) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if (!composer12.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer12.U();
                } else {
                    // Inlined column layout node holding the hint text.
                    ChainableModifier paddedModifier = PaddingModifierShorthands.t0(EmptyModifierRoot.a, 16.0f);
                    // Kind 11 inlines a column node. The measure policy, the key hash, the local
                    // map and the materialized modifier are all computed before d0() and then
                    // written onto the node.
                    ContainerMeasurePolicy measurePolicy = ColumnMeasurePolicies.a(fb1.c, LayoutNodeSetterShortcuts.i0, composer12, 0);
                    // keyHash folds the composer's long field T into an int with Long.hashCode,
                    // which XORs its high and low 32 bits.
                    int keyHash = Long.hashCode(composer12.T);
                    a92 localMap = composer12.l();
                    // F0 turns the 16.0f padded modifier into the value that is written through
                    // setter E0 further down.
                    ChainableModifier materialized = SettingsListComposables.F0(composer12, paddedModifier);
                    // This dereferences ComposeUiNodeCompanion.c, so a null there throws NullPointerException before
                    // any node work begins.
                    ComposeUiNodeCompanion.c.getClass();
                    // d0() starts the node work. The hint text is emitted after the setters, and
                    // p(true) at the end of this branch follows it.
                    composer12.d0();
                    // After d0(), exactly one of k(LayoutNodeImpl.N0) or n0() runs, chosen by the S flag.
                    if (composer12.S) {
                        composer12.k(LayoutNodeImpl.N0);
                    } else {
                        composer12.n0();
                    }
                    // These writes run in a fixed order, with NodeUpdaterShortcuts.k between the key hash and the
                    // materialized modifier; keep that order when editing.
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.G0, composer12, measurePolicy);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.F0, composer12, localMap);
                    // The int hash is boxed here before it is handed to NodeUpdaterShortcuts.r.
                    Integer integer = keyHash;
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.H0, composer12, integer);
                    NodeUpdaterShortcuts.k(composer12);
                    NodeUpdaterShortcuts.r(LayoutNodeSetterShortcuts.E0, composer12, materialized);
                    String hintLabel = StringResourceShortcuts.x(R.string.config_transfer_hint, composer12);
                    long hintColor = ((MaterialColorScheme) composer12.j(LocalColorScheme.a)).s;
                    // The hint uses color s and typography l, like kind 6, and takes no modifier
                    // of its own; its only padding is the 16.0f modifier written onto the column
                    // above.
                    MaterialTextShortcut.b(hintLabel, null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialTypography) composer12.j(TypographyLocalHolder.a)).l, composer12, 0, 0, 131066);
                    // p(true) is the last call on the rendering path of this branch, after the
                    // hint text and all four setter writes.
                    composer12.p(true);
                }
                return KotlinUnitHolder.a;
            case 12:
                ComposerBase composer13 = (ComposerBase) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if (composer13.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Kind 12 shows settings_share_config, and kinds 14 and 15 below show the two
                    // share dialog choices, without keys and with keys.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.settings_share_config, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.U();
                }
                return KotlinUnitHolder.a;
            case 13:
                ComposerBase composer14 = (ComposerBase) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if (composer14.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    String licenseLabel = StringResourceShortcuts.x(R.string.about_license, composer14);
                    // A new ClickAction is built only when O() returns the EmptySlotMarker.a marker, and it is
                    // then passed to k0. Any other object returned is used as is, and the cast to
                    // TypedZeroArgFunction throws ClassCastException if it is not one.
                    Object licenseAction = composer14.O();
                    // The marker is read once and compared against both O() results, so the
                    // license and source actions each get their own check.
                    EmptySlotType markerType = EmptySlotMarker.a;
                    if (licenseAction == markerType) {
                        // ClickAction kinds 10 and 11 are built for the license and source items.
                        // Any non-marker result from O() is reused without building a new
                        // ClickAction.
                        licenseAction = new ClickAction((byte) 10);
                        composer14.k0(licenseAction);
                    }
                    // Both linkItem calls pass the same two nulls and the ints 27648 and 6. They
                    // differ only in label, action and the fourth argument, which is true for
                    // license and false for source.
                    SettingsComponentsKt.linkItem(licenseLabel, null, null, true, (TypedZeroArgFunction) licenseAction, composer14, 27648, 6);
                    String sourceLabel = StringResourceShortcuts.x(R.string.about_source, composer14);
                    // O() is read a second time for the source item, after the license item has
                    // been emitted, so the two reads stay in that order.
                    Object sourceAction = composer14.O();
                    if (sourceAction == markerType) {
                        sourceAction = new ClickAction((byte) 11);
                        composer14.k0(sourceAction);
                    }
                    SettingsComponentsKt.linkItem(sourceLabel, null, null, false, (TypedZeroArgFunction) sourceAction, composer14, 27648, 6);
                } else {
                    composer14.U();
                }
                return KotlinUnitHolder.a;
            case 14:
                ComposerBase composer15 = (ComposerBase) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if (composer15.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.dialog_share_without_keys, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.U();
                }
                return KotlinUnitHolder.a;
            case 15:
                ComposerBase composer16 = (ComposerBase) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if (composer16.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.dialog_share_with_keys, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.U();
                }
                return KotlinUnitHolder.a;
            case 16:
                ComposerBase composer17 = (ComposerBase) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if (composer17.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_paste_clipboard, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.U();
                }
                return KotlinUnitHolder.a;
            case 17:
                ComposerBase composer18 = (ComposerBase) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if (composer18.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Kinds 17 and 18 render the same btn_import label through identical calls.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_import, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.U();
                }
                return KotlinUnitHolder.a;
            case 18:
                ComposerBase composer19 = (ComposerBase) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if (composer19.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_import, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.U();
                }
                return KotlinUnitHolder.a;
            case 19:
                ComposerBase composer20 = (ComposerBase) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if (composer20.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Kind 19 passes no modifier and hands the static
                    // BoundaryReflection.buttonContent to contentRow as its content, with 48 as
                    // the last argument.
                    SettingsComponentsKt.contentRow(null, BoundaryReflection.buttonContent, composer20, 48);
                } else {
                    composer20.U();
                }
                return KotlinUnitHolder.a;
            case 20:
                ComposerBase composer21 = (ComposerBase) obj2;
                int intValue22 = ((Number) obj3).intValue();
                if (composer21.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Same btn_cancel label as kinds 0 and 24.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_cancel, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.U();
                }
                return KotlinUnitHolder.a;
            case 21:
                ComposerBase composer22 = (ComposerBase) obj2;
                int intValue23 = ((Number) obj3).intValue();
                if (composer22.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_add, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.U();
                }
                return KotlinUnitHolder.a;
            case 22:
                ComposerBase composer23 = (ComposerBase) obj2;
                int intValue24 = ((Number) obj3).intValue();
                if (composer23.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_add, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                return KotlinUnitHolder.a;
            case 23:
                ComposerBase composer24 = (ComposerBase) obj2;
                int intValue25 = ((Number) obj3).intValue();
                if (composer24.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Kind 23 is the only plain label that reads btn_pick_file.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_pick_file, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.U();
                }
                return KotlinUnitHolder.a;
            case 24:
                ComposerBase composer25 = (ComposerBase) obj2;
                int intValue26 = ((Number) obj3).intValue();
                if (composer25.R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_cancel, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.U();
                }
                return KotlinUnitHolder.a;
            case 25:
                ComposerBase composer26 = (ComposerBase) obj2;
                int intValue27 = ((Number) obj3).intValue();
                if (composer26.R(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Kinds 25 and 26 use SettingsListComposables.K for their group titles, while kinds 5 and 9 use
                    // SettingsListComposables.d0 for their headings.
                    SettingsListComposables.K(StringResourceShortcuts.x(R.string.audio_group_stream, composer26), composer26, 0);
                } else {
                    composer26.U();
                }
                return KotlinUnitHolder.a;
            case 26:
                ComposerBase composer27 = (ComposerBase) obj2;
                int intValue28 = ((Number) obj3).intValue();
                if (composer27.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Same group-title call as kind 25, with the input-group string.
                    SettingsListComposables.K(StringResourceShortcuts.x(R.string.audio_group_input, composer27), composer27, 0);
                } else {
                    composer27.U();
                }
                return KotlinUnitHolder.a;
            case 27:
                ComposerBase composer28 = (ComposerBase) obj2;
                int intValue29 = ((Number) obj3).intValue();
                if (composer28.R(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Kinds 27 and 28 are plain labels that differ only in the string:
                    // twitch_add_server here and kick_add_server next.
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.twitch_add_server, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.U();
                }
                return KotlinUnitHolder.a;
            case 28:
                ComposerBase composer29 = (ComposerBase) obj2;
                int intValue30 = ((Number) obj3).intValue();
                if (composer29.R(intValue30 & 1, (intValue30 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.kick_add_server, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.U();
                }
                return KotlinUnitHolder.a;
            // Any kind not listed, from 29 up or below 0, lands here and renders btn_add like
            // kinds 21 and 22.
            default:
                ComposerBase composer30 = (ComposerBase) obj2;
                int intValue31 = ((Number) obj3).intValue();
                if (composer30.R(intValue31 & 1, (intValue31 & 17) != 16)) {
                    MaterialTextShortcut.b(StringResourceShortcuts.x(R.string.btn_add, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.U();
                }
                return KotlinUnitHolder.a;
        }
    }
}
