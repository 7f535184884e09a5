package unnamed;

import android.net.Uri;
import android.provider.FontsContract;

/** One font a font provider returned: where to read it and its result code (0 is OK). */
public final class FontResult {
    public final FontsContract.FontInfo info;
    public final Uri uri;
    public final int resultCode;

    public FontResult(FontsContract.FontInfo info) {
        this.info = info;
        this.uri = info.getUri();
        this.resultCode = info.getResultCode();
    }
}
