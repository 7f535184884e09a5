/*
 * Holds a LinkedHashMap whose ordering depends on kind: kind 2 orders entries by access, and other
 * kinds order them by insertion. toString reports the class name, hash code and keys only for kind
 * 0.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ViewModelStoreHolder {
   public final byte kind;
   public final LinkedHashMap map;

   @Override
   public String toString() {
      switch(this.kind) {
      case 0: {
         String simpleName = ClassInfo.of(ViewModelStoreHolder.class).simpleName();
         String name = simpleName == null ? "ViewModelStore" : simpleName;
         int hashCode = this.hashCode();
         yz0.r(16);
         // Base-16 text, so hash 255 gives ff.
         String hex = Integer.toString(hashCode, 16);
         Set keys = IterableShortcuts.f1(this.map.keySet());
         return new StringBuilder(name).append("@").append(hex).append("(keys=").append(keys).append(")").toString();
      }
      default:
         return super.toString();
      }
   }

   public ViewModelStoreHolder(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         this.map = new LinkedHashMap<>();
         break;
      case 2:
         // With accessOrder true, each read or write moves an entry to the end, which gives
         // least-recently-used order.
         this.map = new LinkedHashMap<>(0, 0.75F, true);
         break;
      default:
         this.map = new LinkedHashMap<>();
      }

   }
}
