package unnamed;

/** The companion of the colour space type; it holds no state of its own. */
public final class ColorSpaceCompanion {
}
