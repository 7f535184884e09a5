package unnamed;

/** Makes the view model of a class when the store has none (ViewModelProvider.Factory). */
public interface ModelFactory {
    BaseViewModel create(Class modelClass);
}
