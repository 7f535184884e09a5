package unnamed;

/** The type of a choice made in a picker, as PropertySetter receives it. */
public interface ChoiceValue {
}
