package unnamed;

/** The object {@link LocalDefaults} holds; DefaultValueProvider kind 4 reads it before returning the composable slots. */
public final class LocalDefault {
}
