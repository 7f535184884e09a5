package unnamed;

/** The type of a mode picked in a settings control, as PropertySetter receives it. */
public interface ModeValue {
}
