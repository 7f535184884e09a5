/*
 * Immutable holder of four appearance preferences: theme, dynamic color, language and auto-hide
 * HUD. The no-argument constructor and the mask constructor with mask 0 both give DARK, false, an
 * empty language and true. copy reads its mask the opposite way from that constructor, so a set
 * bit keeps the source's value. equals, hashCode and toString all work on the same four fields,
 * and the static block prepares serializer support.
 */
package app.brix.core;

import unnamed.*;

public final class AppearanceSettings {
   public static final AppearanceSettingsSerializers Companion;
   /**
    * One slot per field in declaration order; only the first, for theme, holds a lazily built
    * entry, and the other three are null.
    */
   public static final Lazy[] childSerializers;
   public final ThemeMode theme;
   public final boolean dynamicColor;
   public final String language;
   public final boolean autoHideHud;

   static {
      Companion = new AppearanceSettingsSerializers();
      DefaultValueProvider provider = new DefaultValueProvider((byte) 24);
      childSerializers = new Lazy[]{ConnectionState2.lazy(LazyMode.PUBLICATION, provider), null, null, null};
   }

   // Fields whose bit is not set in the mask take their default values.
   public AppearanceSettings(int mask, ThemeMode theme, boolean dynamicColor, String language, boolean autoHideHud) {
      // Bit layout: 1 theme, 2 dynamicColor, 4 language, 8 autoHideHud; for example mask 5 keeps
      // the given theme and language, sets dynamicColor to false and autoHideHud to true.
      this.theme = (mask & 1) == 0 ? ThemeMode.DARK : theme;
      if ((mask & 2) == 0) {
         this.dynamicColor = false;
      } else {
         this.dynamicColor = dynamicColor;
      }
      if ((mask & 4) == 0) {
         this.language = "";
      } else {
         this.language = language;
      }
      if ((mask & 8) == 0) {
         this.autoHideHud = true;
         // The return skips the later assignment, since a final field may be assigned only once.
         return;
      }
      this.autoHideHud = autoHideHud;
   }

   public AppearanceSettings(ThemeMode theme, boolean dynamicColor, String language, boolean autoHideHud) {
      this.theme = theme;
      this.dynamicColor = dynamicColor;
      this.language = language;
      this.autoHideHud = autoHideHud;
   }

   /**
    * A set bit keeps the field from settings and a clear bit takes the argument; for example mask
    * 14 (2, 4 and 8 set) copies everything except theme, which comes from the argument.
    */
   public static AppearanceSettings copy(AppearanceSettings settings, ThemeMode theme, boolean dynamicColor, String language, boolean autoHideHud, int mask) {
      if ((mask & 1) != 0) {
         theme = settings.theme;
      }

      if ((mask & 2) != 0) {
         dynamicColor = settings.dynamicColor;
      }

      if ((mask & 4) != 0) {
         language = settings.language;
      }

      if ((mask & 8) != 0) {
         autoHideHud = settings.autoHideHud;
      }

      return new AppearanceSettings(theme, dynamicColor, language, autoHideHud);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppearanceSettings)) {
         return false;
      } else {
         AppearanceSettings settings = (AppearanceSettings)other;
         if (this.theme != settings.theme) {
            return false;
         } else if (this.dynamicColor != settings.dynamicColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.language, settings.language)) {
            return false;
         } else {
            return this.autoHideHud == settings.autoHideHud;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes theme, dynamicColor and language with the multiplier 31, then adds autoHideHud's
      // hash, covering the same fields equals compares.
      int hash = BitUtil.combineObjectHash(BitUtil.combineHash(this.theme.hashCode() * 31, 31, this.dynamicColor), this.language, 31);
      return Boolean.hashCode(this.autoHideHud) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AppearanceSettings(theme=");
      builder.append(this.theme);
      builder.append(", dynamicColor=");
      builder.append(this.dynamicColor);
      builder.append(", language=");
      builder.append(this.language);
      builder.append(", autoHideHud=");
      builder.append(this.autoHideHud);
      builder.append(')');
      return builder.toString();
   }

   public AppearanceSettings() {
      this(ThemeMode.DARK, false, "", true);
   }
}
