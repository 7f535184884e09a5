package unnamed;

/** The type of an input event a control hands to its handler, as PropertySetter receives it. */
public interface UiEvent {
}
