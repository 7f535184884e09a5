package unnamed;

/** The saved-state provider a SavedStateHandle has: its values as a bundle. */
public interface BundleSource extends StateProvider {
}
