/*
 * Converts ChatSettings objects to and from a structured encoding with a fourteen-element
 * descriptor. The elements are per-service switches and identifiers, placement and size fractions,
 * a font scale and an emote flag. Unlike the two serializers above, deserialize and serialize
 * reach the descriptor through getDescriptor() rather than reading the static field directly.
 * Decoding accepts elements in any order, tracks them in a 14-bit mask and passes the mask and
 * values in element order to the constructor. Encoding skips every element still at its skip
 * value: booleans at false, strings equal to "", and floats at fixed values checked with
 * Float.compare.
 */
package app.brix.core;

import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BooleanSerializer;
import unnamed.ChatSettings;
import unnamed.CompositeDecoder;
import unnamed.Intrinsics;
import unnamed.StructureEncoder;
import unnamed.SerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.ThrowHelpers;
import unnamed.FloatSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedSerializerMarker;
import unnamed.StringSerializer;

@GeneratedSerializerMarker
public final class ChatSettings$$serializer implements GeneratedSerializer {
   /**
    * Assigned in the static block before the descriptor is built, because the descriptor
    * constructor receives this instance.
    */
   public static final ChatSettings$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Fourteen entries in descriptor order: booleans at 0, 2, 4 and 13; strings at 1, 3, 5, 6
      // and 7; floats at 8 through 12.
      KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // getDescriptor() returns the same static descriptor that the static block builds.
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // one bit per element found in the input
      int seen = 0;
      // Set to 0 only when decodeElementIndex returns -1.
      int reading = 1;
      // Placeholders for absent elements; seen records which ones the input replaced.
      boolean enabled = false;
      String twitchChannel = null;
      boolean kickEnabled = false;
      String kickChannel = null;
      boolean vkEnabled = false;
      String vkChannelUrl = null;
      String vkClientId = null;
      String vkClientSecret = null;
      float posX = 0.0F;
      float posY = 0.0F;
      float width = 0.0F;
      float height = 0.0F;
      float fontScale = 0.0F;
      boolean thirdPartyEmotes = false;

      while(reading != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            enabled = input.decodeBooleanElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            twitchChannel = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            kickEnabled = input.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            kickChannel = input.decodeStringElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            vkEnabled = input.decodeBooleanElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            vkChannelUrl = input.decodeStringElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            vkClientId = input.decodeStringElement(descriptor, 6);
            seen |= 64;
            break;
         case 7:
            vkClientSecret = input.decodeStringElement(descriptor, 7);
            seen |= 128;
            break;
         // Element n sets 1 << n, so posX at index 8 sets 256 and thirdPartyEmotes at 13 sets
         // 8192. An input carrying all fourteen elements gives seen = 16383.
         case 8:
            posX = input.decodeFloatElement(descriptor, 8);
            seen |= 256;
            break;
         case 9:
            posY = input.decodeFloatElement(descriptor, 9);
            seen |= 512;
            break;
         case 10:
            width = input.decodeFloatElement(descriptor, 10);
            seen |= 1024;
            break;
         case 11:
            height = input.decodeFloatElement(descriptor, 11);
            seen |= 2048;
            break;
         case 12:
            fontScale = input.decodeFloatElement(descriptor, 12);
            seen |= 4096;
            break;
         case 13:
            thirdPartyEmotes = input.decodeBooleanElement(descriptor, 13);
            seen |= 8192;
            break;
         // Any unknown index is passed to ThrowHelpers.e, and null is returned before
         // endStructure.
         default:
            ThrowHelpers.e(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // The constructor takes the mask first, then all fourteen values in descriptor order.
      return new ChatSettings(seen, enabled, twitchChannel, kickEnabled, kickChannel, vkEnabled, vkChannelUrl, vkClientId, vkClientSecret, posX, posY, width, height, fontScale, thirdPartyEmotes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StructureEncoder encoder, Object value) {
      ChatSettings settings = (ChatSettings)value;
      // The fields are copied to locals before the structure opens; the writes below follow
      // element indices, not this read order.
      boolean thirdPartyEmotes = settings.thirdPartyEmotes;
      float fontScale = settings.fontScale;
      float height = settings.height;
      float width = settings.width;
      float posY = settings.posY;
      float posX = settings.posX;
      String vkClientSecret = settings.vkClientSecret;
      String vkClientId = settings.vkClientId;
      String vkChannelUrl = settings.vkChannelUrl;
      boolean vkEnabled = settings.vkEnabled;
      String kickChannel = settings.kickChannel;
      boolean kickEnabled = settings.kickEnabled;
      String twitchChannel = settings.twitchChannel;
      boolean enabled = settings.enabled;
      SerialDescriptor descriptor = this.getDescriptor();
      StructureEncoder output = encoder.beginStructure(descriptor);
      // elements still holding their default value are skipped unless x() asks for them
      if(output.x(descriptor) || enabled) {
         output.encodeBooleanElement(descriptor, 0, enabled);
      }

      // Intrinsics.areEqual compares the channel with "", so any other value is written; the same
      // test guards the other four string elements.
      if(output.x(descriptor) || !Intrinsics.areEqual(twitchChannel, "")) {
         output.encodeStringElement(descriptor, 1, twitchChannel);
      }

      if(output.x(descriptor) || kickEnabled) {
         output.encodeBooleanElement(descriptor, 2, kickEnabled);
      }

      if(output.x(descriptor) || !Intrinsics.areEqual(kickChannel, "")) {
         output.encodeStringElement(descriptor, 3, kickChannel);
      }

      if(output.x(descriptor) || vkEnabled) {
         output.encodeBooleanElement(descriptor, 4, vkEnabled);
      }

      if(output.x(descriptor) || !Intrinsics.areEqual(vkChannelUrl, "")) {
         output.encodeStringElement(descriptor, 5, vkChannelUrl);
      }

      if(output.x(descriptor) || !Intrinsics.areEqual(vkClientId, "")) {
         output.encodeStringElement(descriptor, 6, vkClientId);
      }

      if(output.x(descriptor) || !Intrinsics.areEqual(vkClientSecret, "")) {
         output.encodeStringElement(descriptor, 7, vkClientSecret);
      }

      // Each float has its own skip value: posX 0.16, posY 0.5, width 0.28, height 0.42 and
      // fontScale 1.0. For example, with posX at 0.16 and fontScale at 1.2, only fontScale of the
      // two is written.
      if(output.x(descriptor) || Float.compare(posX, 0.16F) != 0) {
         output.encodeFloatElement(descriptor, 8, posX);
      }

      if(output.x(descriptor) || Float.compare(posY, 0.5F) != 0) {
         output.encodeFloatElement(descriptor, 9, posY);
      }

      if(output.x(descriptor) || Float.compare(width, 0.28F) != 0) {
         output.encodeFloatElement(descriptor, 10, width);
      }

      if(output.x(descriptor) || Float.compare(height, 0.42F) != 0) {
         output.encodeFloatElement(descriptor, 11, height);
      }

      if(output.x(descriptor) || Float.compare(fontScale, 1.0F) != 0) {
         output.encodeFloatElement(descriptor, 12, fontScale);
      }

      if(output.x(descriptor) || thirdPartyEmotes) {
         output.encodeBooleanElement(descriptor, 13, thirdPartyEmotes);
      }

      // Closes the structure that beginStructure opened on the same output, after all fourteen
      // conditional writes.
      output.endStructure(descriptor);
   }

   static {
      ChatSettings$$serializer instance = new ChatSettings$$serializer();
      INSTANCE = instance;
      // The count of 14 must match the addElement calls. Every element is added with true, and
      // serialize writes none of them without a condition.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.brix.core.ChatSettings", instance, 14);
      // Call order fixes the indices, from enabled at 0 to thirdPartyEmotes at 13, matching the
      // switch cases and encode calls.
      elements.addElement("enabled", true);
      elements.addElement("twitchChannel", true);
      elements.addElement("kickEnabled", true);
      elements.addElement("kickChannel", true);
      elements.addElement("vkEnabled", true);
      elements.addElement("vkChannelUrl", true);
      elements.addElement("vkClientId", true);
      elements.addElement("vkClientSecret", true);
      elements.addElement("posX", true);
      elements.addElement("posY", true);
      elements.addElement("width", true);
      elements.addElement("height", true);
      elements.addElement("fontScale", true);
      elements.addElement("thirdPartyEmotes", true);
      descriptor = elements;
   }
}
