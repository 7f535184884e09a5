/*
 * A singleton ClockSource that reports ColorValue.defaultValue as its time, no owner, and NaN as
 * its fraction.
 */
package unnamed;

public final class DefaultClock implements ClockSource {
    public static final DefaultClock instance = new DefaultClock();

    @Override
    public final long getTimeMillis() {
        int seed = ColorValue.seed;
        return ColorValue.defaultValue;
    }

    @Override
    public final Owner getOwner() {
        return null;
    }

    @Override
    public final float getFraction() {
        return Float.NaN;
    }
}
