package unnamed;

/**
 * Implementations report an active flag and the IndicatorStyle style to use.
 */
public interface Indicator2 {
    boolean isActive();


    IndicatorStyle getStyle();
}
