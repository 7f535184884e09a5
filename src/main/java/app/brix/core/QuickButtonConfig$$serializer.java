/*
 * Converts QuickButtonConfig to and from a two-element structure: a list of slots and a nullable
 * SlotAction. Both are encoded by serializers taken lazily from
 * QuickButtonConfig.childSerializers. serialize skips each element at its default unless the
 * output asks for defaults. deserialize collects elements in any order into a bit mask that it
 * hands to the constructor.
 */
package app.brix.core;

import java.util.List;

import unnamed.Decoder;
import unnamed.DelayUtil;
import unnamed.Descriptor;
import unnamed.DiagnosticOut;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.SlotAction;
import app.brix.core.QuickButtonConfig;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StreamDefaults;
import unnamed.WriterBuffer;

@Serializable
public final class QuickButtonConfig$$serializer implements NestedSerializer {
   public static final QuickButtonConfig$$serializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public KSerializer[] children() {
      Lazy[] serializers = QuickButtonConfig.childSerializers;
      // Element 1 is wrapped with DelayUtil.nullable, matching the nullable encode and decode
      // calls used for cornerSlotAction.
      KSerializer[] elements = new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)DelayUtil.nullable((KSerializer)serializers[1].getValue())};
      return elements;
   }

   @Override
   public Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(WriterBuffer encoder, Object value) {
      QuickButtonConfig config = (QuickButtonConfig)value;
      Descriptor desc = descriptor;
      WriterBuffer output = encoder.beginStructure(desc);
      Lazy[] serializers = QuickButtonConfig.childSerializers;
      SlotAction cornerSlotAction = config.cornerSlotAction;
      List slots = config.slots;
      // The slot list's default comes from StreamDefaults.getControls() and is compared with
      // ObjectsUtil.areEqual rather than by reference.
      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(slots, StreamDefaults.getControls())) {
         output.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), config.slots);
      }

      // MUTE is the default corner action; a null corner action differs from MUTE, so it is
      // written through the nullable path.
      if (output.shouldEncodeElementDefault(desc) || cornerSlotAction != SlotAction.MUTE) {
         output.encodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), config.cornerSlotAction);
      }

      output.endStructure(desc);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Descriptor desc = descriptor;
      ReaderBuffer input = decoder.beginStructure(desc);
      Lazy[] serializers = QuickButtonConfig.childSerializers;
      boolean reading = true;
      int seenMask = 0;
      List slots = null;
      SlotAction cornerSlotAction = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         // Nested ifs act as a switch: -1 ends the loop, 0 and 1 decode, and any other index is
         // reported, with null returned before endStructure.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  DiagnosticOut.unknownIndex(index);
                  return null;
               }

               cornerSlotAction = (SlotAction)input.decodeNullableSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), cornerSlotAction);
               // Bit 2 marks element 1 and bit 1 marks element 0, so a stream containing both
               // gives 3.
               seenMask |= 2;
            } else {
               slots = (List)input.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), slots);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      // Elements absent from the input reach the constructor as null, with their bit clear.
      return new QuickButtonConfig(seenMask, slots, cornerSlotAction);
   }

   static {
      QuickButtonConfig$$serializer serializer = new QuickButtonConfig$$serializer();
      INSTANCE = serializer;
      // Both elements are flagged true because serialize may skip either.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.core.QuickButtonConfig", (NestedSerializer)serializer, 2);
      generated.addElement("slots", true);
      generated.addElement("cornerSlotAction", true);
      descriptor = (Descriptor)generated;
   }
}
