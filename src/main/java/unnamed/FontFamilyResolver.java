package unnamed;

import android.graphics.Typeface;

/** Turns a font weight into the typeface text is drawn with (Compose's FontFamily.Resolver). */
public final class FontFamilyResolver {
    public static final FontFamilyResolver DEFAULT = new FontFamilyResolver();

    public Typeface resolve(Object fontWeight) {
        int weight = fontWeight instanceof FontWeights.Weight ? ((FontWeights.Weight) fontWeight).weight : 400;
        return android.os.Build.VERSION.SDK_INT >= 28 ? Typeface.create(Typeface.DEFAULT, weight, false)
                : Typeface.create(Typeface.DEFAULT, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
