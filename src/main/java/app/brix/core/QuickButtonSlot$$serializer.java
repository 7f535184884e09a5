/*
 * Converts QuickButtonSlot values to and from a four-element structure: an action, a width, a row
 * index and a nullable column position. Unlike the other serializers here, serialize writes all
 * four elements on every call with no default checks. This matches the false flag each element
 * gets in the static block. deserialize reads elements in any order, sets one mask bit per decoded
 * element and passes the mask to the QuickButtonSlot constructor.
 */
package app.brix.core;

import unnamed.QuickButtonColumn;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DiagnosticOut;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.NestedSerializer;
import unnamed.SlotAction;
import unnamed.QuickButtonSlot;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.SlotWidth;
import unnamed.WriterBuffer;
import unnamed.DelayUtil;

@Serializable
public final class QuickButtonSlot$$serializer implements NestedSerializer {
   public static final QuickButtonSlot$$serializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public final KSerializer[] children() {
      Lazy[] serializers = QuickButtonSlot.childSerializers;
      // Indices 0, 1 and 3 take lazily resolved serializers from QuickButtonSlot.childSerializers,
      // and index 2 is a plain int. Index 3 is wrapped by DelayUtil.nullable to match the nullable
      // encode and decode used for columnPosition.
      Object[] elements = new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue(), (KSerializer)IntSerializer.INSTANCE, (KSerializer)DelayUtil.nullable((KSerializer)serializers[3].getValue())};
      return (KSerializer[])elements;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(WriterBuffer encoder, Object value) {
      QuickButtonSlot slot = (QuickButtonSlot)value;
      Descriptor desc = descriptor;
      WriterBuffer output = encoder.beginStructure(desc);
      Lazy[] serializers = QuickButtonSlot.childSerializers;
      // The four writes run unconditionally in index order; element 3 uses the nullable variant so
      // a null column position can still be written.
      output.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), slot.action);
      output.encodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), slot.width);
      // encodeIntElement here takes the index, the value and the descriptor in that order.
      output.encodeIntElement(2, slot.rowIndex, desc);
      output.encodeNullableSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), slot.columnPosition);
      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor desc = descriptor;
      ReaderBuffer input = decoder.beginStructure(desc);
      Lazy[] serializers = QuickButtonSlot.childSerializers;
      boolean reading = true;
      int seenMask = 0;
      SlotAction action = null;
      SlotWidth width = null;
      // rowIndex stays 0 if element 2 is never read, and bit 4 is left clear.
      int rowIndex = 0;
      QuickButtonColumn columnPosition = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         // Nested ifs dispatch on the index: -1 ends the loop, 0 to 3 decode and set bits 1, 2, 4
         // and 8, and any other value is reported before the method returns null without
         // endStructure.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        DiagnosticOut.unknownIndex(index);
                        return null;
                     }

                     // The earlier value is passed as the previous one, which matters only if
                     // index 3 repeats.
                     columnPosition = (QuickButtonColumn)input.decodeNullableSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), columnPosition);
                     seenMask |= 8;
                  } else {
                     rowIndex = input.decodeIntElement(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  width = (SlotWidth)input.decodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), width);
                  seenMask |= 2;
               }
            } else {
               action = (SlotAction)input.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), action);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // For example, a stream with action, width and rowIndex but no column gives mask 7 and a
      // null columnPosition.
      return new QuickButtonSlot(seenMask, action, width, rowIndex, columnPosition);
   }

   static {
      QuickButtonSlot$$serializer serializer = new QuickButtonSlot$$serializer();
      INSTANCE = serializer;
      // The count 4 matches the four addElement calls, and the false flag on each lines up with
      // serialize writing them all.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.core.QuickButtonSlot", (NestedSerializer)serializer, 4);
      generated.addElement("action", false);
      generated.addElement("width", false);
      generated.addElement("rowIndex", false);
      generated.addElement("columnPosition", false);
      descriptor = (Descriptor)generated;
   }
}
