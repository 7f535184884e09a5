/*
 * Holds six spring configurations built once when the class initializes and shared through static
 * fields and a single INSTANCE.
 */
package unnamed;

public final class SpringSpecs2 {
    public static final SpringConfig bouncySpringHigh;
    public static final SpringConfig bouncySpringLow;
    public static final SpringConfig bouncySpringMedium;
    public static final SpringSpecs2 INSTANCE;
    public static final SpringConfig noBounceSpringFast;
    public static final SpringConfig noBounceSpringHigh;
    public static final SpringConfig noBounceSpringMedium;

    static {
        final SpringSpecs2 springSpecs2 = new SpringSpecs2();
        INSTANCE = springSpecs2;
        // The bouncy set passes 0.9 as the first argument and the no-bounce set passes 1.0. Within
        // each set only the second argument varies: 300, 700 and 1400 for low, medium and high,
        // and 800, 1600 and 3800 for medium, high and fast.
        bouncySpringMedium = BundleFactory.spring(0.9f, 700.0f, null, 4);
        bouncySpringHigh = BundleFactory.spring(0.9f, 1400.0f, null, 4);
        bouncySpringLow = BundleFactory.spring(0.9f, 300.0f, null, 4);
        noBounceSpringHigh = BundleFactory.spring(1.0f, 1600.0f, null, 4);
        noBounceSpringFast = BundleFactory.spring(1.0f, 3800.0f, null, 4);
        noBounceSpringMedium = BundleFactory.spring(1.0f, 800.0f, null, 4);
    }

    public SpringSpecs2() {
    }
}
