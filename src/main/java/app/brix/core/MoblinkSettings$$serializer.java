/*
 * Converts MoblinkSettings to and from a four-element structure made of a boolean, two ints and a
 * string. The static block registers the element order that children, serialize and deserialize
 * all index by. serialize omits each element that still holds its default unless the output asks
 * for defaults. deserialize records the indices it reads in a bit mask that it passes to the
 * MoblinkSettings constructor.
 */
package app.brix.core;

import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DiagnosticOut;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import app.brix.core.MoblinkSettings;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.WriterBuffer;

@Serializable
public final class MoblinkSettings$$serializer implements NestedSerializer {
   public static final MoblinkSettings$$serializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public KSerializer[] children() {
      // The order matches the descriptor indices: 0 boolean, 1 int, 2 string, 3 int.
      KSerializer[] elements = (KSerializer[])(new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE});
      return elements;
   }

   @Override
   public Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(WriterBuffer encoder, Object value) {
      MoblinkSettings settings = (MoblinkSettings)value;
      Descriptor desc = descriptor;
      WriterBuffer output = encoder.beginStructure(desc);
      boolean enabled = settings.enabled;
      // enabled is written only when true or when defaults are forced.
      if (output.shouldEncodeElementDefault(desc) || enabled) {
         output.encodeBooleanElement(desc, 0, settings.enabled);
      }

      // The port default is 7777, so any other port, for example 8080, is written; this writer's
      // encodeIntElement takes the index, then the value, then the descriptor.
      if (output.shouldEncodeElementDefault(desc) || settings.port != 7777) {
         output.encodeIntElement(1, settings.port, desc);
      }

      // The password is omitted when it equals the default literal it is compared with here.
      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(settings.password, "1234")) {
         output.encodeStringElement(desc, 2, settings.password);
      }

      // relayWeight is skipped at its default of 50.
      if (output.shouldEncodeElementDefault(desc) || settings.relayWeight != 50) {
         output.encodeIntElement(3, settings.relayWeight, desc);
      }

      output.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Descriptor desc = descriptor;
      ReaderBuffer input = decoder.beginStructure(desc);
      boolean reading = true;
      // Bits 1, 2, 4 and 8 mark indices 0 to 3; for example, a stream holding only port and
      // relayWeight yields 2 | 8 = 10.
      int seenMask = 0;
      boolean enabled = false;
      int port = 0;
      String password = null;
      int relayWeight = 0;

      while(reading) {
         // -1 ends the loop, and elements may come in any order.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               enabled = input.decodeBooleanElement(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               port = input.decodeIntElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               password = input.decodeStringElement(desc, 2);
               seenMask |= 4;
               break;
            case 3:
               relayWeight = input.decodeIntElement(desc, 3);
               seenMask |= 8;
               break;
            // Indices above 3 are reported, and null is returned before endStructure.
            default:
               DiagnosticOut.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(desc);
      // Fields that were not decoded reach the constructor as false, 0 or null, with their bits
      // clear in the mask.
      return new MoblinkSettings(seenMask, enabled, port, password, relayWeight);
   }

   static {
      MoblinkSettings$$serializer serializer = new MoblinkSettings$$serializer();
      INSTANCE = serializer;
      // The count 4 must match the four addElement calls; all four are flagged true because
      // serialize may skip any of them.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.core.MoblinkSettings", (NestedSerializer)serializer, 4);
      generated.addElement("enabled", true);
      generated.addElement("port", true);
      generated.addElement("password", true);
      generated.addElement("relayWeight", true);
      descriptor = (Descriptor)generated;
   }
}
