/*
 * Converts AlertSpec values to and from an eleven-element structure registered as
 * app.brix.core.OverlayConfig. The elements are two strings, booleans for visibility and audio,
 * and floats for position, size and caption scale. Elements 0 and 1 are always written; elements 2
 * to 10 are written only when they differ from their defaults or when the output asks for
 * defaults. deserialize reads elements in any order, records each one in a bit mask, and passes
 * the mask and values to the AlertSpec constructor. The static block fixes the element order that
 * every method relies on.
 */
package app.brix.core;

import unnamed.AlertSpec;
import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DiagnosticOut;
import unnamed.FloatSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.NestedSerializer;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.WriterBuffer;

@Serializable
public final class OverlayConfig$$serializer implements NestedSerializer {
   public static final OverlayConfig$$serializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public final KSerializer[] children() {
      // Position k holds the serializer for element k: 0 and 1 strings, 2 boolean, 3 to 6 floats,
      // 7 and 8 booleans, 9 float, 10 boolean.
      Object[] elements = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)FloatSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
      return (KSerializer[])elements;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(WriterBuffer encoder, Object value) {
      AlertSpec spec = (AlertSpec)value;
      Descriptor desc = descriptor;
      WriterBuffer output = encoder.beginStructure(desc);
      // Fields are read into locals first; the guards below test these locals, while the encode
      // calls read the spec fields again.
      String id = spec.id;
      boolean captionVisible = spec.captionVisible;
      float captionScale = spec.captionScale;
      boolean audioInStream = spec.audioInStream;
      boolean audioOnDevice = spec.audioOnDevice;
      float height = spec.height;
      float width = spec.width;
      float posY = spec.posY;
      float posX = spec.posX;
      boolean enabled = spec.enabled;
      // id and url have no default check and are written on every call, matching their false flag
      // in the static block.
      output.encodeStringElement(desc, 0, id);
      output.encodeStringElement(desc, 1, spec.url);
      // enabled is skipped when true, so only a disabled alert writes element 2 unless defaults
      // are forced.
      if (output.shouldEncodeElementDefault(desc) || !enabled) {
         output.encodeBooleanElement(desc, 2, spec.enabled);
      }

      // Float.compare treats NaN as equal only to NaN, so a NaN position never matches 0.5 and is
      // written; for example, posX 0.25 is written while exactly 0.5 is skipped.
      if (output.shouldEncodeElementDefault(desc) || Float.compare(posX, 0.5F) != 0) {
         output.encodeFloatElement(desc, 3, spec.posX);
      }

      if (output.shouldEncodeElementDefault(desc) || Float.compare(posY, 0.5F) != 0) {
         output.encodeFloatElement(desc, 4, spec.posY);
      }

      // Width and height share the same default of 0.18.
      if (output.shouldEncodeElementDefault(desc) || Float.compare(width, 0.18F) != 0) {
         output.encodeFloatElement(desc, 5, spec.width);
      }

      if (output.shouldEncodeElementDefault(desc) || Float.compare(height, 0.18F) != 0) {
         output.encodeFloatElement(desc, 6, spec.height);
      }

      // Both audio flags are written only when true or when defaults are forced.
      if (output.shouldEncodeElementDefault(desc) || audioOnDevice) {
         output.encodeBooleanElement(desc, 7, spec.audioOnDevice);
      }

      if (output.shouldEncodeElementDefault(desc) || audioInStream) {
         output.encodeBooleanElement(desc, 8, spec.audioInStream);
      }

      // A caption scale of exactly 1.0 is omitted.
      if (output.shouldEncodeElementDefault(desc) || Float.compare(captionScale, 1.0F) != 0) {
         output.encodeFloatElement(desc, 9, spec.captionScale);
      }

      // captionVisible, like enabled, is written only when false unless defaults are forced.
      if (output.shouldEncodeElementDefault(desc) || !captionVisible) {
         output.encodeBooleanElement(desc, 10, spec.captionVisible);
      }

      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor desc = descriptor;
      ReaderBuffer input = decoder.beginStructure(desc);
      // Bits 1 through 1024 mark indices 0 to 10; for example, a stream carrying id, url and
      // captionScale gives 1 | 2 | 512 = 515.
      int seenMask = 0;
      String id = null;
      String url = null;
      boolean enabled = false;
      float posX = 0.0F;
      float posY = 0.0F;
      float width = 0.0F;
      float height = 0.0F;
      boolean audioOnDevice = false;
      boolean audioInStream = false;
      float captionScale = 0.0F;
      boolean captionVisible = false;
      boolean reading = true;

      while(reading) {
         // An index of -1 stops the loop.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               url = input.decodeStringElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               enabled = input.decodeBooleanElement(desc, 2);
               seenMask |= 4;
               break;
            case 3:
               posX = input.decodeFloatElement(desc, 3);
               seenMask |= 8;
               break;
            case 4:
               posY = input.decodeFloatElement(desc, 4);
               seenMask |= 16;
               break;
            case 5:
               width = input.decodeFloatElement(desc, 5);
               seenMask |= 32;
               break;
            case 6:
               height = input.decodeFloatElement(desc, 6);
               seenMask |= 64;
               break;
            case 7:
               audioOnDevice = input.decodeBooleanElement(desc, 7);
               seenMask |= 128;
               break;
            case 8:
               audioInStream = input.decodeBooleanElement(desc, 8);
               seenMask |= 256;
               break;
            case 9:
               captionScale = input.decodeFloatElement(desc, 9);
               seenMask |= 512;
               break;
            case 10:
               captionVisible = input.decodeBooleanElement(desc, 10);
               seenMask |= 1024;
               break;
            // Any index above 10 is reported, and the method returns null without calling
            // endStructure.
            default:
               DiagnosticOut.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(desc);
      // Undecoded floats arrive as 0.0 and booleans as false; the mask tells them apart from
      // decoded values.
      return new AlertSpec(seenMask, id, url, enabled, posX, posY, width, height, audioOnDevice, audioInStream, captionScale, captionVisible);
   }

   static {
      OverlayConfig$$serializer serializer = new OverlayConfig$$serializer();
      INSTANCE = serializer;
      // The count 11 must match the number of addElement calls that follow.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.core.OverlayConfig", (NestedSerializer)serializer, 11);
      // The false flag marks id and url, the two elements serialize always writes; the other nine
      // are true.
      generated.addElement("id", false);
      generated.addElement("url", false);
      generated.addElement("enabled", true);
      generated.addElement("posX", true);
      generated.addElement("posY", true);
      generated.addElement("width", true);
      generated.addElement("height", true);
      generated.addElement("audioOnDevice", true);
      generated.addElement("audioInStream", true);
      generated.addElement("captionScale", true);
      generated.addElement("captionVisible", true);
      descriptor = (Descriptor)generated;
   }
}
