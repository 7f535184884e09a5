/*
 * Measures the single-line width of text for a TextPaint, caching each intermediate result on the
 * instance. getWidth first tries the boring-layout width from getBoringMetrics. Failing that, it
 * falls back to Layout.getDesiredWidth over getSanitizedText, then pads the result for letter
 * spacing. Because results are cached after the first computation, the text and paint must not
 * change once measuring starts.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final TextPaint paint;
    public final CharSequence text;
    public final int textDirection;
    public float cachedDesiredWidth;
    public float cachedWidth;
    /**
     * This flag tells "not yet computed" apart from a computed null, so text that is not boring is
     * not re-measured on each call.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics boringMetrics;
    public CharSequence sanitizedText;

    public TextMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        this.cachedWidth = Float.NaN;
        this.cachedDesiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.getHeuristic(this.textDirection);
            // Before API 33, right-to-left text is treated as not boring and goes down the full
            // layout path instead.
            if (Build.VERSION.SDK_INT < 33) {
                if (!heuristic.isRtl(this.text, 0, this.text.length())) {
                    this.boringMetrics = BoringLayout.isBoring(this.text, this.paint, null);
                } else {
                    this.boringMetrics = null;
                }
            } else {
                this.boringMetrics = HighTokenAdapter.measure(this.text, this.paint, heuristic);
            }
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    // Text without the spans that do not affect metrics.
    public final CharSequence getSanitizedText() {
        CharSequence charSequence;
        CharSequence cached = this.sanitizedText;
        if (cached == null) {
            // A copy is made only when at least one span that does not affect metrics exists;
            // otherwise the original text is cached and returned with all its spans.
            if ((this.text instanceof Spanned) && AttemptRunner.hasSpan((Spanned) this.text, CharacterStyle.class)) {
                Spanned spanned = (Spanned) this.text;
                CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(0, this.text.length(), CharacterStyle.class);
                if (characterStyleArr != null && characterStyleArr.length != 0) {
                    SpannableString spannableString = null;
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            if (spannableString == null) {
                                spannableString = new SpannableString(this.text);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    if (spannableString != null) {
                        charSequence = spannableString;
                        this.sanitizedText = charSequence;
                        return charSequence;
                    }
                }
            }
            charSequence = this.text;
            this.sanitizedText = charSequence;
            return charSequence;
        }

        return cached;
    }

    public final float getWidth() {
        float desiredWidth;
        // NaN marks an unmeasured width, since any real width, including 0, is a valid cached
        // value.
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics boringMetrics = getBoringMetrics();
        if (boringMetrics != null) {
            desiredWidth = boringMetrics.width;
        } else {
            // -1 forces the fallback below. Boring widths are used as reported, while fallback
            // widths are rounded up.
            desiredWidth = -1;
        }
        if (desiredWidth < 0.0f) {
            desiredWidth = (float) Math.ceil(Layout.getDesiredWidth(getSanitizedText(), 0, getSanitizedText().length(), this.paint));
        }
        // Example: a desired width of 10.2 rounds up to 11 and becomes 11.5 when the paint has
        // letter spacing or the text has a letter or extra spacing span. A zero width is never
        // padded, and both sources add the same 0.5.
        if (desiredWidth != 0.0f) {
            if ((this.text instanceof Spanned) && (AttemptRunner.hasSpan((Spanned) this.text, LetterSpacingSpan.class) || AttemptRunner.hasSpan((Spanned) this.text, ExtraSpacingSpan.class))) {
                desiredWidth += 0.5f;
            } else if (this.paint.getLetterSpacing() != 0.0f) {
                desiredWidth += 0.5f;
            }
        }
        this.cachedWidth = desiredWidth;
        return desiredWidth;
    }
}
