/*
 * Lambda whose byte kind picks what it computes for a generated serial descriptor: the parent's
 * child serializers, an empty type-parameter array, or a hash of the serial name and element
 * count.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyProvider implements Content {
   public final byte kind;
   public final GeneratedSerialDescriptor owner;

   public LazyProvider(GeneratedSerialDescriptor owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      GeneratedSerialDescriptor owner = this.owner;
      switch (kind) {
      case 0: {
         NestedSerializer serializer = owner.parentSerializer;
         // With no parent serializer, there are no children, so an empty array is returned.
         return serializer != null ? serializer.childSerializers() : new KSerializer[0];
      }
      case 1:
         // Generated class descriptors have no type parameters.
         return new Descriptor[0];
      default:
         // Any kind other than 0 or 1 lands here; for example, a name hash of 10 and 2 elements
         // gives 312.
         return 31 * owner.serialName.hashCode() + owner.elementsCount;
      }
   }
}
