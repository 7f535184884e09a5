package unnamed;

/** 4x4 column-major float matrices (Compose's Matrix values) as the vector groups transform with. */
public final class Matrix {
    private Matrix() {
    }

    public static float[] identity() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        for (int i = 0; i < m.length; i++) {
            m[i] = (i % 5 == 0 && m.length == 16) ? 1f : 0f;
        }
    }

    /** Multiplies by a translation: the fourth column gains x times the first plus y times the second. */
    public static void translate(float[] m, float x, float y) {
        if (m.length < 16) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            m[12 + i] += x * m[i] + y * m[4 + i];
        }
    }
}
