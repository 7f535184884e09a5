package unnamed;

/**
 * The first read of begin$ runs the hook's class initialization, once per class loader.
 */
public interface StartupInitializer {
	// Evaluated once when the interface is initialized.
	boolean begin$ = begin$();

	static boolean begin$() {
		// Reading the instance forces the hook's class to initialize.
		StartupHook startupHook = StartupHook.INSTANCE;
		return true;
	}
}
