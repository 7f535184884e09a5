/*
 * Composable content selected by screenIndex. Each call renders one settings screen or titled
 * header and passes onNavigate along, with obj1 as the Composer and obj2 as the changed flags.
 * Most branches run only when shouldExecute approves the flags and otherwise skip the current
 * group. Cases 0, 4 and the default render without that check and pass a fixed key from Bits.keyOf
 * in place of obj2. Each branch returns Unit.
 */
package unnamed;

import app.brix.R;
import kotlin.Unit;

public final class SettingsScreenContent implements SuspendFunction2 {
    public final byte screenIndex;
    public final ZeroArgFunction onNavigate;

    /**
     * The flags argument is not stored; as with the two-argument constructor, only the function
     * and index are kept.
     */
    public SettingsScreenContent(ZeroArgFunction function0, int flags, byte index) {
        this.screenIndex = index;
        this.onNavigate = function0;
    }

    public SettingsScreenContent(ZeroArgFunction function0, byte b) {
        this.screenIndex = b;
        this.onNavigate = function0;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ZeroArgFunction function0 = this.onNavigate;
        Unit unit = Unit.INSTANCE;
        switch (this.screenIndex) {
            case 0:
                ((Integer) obj2).getClass();
                SettingsSections.show(function0, (Composer) obj1, Bits.keyOf(1));
                return unit;
            case 1:
                Composer composer = (Composer) obj1;
                int intValue = (Integer) obj2;
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. Flags 2 give (0, false), flags 1 give (1, true) and flags 3 give (1,
                // true). When it returns false, skipCurrentGroup keeps the composition in step
                // without rendering.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The title is built by resolving each string resource through the composer
                    // and joining the two with " · ". The two trailing zeros are passed to
                    // showTitled unchanged.
                    CoroutineExceptions.showTitled(MathUtils.resolveString(R.string.settings_stream, composer) + " · " + MathUtils.resolveString(R.string.settings_channel_priorities, composer), function0, composer, 0, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj1;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This variant passes the two resource IDs to joinTitles instead of resolving
                    // them here, but the gate and the showTitled call match case 1.
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_about, R.string.settings_device_passport, composer2), function0, composer2, 0, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj1;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Cases 3 and 5 build their titles by hand as case 1 does, pairing a section
                    // string with a sub-screen string.
                    CoroutineExceptions.showTitled(MathUtils.resolveString(R.string.settings_appearance, composer3) + " · " + MathUtils.resolveString(R.string.settings_quick_buttons, composer3), function0, composer3, 0, 0);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                // Like case 0, this checks only that obj2 is a non-null Integer, then renders with
                // a fixed key from Bits.keyOf(7).
                ListsKt.showList(function0, (Composer) obj1, Bits.keyOf(7));
                return unit;
            case 5:
                Composer composer4 = (Composer) obj1;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    CoroutineExceptions.showTitled(MathUtils.resolveString(R.string.settings_stream, composer4) + " · " + MathUtils.resolveString(R.string.settings_scenes, composer4), function0, composer4, 0, 0);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) obj1;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Provider screen = BoundaryReflection.buttonContent;
                    // Unlike the title branches, case 6 renders through LazyFactory. onNavigate
                    // goes first, buttonContent is passed as the content, and the remaining slots
                    // get null or false along with two fixed integer arguments.
                    LazyFactory.create(function0, null, false, null, null, null, screen, composer5, 805306368, 510);
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) obj1;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Cases 7 through 13 repeat the gate from case 1 and differ only in the pair
                    // of resources handed to joinTitles.
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_stream, R.string.settings_server_profiles, composer6), function0, composer6, 0, 0);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) obj1;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_appearance, R.string.settings_hud, composer7), function0, composer7, 0, 0);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) obj1;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_about, R.string.settings_about_version, composer8), function0, composer8, 0, 0);
                } else {
                    composer8.skipCurrentGroup();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) obj1;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_stream, R.string.settings_stream_profiles, composer9), function0, composer9, 0, 0);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) obj1;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_about, R.string.settings_diagnostics, composer10), function0, composer10, 0, 0);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 12:
                Composer composer11 = (Composer) obj1;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_appearance, R.string.appearance_language, composer11), function0, composer11, 0, 0);
                } else {
                    composer11.skipCurrentGroup();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) obj1;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    CoroutineExceptions.showTitled(CoroutineExceptions.joinTitles(R.string.settings_stream, R.string.settings_widgets, composer12), function0, composer12, 0, 0);
                } else {
                    composer12.skipCurrentGroup();
                }
                return unit;
            default:
                ((Integer) obj2).getClass();
                // The default covers index 14 and any other byte value. Like cases 0 and 4, it
                // validates obj2 and then renders the overlay hint with a fixed key from
                // Bits.keyOf(7).
                ConnectionUiKt.OverlayHint(function0, (Composer) obj1, Bits.keyOf(7));
                return unit;
        }
    }
}
