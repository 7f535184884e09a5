package unnamed;

/** The base of the app's view models: an AndroidX ViewModel kept in the activity's store. */
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
