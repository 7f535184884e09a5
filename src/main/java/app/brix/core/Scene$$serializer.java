/*
 * Converts Scene values to and from a nine-element structure: id and name strings, source, audio
 * and camera values, an image URI string, and three id lists. id and name are written on every
 * call; the other seven are written only when they differ from their defaults or when the output
 * asks for defaults. Non-string elements use serializers resolved lazily from
 * Scene.childSerializers at the same index. children, serialize and deserialize must therefore
 * agree with the order set in the static block. deserialize accepts elements in any order and
 * passes a bit mask of those it saw to the Scene constructor.
 */
package app.brix.core;

import java.util.List;

import unnamed.AudioSourceType;
import unnamed.CameraFacing;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DiagnosticOut;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import app.brix.core.Scene;
import unnamed.Serializable;
import unnamed.SourceType;
import unnamed.StringSerializer;
import unnamed.UnitObject;
import unnamed.WriterBuffer;

@Serializable
public final class Scene$$serializer implements NestedSerializer {
   public static final Scene$$serializer INSTANCE;
   private static final Descriptor descriptor;

   @Override
   public final KSerializer[] children() {
      Lazy[] serializers = Scene.childSerializers;
      // Positions 0, 1 and 4 use the string serializer; every other position reads the lazy entry
      // at the same position in Scene.childSerializers.
      Object[] elements = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)serializers[2].getValue(), (KSerializer)serializers[3].getValue(), (KSerializer)StringSerializer.INSTANCE, (KSerializer)serializers[5].getValue(), (KSerializer)serializers[6].getValue(), (KSerializer)serializers[7].getValue(), (KSerializer)serializers[8].getValue()};
      return (KSerializer[])elements;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(WriterBuffer encoder, Object value) {
      Scene scene = (Scene)value;
      Descriptor desc = descriptor;
      WriterBuffer output = encoder.beginStructure(desc);
      Lazy[] serializers = Scene.childSerializers;
      // Fields are copied to locals for the default checks, while the encode calls read the scene
      // fields directly.
      List browserWidgetIds = scene.browserWidgetIds;
      List overlayIds = scene.overlayIds;
      List widgetIds = scene.widgetIds;
      CameraFacing camera = scene.camera;
      String imageUri = scene.imageUri;
      AudioSourceType audio = scene.audio;
      SourceType source = scene.source;
      // id and name have no guard, matching their false flag in the static block.
      output.encodeStringElement(desc, 0, scene.id);
      output.encodeStringElement(desc, 1, scene.name);
      // Defaults are checked by identity: CAMERA for source, MIC for audio and BACK for camera.
      // For example, a scene with source CAMERA and any other audio writes element 3 but not
      // element 2.
      if (output.shouldEncodeElementDefault(desc) || source != SourceType.CAMERA) {
         output.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), scene.source);
      }

      if (output.shouldEncodeElementDefault(desc) || audio != AudioSourceType.MIC) {
         output.encodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), scene.audio);
      }

      // imageUri is omitted when it equals the literal default it is compared with.
      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(imageUri, "")) {
         output.encodeStringElement(desc, 4, scene.imageUri);
      }

      if (output.shouldEncodeElementDefault(desc) || camera != CameraFacing.BACK) {
         output.encodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), scene.camera);
      }

      // Each id list is compared with UnitObject.INSTANCE as its default and, when written, uses
      // the lazy serializer at its own index.
      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(widgetIds, UnitObject.INSTANCE)) {
         output.encodeSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), scene.widgetIds);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(overlayIds, UnitObject.INSTANCE)) {
         output.encodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), scene.overlayIds);
      }

      if (output.shouldEncodeElementDefault(desc) || !ObjectsUtil.areEqual(browserWidgetIds, UnitObject.INSTANCE)) {
         output.encodeSerializableElement(desc, 8, (KSerializer)serializers[8].getValue(), scene.browserWidgetIds);
      }

      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor desc = descriptor;
      ReaderBuffer input = decoder.beginStructure(desc);
      Lazy[] serializers = Scene.childSerializers;
      boolean reading = true;
      // Bits 1 to 256 mark indices 0 to 8; for example, a stream with only id, name and overlayIds
      // gives 1 | 2 | 128 = 131.
      int seenMask = 0;
      String id = null;
      String name = null;
      SourceType source = null;
      AudioSourceType audio = null;
      String imageUri = null;
      CameraFacing camera = null;
      List widgetIds = null;
      List overlayIds = null;
      List browserWidgetIds = null;

      while(reading) {
         // An index of -1 ends the loop.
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
               name = input.decodeStringElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               // Passing the current local as the previous value matters only if the same index
               // appears twice.
               source = (SourceType)input.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), source);
               seenMask |= 4;
               break;
            case 3:
               audio = (AudioSourceType)input.decodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), audio);
               seenMask |= 8;
               break;
            case 4:
               imageUri = input.decodeStringElement(desc, 4);
               seenMask |= 16;
               break;
            case 5:
               camera = (CameraFacing)input.decodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), camera);
               seenMask |= 32;
               break;
            case 6:
               widgetIds = (List)input.decodeSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), widgetIds);
               seenMask |= 64;
               break;
            case 7:
               overlayIds = (List)input.decodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), overlayIds);
               seenMask |= 128;
               break;
            case 8:
               browserWidgetIds = (List)input.decodeSerializableElement(desc, 8, (KSerializer)serializers[8].getValue(), browserWidgetIds);
               seenMask |= 256;
               break;
            // Indices above 8 are reported through DiagnosticOut, and null is returned without
            // calling endStructure.
            default:
               DiagnosticOut.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(desc);
      // Values follow the mask in index order, and elements that were not decoded arrive as null.
      return new Scene(seenMask, id, name, source, audio, imageUri, camera, widgetIds, overlayIds, browserWidgetIds);
   }

   static {
      Scene$$serializer serializer = new Scene$$serializer();
      INSTANCE = serializer;
      // The count 9 must equal the number of addElement calls; id and name get false and the rest
      // true, in line with which elements serialize may skip.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.core.Scene", (NestedSerializer)serializer, 9);
      generated.addElement("id", false);
      generated.addElement("name", false);
      generated.addElement("source", true);
      generated.addElement("audio", true);
      generated.addElement("imageUri", true);
      generated.addElement("camera", true);
      generated.addElement("widgetIds", true);
      generated.addElement("overlayIds", true);
      generated.addElement("browserWidgetIds", true);
      descriptor = (Descriptor)generated;
   }
}
