/*
 * Converts HUD display flags to and from a structure of nine booleans, one for each readout such
 * as battery, thermal state, networks and bitrate. The descriptor is registered under the serial
 * name app.brix.core.HudConfig, while the objects that deserialize builds and serialize casts are
 * HudSettings. Decoding records each element's value and presence bit and passes them in element
 * order to the HudSettings constructor. Encoding writes a flag only when it is false.
 */
package app.brix.core;

import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.HudSettings;
import unnamed.StructureEncoder;
import unnamed.SerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.ThrowHelpers;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedSerializerMarker;

@GeneratedSerializerMarker
public final class HudConfig$$serializer implements GeneratedSerializer {
   /**
    * Initialized before the static block, which passes it to the descriptor constructor.
    */
   public static final HudConfig$$serializer INSTANCE = new HudConfig$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HudConfig$$serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // one bit per element found in the input
      int seen = 0;
      // Cleared only by index -1; the nine elements can arrive in any order.
      int reading = 1;
      // Placeholders only; seen tells the constructor which flags the input actually supplied.
      boolean showAudioLevel = false;
      boolean showViewers = false;
      boolean showScene = false;
      boolean showVersion = false;
      boolean showUptime = false;
      boolean showBitrate = false;
      boolean showNetworks = false;
      boolean showThermal = false;
      boolean showBattery = false;

      while(reading != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            showBattery = input.decodeBooleanElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            showThermal = input.decodeBooleanElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            showNetworks = input.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            showBitrate = input.decodeBooleanElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            showUptime = input.decodeBooleanElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            showVersion = input.decodeBooleanElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            showScene = input.decodeBooleanElement(descriptor, 6);
            seen |= 64;
            break;
         case 7:
            showViewers = input.decodeBooleanElement(descriptor, 7);
            seen |= 128;
            break;
         // Bit values double with each index, so showAudioLevel at 8 sets 256 and an input with
         // all nine elements gives seen = 511.
         case 8:
            showAudioLevel = input.decodeBooleanElement(descriptor, 8);
            seen |= 256;
            break;
         // Any index other than -1 or 0 to 8 is passed to ThrowHelpers.e, and null is returned
         // before endStructure.
         default:
            ThrowHelpers.e(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // The mask comes first, then the nine flags in element order from showBattery to
      // showAudioLevel.
      return new HudSettings(seen, showBattery, showThermal, showNetworks, showBitrate, showUptime, showVersion, showScene, showViewers, showAudioLevel);
   }

   @Override
   public final KSerializer[] childSerializers() {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // Nine references to the same boolean serializer, one per descriptor index.
      KSerializer[] serializers = new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StructureEncoder encoder, Object value) {
      // The cast requires a HudSettings; any other type throws ClassCastException here.
      HudSettings config = (HudSettings)value;
      // The read order here does not matter; the writes below follow indices 0 to 8.
      boolean showAudioLevel = config.showAudioLevel;
      boolean showViewers = config.showViewers;
      boolean showScene = config.showScene;
      boolean showVersion = config.showVersion;
      boolean showUptime = config.showUptime;
      boolean showBitrate = config.showBitrate;
      boolean showNetworks = config.showNetworks;
      boolean showThermal = config.showThermal;
      boolean showBattery = config.showBattery;
      SerialDescriptor descriptor = HudConfig$$serializer.descriptor;
      StructureEncoder output = encoder.beginStructure(descriptor);
      // elements still holding their default value are skipped unless x() asks for them
      if(output.x(descriptor) || !showBattery) {
         output.encodeBooleanElement(descriptor, 0, showBattery);
      }

      if(output.x(descriptor) || !showThermal) {
         output.encodeBooleanElement(descriptor, 1, showThermal);
      }

      if(output.x(descriptor) || !showNetworks) {
         output.encodeBooleanElement(descriptor, 2, showNetworks);
      }

      if(output.x(descriptor) || !showBitrate) {
         output.encodeBooleanElement(descriptor, 3, showBitrate);
      }

      if(output.x(descriptor) || !showUptime) {
         output.encodeBooleanElement(descriptor, 4, showUptime);
      }

      if(output.x(descriptor) || !showVersion) {
         output.encodeBooleanElement(descriptor, 5, showVersion);
      }

      if(output.x(descriptor) || !showScene) {
         output.encodeBooleanElement(descriptor, 6, showScene);
      }

      if(output.x(descriptor) || !showViewers) {
         output.encodeBooleanElement(descriptor, 7, showViewers);
      }

      if(output.x(descriptor) || !showAudioLevel) {
         output.encodeBooleanElement(descriptor, 8, showAudioLevel);
      }

      output.endStructure(descriptor);
   }

   static {
      // The element count of 9 matches the addElement calls. All nine are added with true, and
      // serialize writes none of them unconditionally.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.brix.core.HudConfig", INSTANCE, 9);
      // Call order assigns indices 0 to 8, which the switch cases and encode calls depend on.
      elements.addElement("showBattery", true);
      elements.addElement("showThermal", true);
      elements.addElement("showNetworks", true);
      elements.addElement("showBitrate", true);
      elements.addElement("showUptime", true);
      elements.addElement("showVersion", true);
      elements.addElement("showScene", true);
      elements.addElement("showViewers", true);
      elements.addElement("showAudioLevel", true);
      descriptor = elements;
   }
}
