package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

/** Builds a typeface from the fonts a font provider returned. */
public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    public static Typeface create(Context context, FontResult[] fonts) {
        FontsContract.FontInfo[] infos = new FontsContract.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        return FontsContract.buildTypeface(context, null, infos);
    }
}
