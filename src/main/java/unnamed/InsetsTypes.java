package unnamed;

import android.view.WindowInsets;

/**
 * The inset type bits of WindowInsetsCompat.Type (1 status bars, 2 navigation bars, 4 caption
 * bar, 8 ime, 16 system gestures, 32 mandatory gestures, 64 tappable element, 128 display
 * cutout, 256 window decor, 512 system overlays) and their platform counterparts.
 */
public class InsetsTypes {
    InsetsTypes() {
    }

    /** The slot of a single type bit: 1 gives 0, 512 gives 9. */
    public static int indexOfPowerOfTwo(int type) {
        if (Integer.bitCount(type) != 1 || type > 512) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    /** The platform WindowInsets.Type mask for a compat mask. */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                case 512: result |= WindowInsets.Type.systemOverlays(); break;
                default: break;
            }
        }
        return result;
    }
}
