/*
 * Converts KickSettings objects to and from a structured format under the descriptor name
 * app.brix.core.KickIntegration, with nine elements: six strings, a long, a list and a boolean.
 * The list uses a serializer resolved lazily from KickSettings.childSerializers. The static
 * initializer builds the single INSTANCE and the descriptor, and the order of its addElement calls
 * fixes the indices 0 to 8 that children, serialize and deserialize use. serialize writes an
 * element only when the output asks for defaults or the value differs from its default.
 * deserialize accepts elements in any order, records which ones arrived in a bit mask and passes
 * that mask to the KickSettings constructor.
 */
package app.brix.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DiagnosticOut;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.KickSettings;
import unnamed.Lazy;
import unnamed.LongSerializer;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnitObject;
import unnamed.WriterBuffer;

@Serializable
public final class KickIntegration$$serializer implements NestedSerializer {
   /**
    * Shared single instance; it is also the serializer handed to the descriptor in the static
    * block.
    */
   public static final KickIntegration$$serializer INSTANCE;
   /**
    * Built once in the static initializer; getDescriptor, serialize and deserialize all use this
    * same object.
    */
   private static final Descriptor descriptor;

   @Override
   public final KSerializer[] children() {
      // Entry 7 of the class-level lazy array supplies the list serializer; getValue resolves it
      // when needed, and no other entry is read here.
      Lazy[] serializers = KickSettings.childSerializers;
      // The array order must match the element indices registered in the static block: positions 0
      // to 3, 5 and 6 are strings, 4 is the long, 7 the list and 8 the boolean.
      Object[] elements = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)serializers[7].getValue(), (KSerializer)BooleanSerializer.INSTANCE};
      return (KSerializer[])elements;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(WriterBuffer encoder, Object value) {
      KickSettings integration = (KickSettings)value;
      Descriptor desc = descriptor;
      // Every element write goes through the returned structure writer, which is closed by
      // endStructure at the end.
      WriterBuffer output = encoder.beginStructure(desc);
      Lazy[] serializers = KickSettings.childSerializers;
      // Each guard has the same shape: write when the output asks for default values, otherwise
      // only when the field differs from its default. For example, a settings object whose only
      // non-default field is expiresAtMs produces just element 4.
      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.clientId, "")) {
         output.encodeStringElement(desc, 0, integration.clientId);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.clientSecret, "")) {
         output.encodeStringElement(desc, 1, integration.clientSecret);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.accessToken, "")) {
         output.encodeStringElement(desc, 2, integration.accessToken);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.refreshToken, "")) {
         output.encodeStringElement(desc, 3, integration.refreshToken);
      }

      // The long default is 0, so an expiry of 0 is omitted unless defaults are forced.
      if (output.shouldEncodeElementDefault(desc) || integration.expiresAtMs != 0L) {
         output.encodeLongElement(desc, 4, integration.expiresAtMs);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.userId, "")) {
         output.encodeStringElement(desc, 5, integration.userId);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.login, "")) {
         output.encodeStringElement(desc, 6, integration.login);
      }

      // The list is compared against UnitObject.INSTANCE as its default and encoded with the same
      // lazy serializer that children reports for index 7.
      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(integration.grantedScopes, UnitObject.INSTANCE)) {
         output.encodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), integration.grantedScopes);
      }

      // False is the default for this flag, so false is omitted.
      if (output.shouldEncodeElementDefault(desc) || integration.wantStreamKey) {
         output.encodeBooleanElement(desc, 8, integration.wantStreamKey);
      }

      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor desc = descriptor;
      ReaderBuffer input = decoder.beginStructure(desc);
      Lazy[] serializers = KickSettings.childSerializers;
      // Locals hold decoded values until the loop ends; elements never seen keep these
      // placeholders of null, 0 or false.
      boolean reading = true;
      // Bit i is set when element i is decoded; for example, reading only clientId and expiresAtMs
      // gives 1 | 16 = 17.
      int seenMask = 0;
      String clientId = null;
      String clientSecret = null;
      String accessToken = null;
      String refreshToken = null;
      long expiresAtMs = 0L;
      String userId = null;
      String login = null;
      List grantedScopes = null;
      boolean wantStreamKey = false;

      while(reading) {
         // Elements can arrive in any order, and an index of -1 ends the loop.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               clientId = input.decodeStringElement(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               clientSecret = input.decodeStringElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               accessToken = input.decodeStringElement(desc, 2);
               seenMask |= 4;
               break;
            case 3:
               refreshToken = input.decodeStringElement(desc, 3);
               seenMask |= 8;
               break;
            case 4:
               expiresAtMs = input.decodeLongElement(desc, 4);
               seenMask |= 16;
               break;
            case 5:
               userId = input.decodeStringElement(desc, 5);
               seenMask |= 32;
               break;
            case 6:
               login = input.decodeStringElement(desc, 6);
               seenMask |= 64;
               break;
            case 7:
               // The current value is passed in as the previous one, which matters only when index
               // 7 appears more than once.
               grantedScopes = (List)input.decodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), grantedScopes);
               seenMask |= 128;
               break;
            case 8:
               wantStreamKey = input.decodeBooleanElement(desc, 8);
               seenMask |= 256;
               break;
            // An index outside 0 to 8 is reported to DiagnosticOut, and the method returns null at
            // once without reaching endStructure.
            default:
               DiagnosticOut.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(desc);
      // The mask goes in as the first constructor argument, followed by all nine values in index
      // order.
      return new KickSettings(seenMask, clientId, clientSecret, accessToken, refreshToken, expiresAtMs, userId, login, grantedScopes, wantStreamKey);
   }

   static {
      KickIntegration$$serializer serializer = new KickIntegration$$serializer();
      INSTANCE = serializer;
      // The element count 9 must equal the number of addElement calls below, whose call order
      // assigns indices 0 to 8.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.core.KickIntegration", (NestedSerializer)serializer, 9);
      // Every element here is registered with true, matching serialize, which may skip any of
      // them.
      generated.addElement("clientId", true);
      generated.addElement("clientSecret", true);
      generated.addElement("accessToken", true);
      generated.addElement("refreshToken", true);
      generated.addElement("expiresAtMs", true);
      generated.addElement("userId", true);
      generated.addElement("login", true);
      generated.addElement("grantedScopes", true);
      generated.addElement("wantStreamKey", true);
      descriptor = (Descriptor)generated;
   }
}
