/*
 * Scene is an immutable value of nine fields: an id and a name, a video source, an audio source,
 * an image URI, a camera facing and three id lists. It is built either directly from all nine
 * values or, on deserialization, from a presence bit mask that requires id and name and fills
 * defaults for the rest. The static childSerializers table uses the same field order as the mask
 * bits. copy builds a new Scene from an existing one, and equals, hashCode and toString each cover
 * all nine fields in declaration order.
 */
package app.brix.core;

import unnamed.*;

import app.brix.core.Scene$$serializer;

import java.util.List;

public final class Scene {
   public static final SceneCompanion Companion = new SceneCompanion();
   /**
    * Slot i matches field i and mask bit i in the deserialization constructor, so adding or moving
    * a field means updating this table, the bit tests and both constructors together.
    */
   public static final LazyValue[] childSerializers;
   public final String id;
   public final String name;
   public final SourceType source;
   public final AudioSourceType audio;
   public final String imageUri;
   public final CameraFacing camera;
   /**
    * The three lists are assigned as given in both constructors with no copy, so a caller that
    * keeps and changes its list also changes this Scene.
    */
   public final List widgetIds;
   public final List overlayIds;
   public final List browserWidgetIds;

   static {
      // One slot per constructor field in order. The String fields id, name and imageUri (0, 1, 4)
      // need none. The others are created lazily in publication mode.
      LazyValue[] serializers = new LazyValue[9];
      serializers[0] = null;
      serializers[1] = null;
      serializers[2] = ConnectionState2.lazyOf(LazyMode.PUBLICATION, new LazyInitializer((byte)4));
      serializers[3] = ConnectionState2.lazyOf(LazyMode.PUBLICATION, new LazyInitializer((byte)5));
      serializers[4] = null;
      serializers[5] = ConnectionState2.lazyOf(LazyMode.PUBLICATION, new LazyInitializer((byte)6));
      serializers[6] = ConnectionState2.lazyOf(LazyMode.PUBLICATION, new LazyInitializer((byte)7));
      serializers[7] = ConnectionState2.lazyOf(LazyMode.PUBLICATION, new LazyInitializer((byte)8));
      serializers[8] = ConnectionState2.lazyOf(LazyMode.PUBLICATION, new LazyInitializer((byte)9));
      childSerializers = serializers;
   }

   /**
    * Stores every argument without checks; a null id later makes hashCode throw, because hashCode
    * calls id.hashCode() directly.
    */
   public Scene(String id, String name, SourceType source, AudioSourceType audio, String imageUri, CameraFacing camera, List widgetIds, List overlayIds, List browserWidgetIds) {
      this.id = id;
      this.name = name;
      this.source = source;
      this.audio = audio;
      this.imageUri = imageUri;
      this.camera = camera;
      this.widgetIds = widgetIds;
      this.overlayIds = overlayIds;
      this.browserWidgetIds = browserWidgetIds;
   }

   // Deserialization constructor: each bit of the mask marks a field present in the input; id and name are required.
   public Scene(int mask, String id, String name, SourceType source, AudioSourceType audio, String imageUri, CameraFacing camera, List widgetIds, List overlayIds, List browserWidgetIds) {
      // Bit 0 marks id and bit 1 marks name; both must be set. For example, mask 0x1FF has every
      // field and mask 1 lacks name. If missingFields returns, throw null raises a
      // NullPointerException.
      if (3 != (mask & 3)) {
         SerializerChecks.missingFields(mask, 3, Scene$$serializer.INSTANCE.descriptor());
         throw null;
      }

      this.id = id;
      this.name = name;
      // Absent fields take defaults: CAMERA, MIC, "", BACK, and the shared empty list for the
      // three lists.
      if ((mask & 4) == 0) {
         this.source = SourceType.CAMERA;
      } else {
         this.source = source;
      }

      if ((mask & 8) == 0) {
         this.audio = AudioSourceType.MIC;
      } else {
         this.audio = audio;
      }

      if ((mask & 16) == 0) {
         this.imageUri = "";
      } else {
         this.imageUri = imageUri;
      }

      if ((mask & 32) == 0) {
         this.camera = CameraFacing.BACK;
      } else {
         this.camera = camera;
      }

      // One shared list instance is the default for all three lists, so absent lists in different
      // scenes are the same object.
      List empty = UnitObject.INSTANCE;
      if ((mask & 64) == 0) {
         this.widgetIds = empty;
      } else {
         this.widgetIds = widgetIds;
      }

      if ((mask & 128) == 0) {
         this.overlayIds = empty;
      } else {
         this.overlayIds = overlayIds;
      }

      if ((mask & 256) == 0) {
         this.browserWidgetIds = empty;
      } else {
         this.browserWidgetIds = browserWidgetIds;
      }
   }

   // Bits of the mask that are set keep the scene's own value instead of the argument.
   public static Scene copy(Scene scene, String name, SourceType source, AudioSourceType audio, String imageUri, CameraFacing camera, List widgetIds, int mask) {
      // The id always comes from the scene and bit 0 is never read, so copy cannot change
      // identity. Mask 0x1FE keeps every field and yields a scene equal to the original; mask 0
      // takes name through widgetIds from the arguments.
      String id = scene.id;
      String newName = (mask & 2) != 0 ? scene.name : name;
      SourceType newSource = (mask & 4) != 0 ? scene.source : source;
      AudioSourceType newAudio = (mask & 8) != 0 ? scene.audio : audio;
      String newImageUri = (mask & 16) != 0 ? scene.imageUri : imageUri;
      CameraFacing newCamera = (mask & 32) != 0 ? scene.camera : camera;
      List newWidgetIds = (mask & 64) != 0 ? scene.widgetIds : widgetIds;
      List empty = UnitObject.INSTANCE;
      // No overlay or browser-widget list is passed in, so clearing bit 7 or 8 gives the shared
      // empty list rather than any caller value.
      List newOverlayIds = (mask & 128) != 0 ? scene.overlayIds : empty;
      List newBrowserWidgetIds = (mask & 256) != 0 ? scene.browserWidgetIds : empty;
      return new Scene(id, newName, newSource, newAudio, newImageUri, newCamera, newWidgetIds, newOverlayIds, newBrowserWidgetIds);
   }

   @Override
   public final String toString() {
      // The non-string fields go through append, so the three lists print their elements inline
      // and the output grows with their size.
      return StringConcat.start("Scene(id=", this.id, ", name=", this.name, ", source=").append(this.source).append(", audio=").append(this.audio)
              .append(", imageUri=").append(this.imageUri).append(", camera=").append(this.camera).append(", widgetIds=").append(this.widgetIds)
              .append(", overlayIds=").append(this.overlayIds).append(", browserWidgetIds=").append(this.browserWidgetIds).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over all nine fields in declaration order. It must cover the same
      // fields equals compares.
      int hash = HashMix.addString(this.id.hashCode() * 31, this.name, 31);
      // source, audio and camera are hashed with hashCode() directly, so a Scene holding null in
      // any of them cannot be hashed.
      hash = (this.source.hashCode() + hash) * 31;
      hash = HashMix.addString((this.audio.hashCode() + hash) * 31, this.imageUri, 31);
      hash = (this.camera.hashCode() + hash) * 31;
      hash = HashMix.addList(this.widgetIds, hash, 31);
      hash = HashMix.addList(this.overlayIds, hash, 31);
      // browserWidgetIds is added last with no further multiply by 31, which ends the chain.
      return this.browserWidgetIds.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Scene)) {
         return false;
      } else {
         Scene scene = (Scene)other;
         if (!ObjectsUtil.areEqual(this.id, scene.id)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.name, scene.name)) {
            return false;
         } else if (this.source != scene.source) {
            return false;
         } else if (this.audio != scene.audio) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.imageUri, scene.imageUri)) {
            return false;
         } else if (this.camera != scene.camera) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.widgetIds, scene.widgetIds)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.overlayIds, scene.overlayIds)) {
            return false;
         } else {
            // The last comparison decides the result directly, so two scenes are equal only when
            // all nine fields match.
            return ObjectsUtil.areEqual(this.browserWidgetIds, scene.browserWidgetIds);
         }
      }
   }
}
