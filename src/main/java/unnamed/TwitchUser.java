/*
 * Value object for a Twitch user holding id, login and a scope list, compared, hashed and printed
 * by all three fields.
 */
package unnamed;

import java.util.List;

public final class TwitchUser {
   public final String userId;
   public final String login;
   public final List scopes;

   public TwitchUser(String userId, String login, List scopes) {
      this.userId = userId;
      this.login = login;
      this.scopes = scopes;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof TwitchUser)) {
         return false;
      } else {
         TwitchUser user = (TwitchUser)other;
         if (!ObjectsUtil.equal(this.userId, user.userId)) {
            return false;
         } else if (!ObjectsUtil.equal(this.login, user.login)) {
            return false;
         } else if (!ObjectsUtil.equal(this.scopes, user.scopes)) {
            return false;
         } else {
            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // userId and scopes are dereferenced here, so hashing needs both non-null; login is handed
      // to BitUtil.hashWith as it is.
      return this.scopes.hashCode() + BitUtil.hashWith(this.userId.hashCode() * 31, this.login, 31);
   }

   @Override
   public final String toString() {
      // For example TwitchUser(userId=42, login=viewer, scopes=[x]) when scopes is a list holding
      // the single string x.
      return ShadowModifiersKt.startBuilder("TwitchUser(userId=", this.userId, ", login=", this.login, ", scopes=").append(this.scopes).append(")").toString();
   }
}
