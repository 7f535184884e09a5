/*
 * Supplies small composable slot contents, such as field labels, hints, section headings and
 * icons, picked by a byte fixed at construction. invoke forwards its two arguments to a private
 * switch that casts them to Composer and Integer flags and checks the flags. It then either emits
 * exactly one Text, Title or Icon call or tells the composer to skip its group. Every string comes
 * from a resource lookup made through the same composer. Apart from the byte, no state is kept,
 * and the only value handed back is Unit.
 */
package unnamed;

import app.brix.R;
import kotlin.Unit;

public final class ResourceLabelLambda implements SuspendFunction2 {
    /**
     * Case selector: 0 to 28 each pick their own case, and every other value falls to the default
     * branch, including negatives, since the byte is signed.
     */
    public final byte $version;

    public ResourceLabelLambda(byte version) {
        this.$version = version;
    }

    /**
     * The renderer's outcome is discarded and Unit is always returned, so callers of this
     * two-argument function never get a value back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        composableFunction(obj, obj2);
        return Unit.INSTANCE;
    }

    // Renders the label or icon picked by $version; skipped when the composer reports nothing changed.
    private void composableFunction(Object composable, Object modifier) {
        // Every case has the same shape: pass flags & 1, and whether the low two bits differ from
        // 2, to shouldExecute, and call skipToGroupEnd when it declines. For flags 2 the second
        // argument is false; for 3 or 0 it is true.
        switch ($version) {
            // Label text from field_fps, with every optional Text argument left at its zero or
            // null value.
            case 0: {
                Composer composer = (Composer) composable;
                // The second argument must be an Integer; anything else throws ClassCastException
                // here, and null throws NullPointerException on unboxing.
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Only the string and the composer differ from the defaults; the trailing
                    // 262142 is shared by every plain Text call in this switch.
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_fps, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Same plain Text pattern, now with field_keyframe.
            case 1: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_keyframe, composer), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with field_keyframe_hint; nothing but the resource id sets it apart from
            // case 1.
            case 2: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_keyframe_hint, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 3 to 5 emit field_abr_target, field_abr_min and field_abr_init in turn, each
            // as plain Text with default styling.
            case 3: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_abr_target, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Second of the three abr labels, reading field_abr_min.
            case 4: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_abr_min, composer), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Last abr label, field_abr_init, with the same defaults and skip path as its
            // neighbors.
            case 5: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_abr_init, composer), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // field_name label; case 17 renders the very same resource, so either selector value
            // gives identical output.
            case 6: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_name, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // The only Text in this switch that sets a color: it reads error from the ThemeColors
            // provided through LocalThemeColors, consumed from the composer on each run.
            case 7: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Its last argument is 262138 rather than 262142, so keep the color and that
                    // number together if this call is reworked.
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_url_invalid, composer), null,
                            ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).error, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with field_url_hint_srtla, in the default color, unlike the invalid-URL
            // label just above.
            case 8: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_url_hint_srtla, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 9 and 10 give the small and large chip labels; cases 15 and 16 use separate
            // small and large size resources, so the pairs are not interchangeable.
            case 9: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.quick_button_chip_small, composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Large-chip counterpart of case 9, with identical arguments apart from the resource.
            case 10: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.quick_button_chip_large, composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 11 to 13 draw icons rather than text: the string becomes the icon's content
            // description, the modifier and tint stay null and 0L, and the trailing pair is 0 and
            // 12.
            case 11: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The up arrow comes from ArrowIcons, while the down-arrow and close icons
                    // below come from ObjectsUtil.
                    IconButtonsKt.Icon(ArrowIcons.getArrowUpward(),
                            StringStorageKt.stringResource(R.string.quick_button_move_up, composer), null, 0L, composer,
                            0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Down-arrow icon described by quick_button_move_down, otherwise identical to case 11.
            case 12: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonsKt.Icon(ObjectsUtil.getArrowDownward(),
                            StringStorageKt.stringResource(R.string.quick_button_move_down, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Close icon described by btn_delete; case 19 draws the same icon with btn_close and
            // different styling.
            case 13: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonsKt.Icon(ObjectsUtil.getClose(),
                            StringStorageKt.stringResource(R.string.btn_delete, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with button_none.
            case 14: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.button_none, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Small size label from quick_button_size_small, a different resource from the chip
            // label of case 9.
            case 15: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.quick_button_size_small, composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Large size label from quick_button_size_large, paired with case 15.
            case 16: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.quick_button_size_large, composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Same output as case 6: the same field_name resource and arguments, reached through
            // its own selector value.
            case 17: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.field_name, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with scenes_name_example.
            case 18: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.scenes_name_example, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Unlike cases 11 to 13, this icon gets a 16-unit padding modifier and the theme's
            // iconColor, and passes 384 and 0 instead of 0 and 12 as its last two arguments.
            case 19: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonsKt.Icon(ObjectsUtil.getClose(),
                            StringStorageKt.stringResource(R.string.btn_close, composer),
                            SizeModifiers.padding(EmptyModifier.INSTANCE, 16.0f),
                            ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).iconColor, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with moblink_port; cases 22 and 23 add the moblink_password and
            // moblink_relay_weight labels.
            case 20: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.moblink_port, composer), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 21, 24 and 27 render headings through CoroutineExceptions.Title, passing only
            // the string, a null second argument, the composer, 0 and 2.
            case 21: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    CoroutineExceptions.Title(StringStorageKt.stringResource(R.string.settings_stream, composer), null,
                            composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with moblink_password.
            case 22: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.moblink_password, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Plain Text with moblink_relay_weight.
            case 23: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.moblink_relay_weight, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Heading for settings_cat_chat, with the same Title call shape as case 21.
            case 24: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    CoroutineExceptions.Title(StringStorageKt.stringResource(R.string.settings_cat_chat, composer),
                            null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 25, 26 and 28 label the Twitch, Kick and VK channel fields, each as plain
            // Text.
            case 25: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.chat_twitch_channel, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Kick channel label, with the same arguments as the Twitch label before it.
            case 26: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.chat_kick_channel, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // settings_about heading through Title.
            case 27: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    CoroutineExceptions.Title(StringStorageKt.stringResource(R.string.settings_about, composer), null,
                            composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // VK channel label; only the default branch comes after it.
            case 28: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.chat_vk_channel, composer), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Catches every $version outside 0 to 28, so an out-of-range selector still draws the
            // chat_vk_client_id label and does not fail.
            default: {
                Composer composer = (Composer) composable;
                int flags = (Integer) modifier;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponentsKt.Text(StringStorageKt.stringResource(R.string.chat_vk_client_id, composer), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
    }
}
