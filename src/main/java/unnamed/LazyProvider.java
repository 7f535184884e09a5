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
         NestedSerializer serializer = owner.generatedSerializer;
         // Falls back to the shared empty serializer array when the owner has no generated
         // serializer.
         return serializer != null ? serializer.childSerializers() : ComposeUtils.EMPTY_SERIALIZERS;
      }
      case 1:
         // Builds from an empty list when a generated serializer exists, and from null otherwise.
         return ByteSource2.compactArray(owner.generatedSerializer != null ? new ArrayList<>(0) : null);
      default:
         return StringResources.computeHash(owner, (Descriptor[]) owner.typeParams.getValue());
      }
   }
}
