package unnamed;

import android.graphics.Typeface;

/** A font family the onboarding texts name (the app's family), given by its platform typeface. */
public final class FontFamilyRef {
    public final Typeface typeface;

    public FontFamilyRef(Typeface typeface) {
        this.typeface = typeface;
    }
}
