package unnamed;

import java.util.List;

/**
 * One donation alert to show: the card image and sound URLs, the card's size limits and place as
 * fractions of the picture, how long it stays at least, and its caption (two title parts and a
 * subtitle, scaled by textScale).
 */
public final class OverlayRequest {
    public final String imagePath;
    public final List<String> audioPaths;
    public final float widthFraction;
    public final float heightFraction;
    public final float offsetX;
    public final float offsetY;
    public final long minDurationMs;
    public final boolean showTitle;
    public final String titleLine1;
    public final String titleLine2;
    public final String subtitle;
    public final float textScale;

    public OverlayRequest(String imagePath, List<String> audioPaths, float widthFraction, float heightFraction, float offsetX,
            float offsetY, long minDurationMs, boolean showTitle, String titleLine1, String titleLine2, String subtitle,
            float textScale) {
        this.imagePath = imagePath;
        this.audioPaths = audioPaths;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.minDurationMs = minDurationMs;
        this.showTitle = showTitle;
        this.titleLine1 = titleLine1;
        this.titleLine2 = titleLine2;
        this.subtitle = subtitle;
        this.textScale = textScale;
    }
}
