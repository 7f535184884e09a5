package unnamed;

/**
 * The scroll position of a single-line text field (TextFieldScrollerPosition): a holds the
 * offset; a(...) keeps the cursor in view and the offset within the overflow.
 */
public final class TextFieldScrollerPosition {
    /** The offset, a float state. */
    public static final class Offset {
        private final StateValueHolder state = StateHolders.newStateHolder(0f);

        public float g() {
            return ((Number) state.getValue()).floatValue();
        }

        void set(float value) {
            state.setValue(value);
        }
    }

    public final Offset a = new Offset();
    private FloatRect previousCursor = FloatRect.e;

    public void a(Orientation orientation, FloatRect cursor, int containerSize, int textFieldSize) {
        float maximum = textFieldSize - containerSize;
        if (cursor.a != previousCursor.a || cursor.b != previousCursor.b) {
            boolean vertical = orientation == Orientation.Vertical;
            float start = vertical ? cursor.b : cursor.a;
            float end = vertical ? cursor.d : cursor.c;
            float offset = a.g();
            float containerEnd = offset + containerSize;
            float diff;
            if (end > containerEnd) {
                diff = end - containerEnd;
            } else if (start < offset && end - start <= containerSize) {
                diff = start - offset;
            } else if (start < offset) {
                diff = end - containerEnd;
            } else {
                diff = 0f;
            }
            a.set(offset + diff);
            previousCursor = cursor;
        }
        a.set(Math.max(0f, Math.min(maximum, a.g())));
    }
}
