package unnamed;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A small object whose meaning its users give by kind: kind 0 is the shared "nothing remembered
 * yet" marker of the composition defaults; as a list resetter kind 19 leaves a released list as
 * it is; as an image transformation it passes animated drawables through untouched. Also holds
 * two static helpers: decoding a base64 image data URL, and telling a donation platform by URL.
 */
public final class MarkerType {
    public final byte kind;

    public MarkerType(byte kind) {
        this.kind = kind;
    }

    /**
     * Animated drawables are not transformed: their frames are drawn as decoded, so the resource
     * is returned as it is.
     */
    public ResourceHandle transform(ResourceHandle resource, ImageLoadOptions options) {
        return resource;
    }

    /**
     * The bytes of a "data:image/...;base64,..." URL as a stream. Any other form throws
     * IllegalArgumentException.
     */
    public static InputStream parse(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int comma = url.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    /** The donation platform a widget URL belongs to. */
    public static PlatformKind fromUrl(String url) {
        return PlatformKind.Companion.fromUrl(url);
    }
}
