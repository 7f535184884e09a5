/*
 * Applies a fixed letter spacing given as an absolute amount. setLetterSpacing takes ems, so the
 * value is divided by text size times horizontal scale: for example, 2 at size 20 and scale 1
 * gives 0.1. Drawing and measuring apply the same rule, so layout matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        float textSize = paint.getTextSize();
        float scaleX = paint.getTextScaleX() * textSize;
        // When the product is zero the paint is left unchanged, since dividing by it would give an
        // infinite or NaN spacing.
        if (scaleX == 0.0f) {
            return;
        }
        paint.setLetterSpacing(this.letterSpacing / scaleX);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        float textSize = paint.getTextSize();
        float scaleX = paint.getTextScaleX() * textSize;
        if (scaleX == 0.0f) {
            return;
        }
        paint.setLetterSpacing(this.letterSpacing / scaleX);
    }
}
