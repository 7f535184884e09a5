/*
 * Zero-argument function that reads an int from the owner's values and returns it as a float: the
 * primary value when kind is 0, the secondary value otherwise.
 */
package unnamed;

public final class FloatSizeProvider implements ZeroArgFunction {
   public final byte kind;
   public final ValueOwner owner;

   public FloatSizeProvider(ValueOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int value;
      switch(this.kind) {
      case 0:
         value = this.owner.values.primaryValue.getInt();
         break;
      default:
         value = this.owner.values.secondaryValue.getInt();
      }

      return (float)value;
   }
}
