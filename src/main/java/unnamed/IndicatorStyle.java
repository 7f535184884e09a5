package unnamed;

/** The look an indicator (Indicator2) asks for. */
public interface IndicatorStyle {
}
