package unnamed;

import android.graphics.Typeface;

/** The font families the app's texts use: the platform's default sans-serif face. */
public final class FontFamilies {
    public static final FontFamily DEFAULT = new FontFamily(Typeface.DEFAULT);
    public static final FontFamilyRef appFamily = new FontFamilyRef(Typeface.DEFAULT);

    private FontFamilies() {
    }
}
