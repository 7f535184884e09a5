/*
 * Builds three spring providers once at class initialisation: default, bouncy and stiff. Each
 * pairs a fixed integer key with a SpringContent value and a false flag.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final Provider defaultSpring;
    public static final Provider bouncySpring;
    public static final Provider stiffSpring;

    static {
        new Provider(-39202156, false, SpringContent.BASE);
        defaultSpring = new Provider(1582488484, false, SpringContent.DEFAULT);
        bouncySpring = new Provider(414328099, false, SpringContent.BOUNCY);
        stiffSpring = new Provider(-1514016380, false, SpringContent.STIFF);
    }
}
