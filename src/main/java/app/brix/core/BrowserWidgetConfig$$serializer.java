/*
 * Converts BrowserWidgetConfig objects to and from a structured encoding, element by element,
 * using one shared descriptor built once in the static initializer. The descriptor lists eight
 * elements in a fixed order. That order gives the indices that deserialize switches on, that
 * childSerializers fills and that serialize writes to, so all of these must change together.
 * Decoding collects values and a presence bitmask, then hands both to the constructor. Encoding
 * always writes id and url, and writes each remaining element only when it differs from a fixed
 * default.
 */
package app.brix.core;

import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BooleanSerializer;
import unnamed.BrowserWidgetConfig;
import unnamed.CompositeDecoder;
import unnamed.StructureEncoder;
import unnamed.SerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.ThrowHelpers;
import unnamed.FloatSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.StringSerializer;

@GeneratedSerializerMarker
public final class BrowserWidgetConfig$$serializer implements GeneratedSerializer {
   /**
    * Initialized before the static block runs, because Java runs static initializers in textual
    * order and the descriptor constructor there receives INSTANCE.
    */
   public static final BrowserWidgetConfig$$serializer INSTANCE = new BrowserWidgetConfig$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BrowserWidgetConfig$$serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // one bit per element found in the input
      int seen = 0;
      // Stays 1 until decodeElementIndex reports -1. Elements may arrive in any order, and each
      // case stores its value and sets bit 1 << index in seen.
      int reading = 1;
      // These starting values are placeholders only: an element absent from the input keeps its
      // null, false, 0 or 0.0 here, and its bit stays clear. For example, input holding only id
      // and url leaves seen = 1 | 2 = 3.
      String id = null;
      String url = null;
      boolean enabled = false;
      float posX = 0.0F;
      float posY = 0.0F;
      float width = 0.0F;
      float height = 0.0F;
      long refreshMs = 0L;

      while(reading != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            id = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            url = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            enabled = input.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            posX = input.decodeFloatElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            posY = input.decodeFloatElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            width = input.decodeFloatElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            height = input.decodeFloatElement(descriptor, 6);
            seen |= 64;
            break;
         case 7:
            refreshMs = input.decodeLongElement(descriptor, 7);
            seen |= 128;
            break;
         // Any index other than -1 or 0 to 7 lands here; the index is passed to ThrowHelpers.e and
         // null is returned after the call.
         default:
            ThrowHelpers.e(index);
            return null;
         }
      }

      // Reached only after the loop ends on -1, because the default branch returns before this
      // point.
      input.endStructure(descriptor);
      // The bitmask comes first, then the eight values in descriptor order.
      return new BrowserWidgetConfig(seen, id, url, enabled, posX, posY, width, height, refreshMs);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer per element, at the index the descriptor assigns: two strings, a boolean,
      // four floats and a long.
      KSerializer[] serializers = new KSerializer[8];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = BooleanSerializer.INSTANCE;
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      serializers[3] = floatSerializer;
      serializers[4] = floatSerializer;
      serializers[5] = floatSerializer;
      serializers[6] = floatSerializer;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[7] = longSerializer;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StructureEncoder encoder, Object value) {
      BrowserWidgetConfig config = (BrowserWidgetConfig)value;
      SerialDescriptor descriptor = BrowserWidgetConfig$$serializer.descriptor;
      StructureEncoder output = encoder.beginStructure(descriptor);
      String id = config.id;
      long refreshMs = config.refreshMs;
      float height = config.height;
      float width = config.width;
      float posY = config.posY;
      float posX = config.posX;
      boolean enabled = config.enabled;
      // id and url are written with no condition, matching the false flag they get in addElement
      // below.
      output.encodeStringElement(descriptor, 0, id);
      output.encodeStringElement(descriptor, 1, config.url);
      // elements still holding their default value are skipped unless x() asks for them
      if(output.x(descriptor) || !enabled) {
         output.encodeBooleanElement(descriptor, 2, enabled);
      }

      // Float.compare decides equality: a posX of exactly 0.5F is skipped, while any other value,
      // NaN included, is written.
      if(output.x(descriptor) || Float.compare(posX, 0.5F) != 0) {
         output.encodeFloatElement(descriptor, 3, posX);
      }

      if(output.x(descriptor) || Float.compare(posY, 0.5F) != 0) {
         output.encodeFloatElement(descriptor, 4, posY);
      }

      // width and height share the skip value 0.18F.
      if(output.x(descriptor) || Float.compare(width, 0.18F) != 0) {
         output.encodeFloatElement(descriptor, 5, width);
      }

      if(output.x(descriptor) || Float.compare(height, 0.18F) != 0) {
         output.encodeFloatElement(descriptor, 6, height);
      }

      // refreshMs is skipped only when it is exactly 200.
      if(output.x(descriptor) || refreshMs != 200L) {
         output.encodeLongElement(descriptor, 7, refreshMs);
      }

      output.endStructure(descriptor);
   }

   static {
      // Takes the serial name, the owning serializer and an element count of 8, which must equal
      // the number of addElement calls below.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.brix.core.BrowserWidgetConfig", INSTANCE, 8);
      // Call order assigns the indices, from 0 for id to 7 for refreshMs. The second argument is
      // false only for id and url, the two elements that serialize always writes.
      elements.addElement("id", false);
      elements.addElement("url", false);
      elements.addElement("enabled", true);
      elements.addElement("posX", true);
      elements.addElement("posY", true);
      elements.addElement("width", true);
      elements.addElement("height", true);
      elements.addElement("refreshMs", true);
      descriptor = elements;
   }
}
