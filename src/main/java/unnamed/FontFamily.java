package unnamed;

import android.graphics.Typeface;

/** A font family (FontFamily) given by the platform typeface it stands for. */
public final class FontFamily {
    public static final FontFamily monospace = new FontFamily(Typeface.MONOSPACE);

    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
