/*
 * Converts CameraDefaults objects to and from a structured encoding through a descriptor of seven
 * elements built once at class load. Six of the elements are booleans handled directly.
 * defaultCamera, element 1, goes through a serializer taken from slot 1 of
 * CameraDefaults.childSerializers, a Lazy array that deserialize, childSerializers and serialize
 * all read. Decoding fills locals and a presence bitmask and passes them in element order to the
 * constructor. Encoding writes each element only when it differs from its skip value.
 */
package app.brix.core;

import unnamed.Decoder;
import unnamed.KSerializer;
import unnamed.BooleanSerializer;
import unnamed.CameraDefaults;
import unnamed.CameraFacing;
import unnamed.CompositeDecoder;
import unnamed.Lazy;
import unnamed.StructureEncoder;
import unnamed.SerialDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.ThrowHelpers;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedSerializerMarker;

@GeneratedSerializerMarker
public final class CameraDefaults$$serializer implements GeneratedSerializer {
   /**
    * Initialized ahead of the static block, which passes INSTANCE to the descriptor constructor.
    */
   public static final CameraDefaults$$serializer INSTANCE = new CameraDefaults$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CameraDefaults$$serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Only slot 1 of this array is read, for the CameraFacing element; getValue() is called on
      // each use to obtain the serializer.
      Lazy[] serializers = CameraDefaults.childSerializers;
      // one bit per element found in the input
      int seen = 0;
      int reading = 1;
      // Placeholders for elements the input leaves out. If defaultCamera is absent, it stays null
      // here and bit 2 stays clear in seen.
      CameraFacing defaultCamera = null;
      boolean tapToFocus = false;
      boolean mirrorFrontInStream = false;
      boolean mirrorFront = false;
      boolean opticalStabilization = false;
      boolean stabilization = false;
      boolean torchOnStart = false;

      while(reading != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            torchOnStart = input.decodeBooleanElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            // The current defaultCamera, null unless this element already appeared, is passed as
            // the previous value, and the result is cast back to CameraFacing.
            defaultCamera = (CameraFacing)input.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), defaultCamera);
            seen |= 2;
            break;
         case 2:
            stabilization = input.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            opticalStabilization = input.decodeBooleanElement(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            mirrorFront = input.decodeBooleanElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            mirrorFrontInStream = input.decodeBooleanElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            tapToFocus = input.decodeBooleanElement(descriptor, 6);
            seen |= 64;
            break;
         // Any index other than -1 or 0 to 6 is passed to ThrowHelpers.e, and null is returned
         // without reaching endStructure.
         default:
            ThrowHelpers.e(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // The bitmask comes first, then the values in descriptor order. For example, input holding
      // only mirrorFront and tapToFocus gives seen = 16 | 64 = 80.
      return new CameraDefaults(seen, torchOnStart, defaultCamera, stabilization, opticalStabilization, mirrorFront, mirrorFrontInStream, tapToFocus);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = CameraDefaults.childSerializers;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // Array positions mirror descriptor indices; every position except 1 shares the one boolean
      // serializer.
      KSerializer[] serializers = new KSerializer[]{booleanSerializer, (KSerializer)lazySerializers[1].getValue(), booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StructureEncoder encoder, Object value) {
      CameraDefaults defaults = (CameraDefaults)value;
      // The fields are copied to locals before beginStructure. The order of these reads does not
      // affect the output, which follows the element indices below.
      boolean tapToFocus = defaults.tapToFocus;
      boolean mirrorFrontInStream = defaults.mirrorFrontInStream;
      boolean mirrorFront = defaults.mirrorFront;
      boolean opticalStabilization = defaults.opticalStabilization;
      boolean stabilization = defaults.stabilization;
      CameraFacing defaultCamera = defaults.defaultCamera;
      boolean torchOnStart = defaults.torchOnStart;
      SerialDescriptor descriptor = CameraDefaults$$serializer.descriptor;
      StructureEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = CameraDefaults.childSerializers;
      // elements still holding their default value are skipped unless x() asks for them
      if(output.x(descriptor) || torchOnStart) {
         output.encodeBooleanElement(descriptor, 0, torchOnStart);
      }

      // The enum is compared by reference with BACK as the skip value, so any other constant, or
      // null, is written through the lazily obtained serializer.
      if(output.x(descriptor) || defaultCamera != CameraFacing.BACK) {
         output.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), defaultCamera);
      }

      if(output.x(descriptor) || stabilization) {
         output.encodeBooleanElement(descriptor, 2, stabilization);
      }

      if(output.x(descriptor) || opticalStabilization) {
         output.encodeBooleanElement(descriptor, 3, opticalStabilization);
      }

      // mirrorFront is the only element here whose skip value is true; the other five booleans are
      // skipped when false.
      if(output.x(descriptor) || !mirrorFront) {
         output.encodeBooleanElement(descriptor, 4, mirrorFront);
      }

      if(output.x(descriptor) || mirrorFrontInStream) {
         output.encodeBooleanElement(descriptor, 5, mirrorFrontInStream);
      }

      if(output.x(descriptor) || tapToFocus) {
         output.encodeBooleanElement(descriptor, 6, tapToFocus);
      }

      output.endStructure(descriptor);
   }

   static {
      // The element count of 7 must equal the addElement calls. Every element is added with true,
      // and serialize writes none of them unconditionally.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.brix.core.CameraDefaults", INSTANCE, 7);
      elements.addElement("torchOnStart", true);
      elements.addElement("defaultCamera", true);
      elements.addElement("stabilization", true);
      elements.addElement("opticalStabilization", true);
      elements.addElement("mirrorFront", true);
      elements.addElement("mirrorFrontInStream", true);
      elements.addElement("tapToFocus", true);
      descriptor = elements;
   }
}
