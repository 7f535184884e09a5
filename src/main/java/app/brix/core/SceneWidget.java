/*
 * Holds one scene widget as seventeen immutable values: id, kind, name, an enabled flag, position
 * and size, a url, two audio flags, caption scale and visibility, a refresh period in
 * milliseconds, an image reference, a text template and a text scale. There are three ways to
 * build one. The full constructor stores values as given. The mask constructor swaps chosen
 * arguments for defaults. The seen constructor reports a missing id through the generated
 * serializer's descriptor and defaults any other property that was not read. copy$default and copy
 * derive a changed widget from an existing one, and resolveSource picks the text that identifies
 * the widget.
 */
package app.brix.core;

import unnamed.*;

import app.brix.core.SceneWidget$$serializer;

public final class SceneWidget {
   public final String id;
   public final WidgetKind kind;
   public final String name;
   public final boolean enabled;
   public final float posX;
   public final float posY;
   public final float width;
   public final float height;
   public final String url;
   public final boolean audioOnDevice;
   public final boolean audioInStream;
   public final float captionScale;
   public final boolean captionVisible;
   public final long refreshMs;
   public final String imageUri;
   public final String template;
   public final float textScale;
   public static final SceneWidgetCompanion Companion;
   /**
    * One slot per property in declaration order, seventeen in all, matching the constructor
    * parameters; only index 1, the kind property, is non-null.
    */
   public static final Lazy[] CHILD_SERIALIZERS;

   static {
      Companion = new SceneWidgetCompanion();
      LazyInitializer initializer = new LazyInitializer((byte)12);
      // The kind slot is a Lazy, so that entry is created on first use rather than while this
      // class initializes.
      CHILD_SERIALIZERS = new Lazy[]{null, ConnectionState2.lazy(LazyMode.PUBLICATION, initializer), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
   }

   /**
    * Stores every value as given, with no checks; the mask constructor and copy$default both end
    * here.
    */
   public SceneWidget(String id, WidgetKind kind, String name, boolean enabled, float posX, float posY, float width, float height, String url, boolean audioOnDevice, boolean audioInStream, float captionScale, boolean captionVisible, long refreshMs, String imageUri, String template, float textScale) {
      this.id = id;
      this.kind = kind;
      this.name = name;
      this.enabled = enabled;
      this.posX = posX;
      this.posY = posY;
      this.width = width;
      this.height = height;
      this.url = url;
      this.audioOnDevice = audioOnDevice;
      this.audioInStream = audioInStream;
      this.captionScale = captionScale;
      this.captionVisible = captionVisible;
      this.refreshMs = refreshMs;
      this.imageUri = imageUri;
      this.template = template;
      this.textScale = textScale;
   }

   /**
    * A set mask bit replaces the matching argument with its default, using the same bit positions
    * as the seen constructor below (8 for enabled up to 8192 for refreshMs). name, imageUri and
    * template are always empty, textScale is always 1.0, and id and kind are always taken as
    * given. Example: mask 192 (64 + 128) keeps every argument except width and height, which both
    * become 0.18.
    */
   public SceneWidget(String id, WidgetKind kind, boolean enabled, float posX, float posY, float width, float height, String url, boolean audioOnDevice, boolean audioInStream, float captionScale, boolean captionVisible, long refreshMs, int mask) {
      this(
         id,
         kind,
         "",
         (mask & 8) != 0 ? true : enabled,
         (mask & 16) != 0 ? 0.5F : posX,
         (mask & 32) != 0 ? 0.5F : posY,
         (mask & 64) != 0 ? 0.18F : width,
         (mask & 128) != 0 ? 0.18F : height,
         (mask & 256) != 0 ? "" : url,
         (mask & 512) != 0 ? false : audioOnDevice,
         (mask & 1024) != 0 ? false : audioInStream,
         (mask & 2048) != 0 ? 1.0F : captionScale,
         (mask & 4096) != 0 ? true : captionVisible,
         (mask & 8192) != 0 ? 200L : refreshMs,
         "",
         "",
         1.0F
      );
   }

   /**
    * Bit values of seen follow declaration order: 1 id, 2 kind, 4 name, and so on up to 65536 for
    * textScale. Only id is required, and every other unset bit gives that property's default.
    * Example: seen 19 (1 + 2 + 16) keeps id, kind and posX and yields name "", enabled true, posY
    * 0.5, width and height 0.18, url "", refreshMs 200, captionScale and textScale 1.0.
    */
   public SceneWidget(int seen, String id, WidgetKind kind, String name, boolean enabled, float posX, float posY, float width, float height, String url, boolean audioOnDevice, boolean audioInStream, float captionScale, boolean captionVisible, long refreshMs, String imageUri, String template, float textScale) {
      if ((seen & 1) == 0) {
         // A missing id is reported against the serializer's descriptor; if that call ever
         // returned, throw null would still raise a NullPointerException, so no widget is built
         // without an id.
         SerializationChecks.throwMissingFields(seen, 1, SceneWidget$$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         if ((seen & 2) == 0) {
            // An unread kind falls back to DONATION_ALERT, a default that the mask constructor
            // never applies.
            this.kind = WidgetKind.DONATION_ALERT;
         } else {
            this.kind = kind;
         }

         if ((seen & 4) == 0) {
            this.name = "";
         } else {
            this.name = name;
         }

         if ((seen & 8) == 0) {
            this.enabled = true;
         } else {
            this.enabled = enabled;
         }

         if ((seen & 16) == 0) {
            this.posX = 0.5F;
         } else {
            this.posX = posX;
         }

         if ((seen & 32) == 0) {
            this.posY = 0.5F;
         } else {
            this.posY = posY;
         }

         if ((seen & 64) == 0) {
            this.width = 0.18F;
         } else {
            this.width = width;
         }

         if ((seen & 128) == 0) {
            this.height = 0.18F;
         } else {
            this.height = height;
         }

         if ((seen & 256) == 0) {
            this.url = "";
         } else {
            this.url = url;
         }

         if ((seen & 512) == 0) {
            this.audioOnDevice = false;
         } else {
            this.audioOnDevice = audioOnDevice;
         }

         if ((seen & 1024) == 0) {
            this.audioInStream = false;
         } else {
            this.audioInStream = audioInStream;
         }

         if ((seen & 2048) == 0) {
            this.captionScale = 1.0F;
         } else {
            this.captionScale = captionScale;
         }

         if ((seen & 4096) == 0) {
            this.captionVisible = true;
         } else {
            this.captionVisible = captionVisible;
         }

         if ((seen & 8192) == 0) {
            this.refreshMs = 200L;
         } else {
            this.refreshMs = refreshMs;
         }

         if ((seen & 16384) == 0) {
            this.imageUri = "";
         } else {
            this.imageUri = imageUri;
         }

         if ((32768 & seen) == 0) {
            this.template = "";
         } else {
            this.template = template;
         }

         if ((65536 & seen) == 0) {
            this.textScale = 1.0F;
         } else {
            this.textScale = textScale;
         }
      }
   }

   /**
    * A non-blank name wins. Otherwise TEXT widgets use their template, IMAGE widgets the part of
    * imageUri after its last '/', and every other kind its url. Example: an IMAGE widget with name
    * "  " and imageUri "a/b/cat.png" gives "cat.png".
    */
   public final String resolveSource() {
      String name = this.name;
      if (!StringUtils.isBlank(name)) {
         return name;
      } else if (this.kind == WidgetKind.TEXT) {
         return this.template;
      } else {
         return this.kind == WidgetKind.IMAGE
            ? StringUtils.substringAfterLast(this.imageUri, '/')
            : this.url;
      }
   }

   // copies the widget; a set bit in mask keeps the source's value for that field
   public static SceneWidget copy$default(
      SceneWidget source,
      WidgetKind kind,
      String name,
      boolean enabled,
      float posX,
      float posY,
      float width,
      float height,
      String url,
      boolean audioOnDevice,
      boolean audioInStream,
      float captionScale,
      boolean captionVisible,
      long refreshMs,
      String imageUri,
      String template,
      float textScale,
      int mask
   ) {
      // id is not a parameter, so a copy always keeps the source's id. Each set mask bit uses the
      // same positions as the constructors and takes that value from the source. Example: mask 6
      // (2 + 4) takes kind and name from the source and every other value from the arguments.
      String newId = source.id;
      WidgetKind newKind = kind;
      if ((mask & 2) != 0) {
         newKind = source.kind;
      }

      String newName = name;
      if ((mask & 4) != 0) {
         newName = source.name;
      }

      boolean newEnabled = (mask & 8) != 0 ? source.enabled : enabled;
      float newPosX = (mask & 16) != 0 ? source.posX : posX;
      float newPosY = (mask & 32) != 0 ? source.posY : posY;
      float newWidth = (mask & 64) != 0 ? source.width : width;
      float newHeight = (mask & 128) != 0 ? source.height : height;
      String newUrl = url;
      if ((mask & 256) != 0) {
         newUrl = source.url;
      }

      boolean newAudioOnDevice = (mask & 512) != 0 ? source.audioOnDevice : audioOnDevice;
      boolean newAudioInStream = (mask & 1024) != 0 ? source.audioInStream : audioInStream;
      float newCaptionScale = (mask & 2048) != 0 ? source.captionScale : captionScale;
      boolean newCaptionVisible = (mask & 4096) != 0 ? source.captionVisible : captionVisible;
      // Here the refreshMs parameter itself is overwritten when bit 8192 is set, and is then
      // passed on like the other locals.
      if ((mask & 8192) != 0) {
         refreshMs = source.refreshMs;
      }

      String newImageUri = imageUri;
      if ((mask & 16384) != 0) {
         newImageUri = source.imageUri;
      }

      String newTemplate = template;
      if ((32768 & mask) != 0) {
         newTemplate = source.template;
      }

      float newTextScale = (mask & 65536) != 0 ? source.textScale : textScale;
      return new SceneWidget(
         newId, newKind, newName, newEnabled, newPosX, newPosY, newWidth, newHeight, newUrl, newAudioOnDevice, newAudioInStream, newCaptionScale, newCaptionVisible, refreshMs, newImageUri, newTemplate, newTextScale
      );
   }

   /**
    * Compares all seventeen fields. Floats go through Float.compare, so two NaN values count as
    * equal while 0.0 and -0.0 do not, unlike ==.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SceneWidget)) {
         return false;
      } else {
         SceneWidget that = (SceneWidget)other;
         if (!ObjectsUtil.areEqual(this.id, that.id)) {
            return false;
         } else if (this.kind != that.kind) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.name, that.name)) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else if (Float.compare(this.posX, that.posX) != 0) {
            return false;
         } else if (Float.compare(this.posY, that.posY) != 0) {
            return false;
         } else if (Float.compare(this.width, that.width) != 0) {
            return false;
         } else if (Float.compare(this.height, that.height) != 0) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.url, that.url)) {
            return false;
         } else if (this.audioOnDevice != that.audioOnDevice) {
            return false;
         } else if (this.audioInStream != that.audioInStream) {
            return false;
         } else if (Float.compare(this.captionScale, that.captionScale) != 0) {
            return false;
         } else if (this.captionVisible != that.captionVisible) {
            return false;
         } else if (this.refreshMs != that.refreshMs) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.imageUri, that.imageUri)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.template, that.template)) {
            return false;
         } else {
            return Float.compare(this.textScale, that.textScale) == 0;
         }
      }
   }

   /**
    * Folds every field in declaration order, from id to template, into one int through the BitUtil
    * and ShadowModifiersKt helpers with multiplier 31, then adds textScale's Float.hashCode. A
    * field added to the class has to be added here, in equals and in toString together.
    */
   @Override
   public int hashCode() {
      int idPart = this.id.hashCode() * 31;
      int enabledPart = BitUtil.hashBoolean(BitUtil.hashString((this.kind.hashCode() + idPart) * 31, this.name, 31), 31, this.enabled);
      int posXPart = ShadowModifiersKt.hashFloat(this.posX, enabledPart, 31);
      int posYPart = ShadowModifiersKt.hashFloat(this.posY, posXPart, 31);
      int widthPart = ShadowModifiersKt.hashFloat(this.width, posYPart, 31);
      int audioPart = BitUtil.hashBoolean(
         BitUtil.hashBoolean(BitUtil.hashString(ShadowModifiersKt.hashFloat(this.height, widthPart, 31), this.url, 31), 31, this.audioOnDevice), 31, this.audioInStream
      );
      int templatePart = BitUtil.hashString(
         BitUtil.hashString(
            BitUtil.hashLong(BitUtil.hashBoolean(ShadowModifiersKt.hashFloat(this.captionScale, audioPart, 31), 31, this.captionVisible), 31, this.refreshMs),
            this.imageUri,
            31
         ),
         this.template,
         31
      );
      return Float.hashCode(this.textScale) + templatePart;
   }

   /**
    * Lists all fields in declaration order as name=value pairs; text is printed unquoted, so an
    * empty name shows as "name=".
    */
   @Override
   public String toString() {
      return "SceneWidget(id="
         + this.id
         + ", kind="
         + this.kind
         + ", name="
         + this.name
         + ", enabled="
         + this.enabled
         + ", posX="
         + this.posX
         + ", posY="
         + this.posY
         + ", width="
         + this.width
         + ", height="
         + this.height
         + ", url="
         + this.url
         + ", audioOnDevice="
         + this.audioOnDevice
         + ", audioInStream="
         + this.audioInStream
         + ", captionScale="
         + this.captionScale
         + ", captionVisible="
         + this.captionVisible
         + ", refreshMs="
         + this.refreshMs
         + ", imageUri="
         + this.imageUri
         + ", template="
         + this.template
         + ", textScale="
         + this.textScale
         + ')';
   }

   /** Same as copy$default; the settings screens call it by this name. */
   public static SceneWidget copy(SceneWidget source, WidgetKind kind, String name, boolean enabled, float posX, float posY, float width,
         float height, String url, boolean audioOnDevice, boolean audioInStream, float captionScale, boolean captionVisible, long refreshMs,
         String imageUri, String template, float textScale, int mask) {
      // Passes every argument through unchanged, so the mask bits mean exactly what they mean for
      // copy$default.
      return copy$default(source, kind, name, enabled, posX, posY, width, height, url, audioOnDevice, audioInStream, captionScale,
            captionVisible, refreshMs, imageUri, template, textScale, mask);
   }
}
