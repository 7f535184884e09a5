/*
 * Immutable holder for the Moblink settings: an enabled flag, a port, a password and a relay
 * weight. Two constructors fill values that are not supplied with defaults (disabled, port 7777,
 * relay weight 50 and a built-in password). copy$default builds a changed copy, with a bit mask
 * choosing which fields keep their old values. equals, hashCode and toString all cover the same
 * four fields.
 */
package app.brix.core;

import unnamed.*;

public final class MoblinkSettings {
   public static final MoblinkSettingsCompanion Companion = new MoblinkSettingsCompanion();
   public final boolean enabled;
   public final int port;
   public final String password;
   public final int relayWeight;

   /**
    * Each set mask bit keeps that field from settings and ignores the matching argument: 1
    * enabled, 2 port, 4 password, 8 relay weight. For example, mask 13 (1+4+8) takes only the port
    * argument, mask 0 uses every argument, and mask 15 copies settings unchanged.
    */
   public static MoblinkSettings copy$default(MoblinkSettings settings, boolean enabled, int port, String password, int relayWeight, int mask) {
      if ((mask & 1) != 0) {
         enabled = settings.enabled;
      }

      if ((mask & 2) != 0) {
         port = settings.port;
      }

      if ((mask & 4) != 0) {
         password = settings.password;
      }

      if ((mask & 8) != 0) {
         relayWeight = settings.relayWeight;
      }

      // Arguments go in the constructor's order (port, relay weight, password, enabled), not in
      // this method's parameter order.
      return new MoblinkSettings(port, relayWeight, password, enabled);
   }

   public MoblinkSettings(int port, int relayWeight, String password, boolean enabled) {
      this.enabled = enabled;
      this.port = port;
      this.password = password;
      this.relayWeight = relayWeight;
   }

   // Bit 4 of the mask selects the default password instead of the given one.
   public MoblinkSettings(String password, int defaultsMask) {
      // All other fields take their defaults here: port 7777, relay weight 50, disabled.
      this(7777, 50, (defaultsMask & 4) != 0 ? "1234" : password, false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoblinkSettings)) {
         return false;
      } else {
         MoblinkSettings settings = (MoblinkSettings)other;
         if (this.enabled != settings.enabled) {
            return false;
         } else if (this.port != settings.port) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.password, settings.password)) {
            return false;
         } else {
            return this.relayWeight == settings.relayWeight;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.enabled) * 31;
      // Folds in the same four fields that equals compares.
      int combined = BitUtil.hashString(BitUtil.hashInt(this.port, result, 31), this.password, 31);
      return Integer.hashCode(this.relayWeight) + combined;
   }

   @Override
   public final String toString() {
      return "MoblinkSettings(enabled=" + this.enabled + ", port=" + this.port + ", password=" + this.password + ", relayWeight=" + this.relayWeight + ")";
   }

   // Bits of the mask mark which values were supplied; missing ones take their defaults.
   public MoblinkSettings(int seenMask, boolean enabled, int port, String password, int relayWeight) {
      // A cleared bit means the argument is ignored; for example, seenMask 6 keeps port and
      // password but forces enabled to false and relay weight to 50.
      if ((seenMask & 1) == 0) {
         enabled = false;
      }

      this.enabled = enabled;
      if ((seenMask & 2) == 0) {
         this.port = 7777;
      } else {
         this.port = port;
      }

      if ((seenMask & 4) == 0) {
         this.password = "1234";
      } else {
         this.password = password;
      }

      if ((seenMask & 8) == 0) {
         this.relayWeight = 50;
      } else {
         this.relayWeight = relayWeight;
      }

   }

   /** Same as copy$default; the settings screens call it by this name. */
   public static MoblinkSettings copy(MoblinkSettings settings, boolean enabled, int port, String password, int relayWeight, int mask) {
      return copy$default(settings, enabled, port, password, relayWeight, mask);
   }
}
