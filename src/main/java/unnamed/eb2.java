package unnamed;

/**
 * Base of small key classes, and pointer and text-field helpers under a short name: h tells a
 * change that is up, p one outside a node, l the cursor rectangle of a scrolled text field.
 */
public abstract class eb2 {
    /** The pointer of the change is up. */
    public static boolean h(PointerEventChange change) {
        return !change.d;
    }

    /** The change's position is outside a node of the packed int size, extended by padding (packed floats). */
    public static boolean p(PointerEventChange change, long size, long extendedTouchPadding) {
        float x = PackedOffset.x(change.c);
        float y = PackedOffset.y(change.c);
        float padX = PackedOffset.x(extendedTouchPadding);
        float padY = PackedOffset.y(extendedTouchPadding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    /**
     * The cursor of a text field at cursorOffset as a rectangle 2 dp wide in the field of the
     * width (mirrored right to left); zero without a layout.
     */
    public static FloatRect l(Density density, int cursorOffset, IdentityTransformedText transformedText, MultiParagraphLayoutResult layout, boolean rtl, int width) {
        if (layout == null) {
            return FloatRect.e;
        }
        FloatRect box = layout.c(transformedText.originalToTransformed(cursorOffset));
        float thickness = density.toPx(2f);
        float left = rtl ? width - box.a - thickness : box.a;
        return new FloatRect(left, box.b, left + thickness, box.d);
    }
}
