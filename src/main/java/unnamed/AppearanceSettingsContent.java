/*
 * Renders the appearance settings section as a composable lambda, with the `selector` byte
 * choosing what `invoke` draws. The default branch emits a settings section whose body is a
 * remembered copy of this object built with `selector` 0. Branch 0 emits a dynamic-color switch, a
 * language value row and an auto-hide HUD switch. Each click handler is cached in the composer's
 * remembered slots and rebuilt only when its captured inputs change or the slot is still empty.
 * Recomposition therefore hands the rows the same callback instances.
 */
package unnamed;

import app.brix.R;
import kotlin.Unit;
import app.brix.core.AppearanceSettings;

public final class AppearanceSettingsContent implements ComposableFunction {
   /**
    * Branch choice for `invoke`: 0 draws the three rows, and any other value draws the enclosing
    * section.
    */
   public final byte selector;
   public final AppearanceSettings settings;
   public final StreamSourcesViewModel state;
   public final String languageTag;
   public final Callback0 onLanguageSelected;

   public AppearanceSettingsContent(AppearanceSettings settings, StreamSourcesViewModel state, String languageTag, Callback0 onLanguageSelected, byte selector) {
      this.selector = selector;
      this.settings = settings;
      this.state = state;
      this.languageTag = languageTag;
      this.onLanguageSelected = onLanguageSelected;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Unit unit = UnitResult.INSTANCE;
      switch (this.selector) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is false only when `changed & 17` equals 16, which lets the
            // composer skip this group; any other value, such as 0 or 17, asks it to compose.
            if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
               String dynamicTitle = ResourceStrings.stringResource(R.string.appearance_dynamic, composer);
               String dynamicHint = ResourceStrings.stringResource(R.string.appearance_dynamic_hint, composer);
               AppearanceSettings settings = this.settings;
               boolean dynamicColor = settings.dynamicColor;
               StreamSourcesViewModel state = this.state;
               // `|` rather than `||` makes both `changedInstance` checks run every time, so the
               // second one is never skipped.
               boolean dynamicChanged = composer.changedInstance(state) | composer.changedInstance(settings);
               Object dynamicToggle = composer.rememberedValue();
               EmptyValue empty = ComposerDefaults.EMPTY;
               // The toggle is rebuilt when state or settings changed or when the slot still holds
               // `EMPTY`; otherwise the cached instance is reused.
               if (dynamicChanged || dynamicToggle == empty) {
                  dynamicToggle = new SettingToggle((byte)1, settings, state);
                  composer.updateRememberedValue(dynamicToggle);
               }

               // `rememberedValue` takes no key, so slots are matched by call position, and the
               // three rows must be read in this same order on every composition.
               SettingsComponentsKt.SettingsSwitch(dynamicTitle, dynamicHint, dynamicColor, true, (Callback0)dynamicToggle, composer, 3072, 0);
               String languageTitle = ResourceStrings.stringResource(R.string.appearance_language, composer);
               String languageHint = ResourceStrings.stringResource(R.string.appearance_language_hint, composer);
               Callback0 onLanguageSelected = this.onLanguageSelected;
               boolean languageChanged = composer.changed(onLanguageSelected);
               Object languageClick = composer.rememberedValue();
               if (languageChanged || languageClick == empty) {
                  // The language row expects a `ZeroArgFunction`, so the `Callback0` is wrapped;
                  // only a new `onLanguageSelected` rebuilds the wrapper, since `languageTag` is
                  // passed straight to the row.
                  languageClick = new CallbackAdapter(onLanguageSelected, (byte)13);
                  composer.updateRememberedValue(languageClick);
               }

               SettingsComponentsKt.SettingsValueItem(languageTitle, languageHint, this.languageTag, true, (ZeroArgFunction)languageClick, composer, 3072, 0);
               String hudTitle = ResourceStrings.stringResource(R.string.appearance_auto_hide_hud, composer);
               String hudHint = ResourceStrings.stringResource(R.string.appearance_auto_hide_hud_hint, composer);
               boolean autoHideHud = settings.autoHideHud;
               // The same two instances are checked again because this slot tracks its own inputs
               // separately from the dynamic toggle's slot.
               boolean hudChanged = composer.changedInstance(state) | composer.changedInstance(settings);
               Object hudToggle = composer.rememberedValue();
               if (hudChanged || hudToggle == empty) {
                  // Built from the same settings and state as the dynamic toggle, differing only
                  // in its selector byte.
                  hudToggle = new SettingToggle((byte)2, settings, state);
                  composer.updateRememberedValue(hudToggle);
               }

               SettingsComponentsKt.SettingsSwitch(hudTitle, hudHint, autoHideHud, false, (Callback0)hudToggle, composer, 3072, 0);
            } else {
               // Nothing relevant changed and skipping is allowed, so the rows emitted earlier
               // stay as they are.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
               // A new instance with selector 0 becomes the section body, and `rememberLambda`
               // under a fixed key keeps one lambda across recompositions.
               SettingsComponentsKt.SettingsSection(null, ComposableLambdas.rememberLambda(1630971894, new AppearanceSettingsContent(this.settings, this.state, this.languageTag, this.onLanguageSelected, (byte)0), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
