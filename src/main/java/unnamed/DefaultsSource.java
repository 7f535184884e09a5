package unnamed;

/** The type {@link ServerDefaults} is declared as: a source of default values. */
public interface DefaultsSource {
}
