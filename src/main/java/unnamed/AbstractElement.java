package unnamed;

/** The base of {@link SettingsBase}, which adds nothing to it. */
public abstract class AbstractElement {
}
