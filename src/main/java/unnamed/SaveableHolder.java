package unnamed;

/** Keeps the saved states of keyed content (SaveableStateHolder); each key has a SavedStateEntry. */
public final class SaveableHolder {
}
