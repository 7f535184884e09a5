/*
 * Converts ConnectionPriority objects to and from a three-element structure: name, enabled and
 * weight. Decoding uses a nested if chain in place of a switch and passes the constructor its
 * values in a different order from the elements. Encoding always writes name, writes enabled only
 * when false, and writes weight only when it is non-zero.
 */
package app.brix.core;

import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.ConnectionPriority;
import unnamed.StructureEncoder;
import unnamed.SerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.ThrowHelpers;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.StringSerializer;

@GeneratedSerializerMarker
public final class ConnectionPriority$$serializer implements GeneratedSerializer {
   /**
    * Set in the static block before the descriptor is built, because the descriptor constructor
    * takes this instance.
    */
   public static final ConnectionPriority$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // one bit per element found in the input
      int seen = 0;
      int reading = 1;
      boolean enabled = false;
      int weight = 0;
      String name = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(descriptor);
         // -1 ends the loop, and 0, 1 and 2 decode name, enabled and weight. Any other index is
         // passed to ThrowHelpers.e, and null is returned.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     ThrowHelpers.e(index);
                     return null;
                  }

                  weight = input.decodeIntElement(descriptor, 2);
                  seen |= 4;
               } else {
                  enabled = input.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
               }
            } else {
               name = input.decodeStringElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(descriptor);
      // Argument order is mask, weight, name, enabled, not the element order. Input holding only
      // name and weight gives seen = 1 | 4 = 5.
      return new ConnectionPriority(seen, weight, name, enabled);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StructureEncoder encoder, Object value) {
      ConnectionPriority priority = (ConnectionPriority)value;
      SerialDescriptor descriptor = this.getDescriptor();
      StructureEncoder output = encoder.beginStructure(descriptor);
      String name = priority.name;
      int weight = priority.weight;
      boolean enabled = priority.enabled;
      // name is written with no condition, matching its false flag in the descriptor.
      output.encodeStringElement(descriptor, 0, name);
      // elements still holding their default value are skipped unless x() asks for them
      if(output.x(descriptor) || !enabled) {
         output.encodeBooleanElement(descriptor, 1, enabled);
      }

      if(output.x(descriptor) || weight != 0) {
         // Reached only for a non-zero weight. This call puts the index first and the descriptor
         // last, unlike the other element writes.
         output.m(2, weight, descriptor);
      }

      output.endStructure(descriptor);
   }

   static {
      ConnectionPriority$$serializer instance = new ConnectionPriority$$serializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.brix.core.ConnectionPriority", instance, 3);
      // Only name is added with false; enabled and weight are added with true and have skip values
      // in serialize.
      elements.addElement("name", false);
      elements.addElement("enabled", true);
      elements.addElement("weight", true);
      descriptor = elements;
   }
}
