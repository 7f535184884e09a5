package unnamed;

/** The key a view model is stored under in its store. */
public interface ViewModelKey {
}
