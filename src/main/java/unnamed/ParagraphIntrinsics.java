package unnamed;

import android.text.TextPaint;

/** A paragraph of text in a paint whose intrinsic widths are asked for (ParagraphIntrinsics). */
public final class ParagraphIntrinsics {
    public final CharSequence text;
    public final TextPaint paint;

    public ParagraphIntrinsics(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }
}
