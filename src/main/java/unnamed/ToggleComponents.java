/*
 * Two UI functions driven through a GroupComposer. Toggle remembers a holder per call site and
 * copies the checked flag into it. While the holder's flags allow, it shows a popup whose content
 * is a restartable lambda over the resolved arguments. Indicator resolves a default shape, a color
 * set and a painter, then passes them to a render call. Both follow one order: open a restart
 * group and fold the caller's change bits into a dirty mask. Then the composer chooses to execute
 * or skip, and defaults are filled between startDefaults and endDefaults. Finally the group is
 * closed and a restart object holding the resolved values is registered.
 */
package unnamed;

public abstract class ToggleComponents {

    /**
     * Options object shared by every Toggle call that takes the default branch.
     */
    public static final SecureFlags DefaultOptions = new SecureFlags(true, SecurePolicy.Inherit, true, 0);

    /** The same, given the composer under the name the settings pages hold it by (every composer is a GroupComposer). */
    public static void Toggle(boolean checked, ZeroArgFunction modifier, ContextElementBase shape, long padding, RangeState rangeState,
            SecureFlags options, Reference reference, long checkedColor, float radius, Provider render, UiComposer composer,
            int changed) {
        // The cast selects the GroupComposer overload below. Without it this call would resolve to
        // this same method and recurse, and a composer of another type throws ClassCastException
        // here.
        Toggle(checked, modifier, shape, padding, rangeState, options, reference, checkedColor, radius, render,
                (GroupComposer) composer, changed);
    }

    public static final void Toggle(final boolean checked,
                                    ZeroArgFunction modifier,
                                    ContextElementBase shape,
                                    long padding,
                                    RangeState rangeState,
                                    SecureFlags options,
                                    Reference reference,
                                    long checkedColor,
                                    float radius,
                                    Provider render,
                                    GroupComposer $composer,
                                    int $changed) {
        $composer.startRestartGroup(1725609375);
        int $dirty;
        // Each parameter owns a small bit group in $changed. When the caller left a group at zero,
        // the method fills it. It asks the composer about checked (bits 0x6) and modifier (bits
        // 0x30).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 32 : 16;
        }
        // The remaining groups get constant bits. 0xD80 is always set. 0x2000, 0x80000 and
        // 0x400000 are added when the matching caller groups are zero, and 0x36000000 is always
        // added.
        int $dirty1 = $dirty | 0xd80;
        if (($changed & 0x6000) == 0) {
            $dirty1 = $dirty | 0x2d80;
        }
        int $dirty2 = 0x30000 | $dirty1;
        if ((0x180000 & $changed) == 0) {
            $dirty2 = 0xb0000 | $dirty1;
        }
        int $dirty3 = ((0xc00000 & $changed) == 0 ? $dirty2 | 0x400000 : $dirty2) | 0x36000000;
        boolean paddingChanged = true;
        SecureFlags options2;
        ContextElementBase shape2;
        RangeState rangeState2;
        Reference reference2;
        // 306783378 is 0x12492492, the mask with bit 0 cleared. Example: $changed 0 with checked
        // and modifier unchanged gives $dirty 0x12 and $dirty3 0x364B2D92. That masks to exactly
        // 0x12492492, so the second argument is false. Had checked changed, the low group would
        // hold 4 and the argument would be true.
        if ($composer.shouldExecute($dirty3 & 1, (0x12492493 & $dirty3) != 306783378)) {
            $composer.startDefaults();
            int $dirty4;
            // With bit 0 of $changed set and valid defaults, the caller's values stand. The
            // defaults group is skipped, and shape, range state, options, reference, padding,
            // color and radius stay as passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Both branches clear the bits 0x01F8E000 of $dirty3.
                $dirty4 = $dirty3 & 0xfe071fff;
                shape2 = shape;
                rangeState2 = rangeState;
                options2 = options;
                reference2 = reference;
            } else {
                // Packs a zero x and a zero y into one long.
                padding = (long) Float.floatToRawIntBits(0.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0F);
                // This branch overwrites every defaulted parameter, including padding,
                // checkedColor and radius. The restart object later captures these defaults, not
                // the caller's arguments.
                rangeState2 = ToggleDefaults.rememberRangeState($composer);
                float defaultSize = Dimensions.DEFAULT_SIZE;
                reference2 = ToggleDefaults.RangeKey;
                checkedColor = LocalThemeColors.rememberLong(ToggleDefaults.ColorKey, $composer);
                $dirty4 = $dirty3 & 0xfe071fff;
                radius = Dimensions.DEFAULT_SIZE;
                DefaultShapes defaultShape = DefaultShapes.DEFAULT;
                options2 = ToggleComponents.DefaultOptions;
                shape2 = defaultShape;
            }
            $composer.endDefaults();
            // On first composition the slot returns the empty marker. The holder is then created
            // with FALSE and stored, and later passes reuse it.
            Object oldState = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (oldState == empty) {
                oldState = new ToggleHolder(Boolean.FALSE);
                $composer.updateRememberedValue(oldState);
            }
            ToggleHolder toggleState = (ToggleHolder) oldState;
            Boolean checkedValue = checked;
            // selected mirrors checked on every pass, while enabled is only read in this method.
            toggleState.selected.setValue(checkedValue);
            // The popup stays composed while either state is still true.
            if (!(Boolean) toggleState.enabled.getValue() && !(Boolean) toggleState.selected.getValue()) {
                $composer.startReplaceableGroup(1166965571);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1165905588);
                // A second remembered slot keeps the state built from ColorHolder.DEFAULT. It is
                // created once and shared by the measure callback and the popup content.
                Object findRangeState = $composer.rememberedValue();
                if (findRangeState == empty) {
                    long defaultValue = ColorHolder.DEFAULT;
                    findRangeState = StateUtils.invoke(new ColorHolder(defaultValue));
                    $composer.updateRememberedValue(findRangeState);
                }
                BooleanState rangeSlider = (BooleanState) findRangeState;
                MeasureInfo measureInfo = (MeasureInfo) $composer.consume(LayoutKeys.MEASURABLE);
                // paddingChanged is always true here. So the first term is true exactly when bits
                // 0x1C00 of $dirty4 equal 0x800, and the second reacts to a different measure
                // info.
                boolean invalid = (($dirty4 & 0x1c00) != 2048 ? false : paddingChanged) | $composer.changed(measureInfo);
                Object baseDimensions = $composer.rememberedValue();
                // MeasureState is rebuilt from the current padding when invalid or on first use,
                // and otherwise reused.
                if (invalid || baseDimensions == empty) {
                    baseDimensions = new MeasureState(padding, measureInfo, new StateCallback(rangeSlider, (byte) 2));
                    $composer.updateRememberedValue(baseDimensions);
                }
                // The second-to-last argument moves bits 16 to 18 of $dirty4 down to bits 7 to 9,
                // keeps the modifier group 0x70 and sets 0xC00. In the unchanged example $dirty4
                // is 0x36030D92, which gives 0xD90.
                Popups.show((MeasureState) baseDimensions, modifier, options2,
                        ComposableLambdasKt.restartableLambda(-917492520,
                                new ToggleContent(shape2, toggleState, rangeSlider, rangeState2, reference2, checkedColor, radius, render),
                                $composer),
                        $composer,
                        $dirty4 >> 9 & 0x380 | ($dirty4 & 0x70 | 0xc00), 0);
                $composer.end(false);
            }
        } else {
            // Skip path: the incoming arguments are kept so the restart object can replay them.
            $composer.skipToGroupEnd();
            shape2 = shape;
            rangeState2 = rangeState;
            options2 = options;
            reference2 = reference;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        // ToggleRestart stores the resolved values together with the original $changed, not the
        // computed dirty mask.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ToggleRestart(checked, modifier, shape2, padding, rangeState2, options2,
                    reference2, checkedColor, radius, render, $changed);
        }
    }

    public static final void Indicator(final Provider drawScope,
                                       ZeroArgFunction modifier,
                                       ContextElementBase shape,
                                       boolean checked,
                                       SixLongs padding,
                                       ContainerScope painter,
                                       GroupComposer $composer,
                                       int $changed) {
        $composer.startRestartGroup(-532959117);
        // Only modifier is checked with the composer. Every other group gets the fixed bits
        // 0x6CB6D80, OR-ed together with $changed.
        int $dirty = $changed | ($composer.changedInstance(modifier) ? 32 : 16) | 0x6cb6d80;
        SixLongs padding2;
        ContainerScope painter2;
        ContextElementBase shape2;
        // 38347922 is 0x2492492, the mask with bit 0 cleared. The second argument is false only
        // when bit 0 is clear and every other masked bit matches that pattern.
        if ($composer.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            $composer.startDefaults();
            int $dirty1;
            // Caller-provided values are kept when bit 0 of $changed is set and defaults are
            // valid.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty1 = $dirty & ~0x380000;
                shape2 = shape;
                padding2 = padding;
                painter2 = painter;
            } else {
                float defaultSize = Dimensions.DEFAULT_SIZE;
                ColorPalette palette = (ColorPalette) $composer.consume(LocalThemeColors.CURRENT);
                padding2 = palette.cachedColors;
                // Builds the default color set once and caches it on the palette.
                if (padding2 == null) {
                    // The first three entries are the OnSurface color as is, and the last three
                    // are that color at alpha 0.38. Once cachedColors is set, this block does not
                    // run again for that palette.
                    long primary = LocalThemeColors.colorOf(palette, ColorToken.OnSurface);
                    long secondary = LocalThemeColors.colorOf(palette, ColorToken.OnSurface);
                    long tertiary = LocalThemeColors.colorOf(palette, ColorToken.OnSurface);
                    long fourthBase = LocalThemeColors.colorOf(palette, ColorToken.OnSurface);
                    long fourth = ColorValue.withAlpha(0.38F, fourthBase);
                    long fifthBase = LocalThemeColors.colorOf(palette, ColorToken.OnSurface);
                    long fifth = ColorValue.withAlpha(0.38F, fifthBase);
                    long sixthBase = LocalThemeColors.colorOf(palette, ColorToken.OnSurface);
                    long sixth = ColorValue.withAlpha(0.38F, sixthBase);
                    padding2 = palette.cachedColors = new SixLongs(primary, secondary, tertiary, fourth, fifth, sixth);
                }
                // Both branches clear bits 0x380000 before the mask is passed on.
                $dirty1 = $dirty & ~0x380000;
                ContainerScope defaultPadding = Dimensions.DEFAULT_PADDING;
                DefaultShapes defaultShape = DefaultShapes.DEFAULT;
                painter2 = defaultPadding;
                shape2 = defaultShape;
                // The default branch also forces checked to true, so the caller's checked value is
                // ignored there.
                checked = true;
            }
            $composer.endDefaults();
            // The mask 0xFFFFFFE clears bit 0 and bits 28 to 31 before the mask reaches render.
            CameraHelpersKt.render(drawScope, modifier, shape2, checked, padding2, painter2, $composer, 0xffffffe & $dirty1);
        } else {
            $composer.skipToGroupEnd();
            shape2 = shape;
            padding2 = padding;
            painter2 = painter;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        // IndicatorRestart gets the resolved shape, colors, painter and checked flag plus the
        // original $changed for a later replay.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IndicatorRestart(drawScope, modifier, shape2, checked, padding2, painter2, $changed);
        }
    }
}
