package unnamed;

import app.brix.core.OverlayConfig$$serializer;

import java.util.Objects;

/**
 * A donation-alert overlay of the old settings format: a web page placed on the picture, with its
 * sound played on the device and/or mixed into the stream. Migration turns each into a widget.
 */
public final class AlertSpec {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String url;
    public final boolean enabled;
    public final float posX;
    public final float posY;
    public final float width;
    public final float height;
    public final boolean audioOnDevice;
    public final boolean audioInStream;
    public final float captionScale;
    public final boolean captionVisible;

    public AlertSpec(String id, String url, boolean enabled, float posX, float posY, float width, float height, boolean audioOnDevice,
            boolean audioInStream, float captionScale, boolean captionVisible) {
        this.id = id;
        this.url = url;
        this.enabled = enabled;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.audioOnDevice = audioOnDevice;
        this.audioInStream = audioInStream;
        this.captionScale = captionScale;
        this.captionVisible = captionVisible;
    }

    /** Decoding constructor: id and url (bits 1 and 2) are required; a clear bit gives any other element its default. */
    public AlertSpec(int seen, String id, String url, boolean enabled, float posX, float posY, float width, float height,
            boolean audioOnDevice, boolean audioInStream, float captionScale, boolean captionVisible) {
        this(checkRequired(seen, id), url, (seen & 4) == 0 || enabled, (seen & 8) != 0 ? posX : 0.5f, (seen & 16) != 0 ? posY : 0.5f,
                (seen & 32) != 0 ? width : 0.18f, (seen & 64) != 0 ? height : 0.18f, (seen & 128) != 0 && audioOnDevice,
                (seen & 256) != 0 && audioInStream, (seen & 512) != 0 ? captionScale : 1.0f, (seen & 1024) == 0 || captionVisible);
    }

    private static String checkRequired(int seen, String id) {
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, OverlayConfig$$serializer.INSTANCE.getDescriptor());
        }
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AlertSpec)) {
            return false;
        }
        AlertSpec that = (AlertSpec) other;
        return Objects.equals(id, that.id) && Objects.equals(url, that.url) && enabled == that.enabled && Float.compare(posX, that.posX) == 0
                && Float.compare(posY, that.posY) == 0 && Float.compare(width, that.width) == 0 && Float.compare(height, that.height) == 0
                && audioOnDevice == that.audioOnDevice && audioInStream == that.audioInStream
                && Float.compare(captionScale, that.captionScale) == 0 && captionVisible == that.captionVisible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url, enabled, posX, posY, width, height, audioOnDevice, audioInStream, captionScale, captionVisible);
    }

    @Override
    public String toString() {
        return "OverlayConfig(id=" + id + ", url=" + url + ", enabled=" + enabled + ", posX=" + posX + ", posY=" + posY + ", width=" + width
                + ", height=" + height + ", audioOnDevice=" + audioOnDevice + ", audioInStream=" + audioInStream + ", captionScale="
                + captionScale + ", captionVisible=" + captionVisible + ")";
    }

    /** Gives the serializer of AlertSpec. */
    public static final class Companion {
        public KSerializer serializer() {
            return OverlayConfig$$serializer.INSTANCE;
        }
    }
}
