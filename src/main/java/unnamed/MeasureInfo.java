package unnamed;

/** The density a popup's position is worked out with (LocalDensity's value); ScreenDensity is one. */
public interface MeasureInfo extends Density {
}
