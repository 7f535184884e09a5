package unnamed;

/** The registry saveable values are restored from and saved to (SaveableStateRegistry). */
public final class SaveableRegistry {
}
