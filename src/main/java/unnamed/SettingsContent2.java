/*
 * Draws one settings section, chosen by the kind byte. Kind 0 emits two rows: a HUD row showing
 * how many of eight HUD flags are on, and a quick-buttons row showing the slot count, each with
 * its own CallbackAction. Every other kind wraps a new kind-0 instance in a SettingsCard. Both
 * read the current AppSettings from the shared state holder during composition and pass along the
 * same callback.
 */
package unnamed;

import kotlin.Unit;
import app.brix.R;

import java.util.Iterator;
import java.util.List;

public final class SettingsContent2 implements ComposableFunction {
    public final byte kind;
    public final Callback0 callbacks;
    public final BooleanState stateHolder;

    public SettingsContent2(Callback0 callback0, BooleanState booleanState, byte b) {
        this.kind = b;
        this.callbacks = callback0;
        this.stateHolder = booleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = KotlinUnitHolder.a;
        BooleanState mutableState = this.stateHolder;
        Callback0 callback0 = this.callbacks;
        int i = 0;
        switch (b) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                ComposerBase composer = (ComposerBase) obj2;
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                // The row body runs only when R returns true, otherwise U is called. For example,
                // intValue 16 passes 0 and false to R, while 17 passes 1 and true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Boolean[] flags = new Boolean[8];
                    HudSettings hud = ((AppSettings) mutableState.getValue()).hud;
                    // There are exactly eight flags, which matches the fixed "/8" denominator
                    // below; their order does not affect the count.
                    flags[0] = hud.showBattery;
                    flags[1] = hud.showThermal;
                    flags[2] = hud.showNetworks;
                    flags[3] = hud.showBitrate;
                    flags[4] = hud.showUptime;
                    flags[5] = hud.showVersion;
                    flags[6] = hud.showScene;
                    flags[7] = hud.showViewers;
                    List list = ListsKt.listOf(flags);
                    // count the enabled HUD elements
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each true flag increments i. A negative i would mean the counter
                            // wrapped around, and that case goes to throwCountOverflow.
                            if ((Boolean) it.next() && ++i < 0) {
                                ListsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String stringResource = MathUtils.stringResource(R.string.settings_hud, composer);
                    // For example, five enabled flags give "5/8", and none gives "0/8".
                    String str = i + "/8";
                    boolean changed = composer.f(callback0);
                    Object rememberedValue = composer.O();
                    EmptySlot slotHolder = Composer.EMPTY;
                    // A new CallbackAction with tag 5 is built and stored through k0 only when
                    // changed is true or O returned the empty marker. Otherwise the earlier object
                    // is reused.
                    if (changed || rememberedValue == slotHolder) {
                        rememberedValue = new CallbackAction(callback0, (byte) 5);
                        composer.k0(rememberedValue);
                    }
                    // Differs from the quick-buttons row only in its texts, the true argument and
                    // the action tag, 5 against 6.
                    SettingsComponentsKt.SettingsRow(stringResource, null, str, true, (ZeroArgFunction) rememberedValue, composer, 3072, 2);
                    String stringResource2 = MathUtils.stringResource(R.string.settings_quick_buttons, composer);
                    // Shows the number of quick-button slots as text, so three slots give "3".
                    String valueOf = String.valueOf(((AppSettings) mutableState.getValue()).quickButtons.slots.size());
                    boolean changed2 = composer.f(callback0);
                    Object rememberedValue2 = composer.O();
                    if (changed2 || rememberedValue2 == slotHolder) {
                        rememberedValue2 = new CallbackAction(callback0, (byte) 6);
                        composer.k0(rememberedValue2);
                    }
                    SettingsComponentsKt.SettingsRow(stringResource2, null, valueOf, false, (ZeroArgFunction) rememberedValue2, composer, 3072, 2);
                } else {
                    composer.U();
                }
                return unit;
            default:
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposerBase composer2 = (ComposerBase) obj2;
                int intValue2 = (Integer) obj3;
                columnScope.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Any kind other than 0 ends here, putting a new kind-0 instance with the same
                    // callback and state inside a SettingsCard.
                    SettingsComponentsKt.SettingsCard(null, ComposableLambdasKt.composableLambda(-848507913, new SettingsContent2(callback0, mutableState, (byte) 0), composer2), composer2, 48);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
