package unnamed;

public final class ViewModelFactory implements ModelFactory {

    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public final BaseViewModel create(final Class modelClass) {
        // Stateless; every class is passed straight to newViewModel.
        return CameraHelpersKt.newViewModel(modelClass);
    }
}
