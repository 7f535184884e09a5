package unnamed;

import android.graphics.Paint;

/** Makes paints. */
public final class Paints {
    private Paints() {
    }

    public static PaintWrapper create() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
