package unnamed;

/** The easing of things that come in (LinearOutSlowIn): fast at first, settling slowly. */
public final class EnterEasing {
    public static final EasingCurve curve = new Bezier(0f, 0f, 0.2f, 1f);

    private EnterEasing() {
    }

    /** A cubic Bézier easing from (0,0) to (1,1) with control points (a, b) and (c, d). */
    static final class Bezier implements EasingCurve {
        final float a;
        final float b;
        final float c;
        final float d;

        Bezier(float a, float b, float c, float d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        private static float at(float p1, float p2, float t) {
            float u = 1f - t;
            return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
        }

        @Override
        public float apply(float fraction) {
            if (fraction <= 0f || fraction >= 1f) {
                return Math.max(0f, Math.min(1f, fraction));
            }
            // Finds t with x(t) = fraction by bisection; x is increasing in t.
            float low = 0f;
            float high = 1f;
            float t = fraction;
            for (int i = 0; i < 30; i++) {
                t = (low + high) / 2f;
                if (at(a, c, t) < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return at(b, d, t);
        }
    }
}
