/*
 * Element that creates WrapperNode instances from an outer function and an inner
 * SuspendingChannel, and pushes both values into an existing node on update.
 */
package unnamed;

final class CallbackWrapper extends BufferFactory<BaseNode> {
   public final SuspendingChannel inner;
   public final ZeroArgFunction outer;

   public CallbackWrapper(ZeroArgFunction outer, SuspendingChannel inner) {
      this.inner = inner;
      this.outer = outer;
   }

   @Override
   public final BaseNode create() {
      return new WrapperNode(this.outer, this.inner);
   }

   @Override
   public final void update(BaseNode baseNode) {
      WrapperNode node = (WrapperNode)baseNode;
      // Read before node.update, which may change expanded; only a node that was not expanded
      // beforehand is then disabled and re-enabled.
      boolean update = !node.expanded;
      node.update(this.inner, null, false, true, null, null, this.outer);
      if (update) {
         node.setEnabled(false);
         node.setEnabled(true);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && CallbackWrapper.class == other.getClass()) {
         CallbackWrapper wrapper = (CallbackWrapper)other;
         // inner is compared by equality and outer by identity.
         return !ObjectsUtil.areEqual(this.inner, wrapper.inner) ? false : this.outer == wrapper.outer;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      SuspendingChannel inner = this.inner;
      // A null inner hashes as 0; the boolean terms and the powers of 31 (961, 29791, 923521) are
      // fixed, so only inner and outer change the result.
      int result = BitUtil.hashBoolean(BitUtil.hashBoolean((inner != null ? inner.hashCode() : 0) * 961, 31, false), 29791, true);
      int combined = (this.outer.hashCode() + result) * 923521;
      return Boolean.hashCode(true) + combined;
   }
}
