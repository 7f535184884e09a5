/*
 * Fills values with a column-major 4x4 matrix that maps a view's local coordinates to its window's
 * coordinates. The values array also serves as scratch for the 3x3 Android matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixUtil {
    public static final ViewMatrixUtil INSTANCE = new ViewMatrixUtil();

    public final void fillWindowMatrix(View view, float[] values, Matrix matrix, int[] position) {
        matrix.reset();
        View rootView = view;
        view.transformMatrixToGlobal(matrix);
        // Climbs to the topmost ancestor that is a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = rootView.getParent()) {
            rootView = (View) parent;
        }
        rootView.getLocationOnScreen(position);
        int screenX = position[0];
        int screenY = position[1];
        rootView.getLocationInWindow(position);
        // Shifting by the window location minus the screen location turns on-screen coordinates
        // into window ones. A root at (0, 100) on screen and (0, 0) in the window shifts by (0,
        // -100).
        matrix.postTranslate(position[0] - screenX, position[1] - screenY);
        matrix.getValues(values);
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m10 = values[3];
        float m11 = values[4];
        float m12 = values[5];
        float m20 = values[6];
        float m21 = values[7];
        float m22 = values[8];
        // The 3x3 rows become 4x4 columns with z passed through. The perspective row lands in slot
        // 3 of each column and the translation in slots 12 and 13, so values needs 16 floats.
        values[0] = m00;
        values[1] = m10;
        values[2] = 0.0f;
        values[3] = m20;
        values[4] = m01;
        values[5] = m11;
        values[6] = 0.0f;
        values[7] = m21;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = m02;
        values[13] = m12;
        values[14] = 0.0f;
        values[15] = m22;
    }
}
