/*
 * Picks the main dispatcher once, when the class loads, from the kotlinx.coroutines.main.delay
 * system property.
 */
package unnamed;

public abstract class MainDispatcherSelector {

    public static final MainDispatcher dispatcher;

    static {
        int i = SystemPropertyDefaults.defaultValue;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        MainDispatcher mainDispatcher;
        // The main dispatcher is used only when the property is set to true
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            mainDispatcher = MissingMainDispatcher.INSTANCE;
        } else {
            DefaultDispatcher defaultDispatcher = IoDispatcher.defaultDispatcher;
            HandlerWrapper handlerWrapper = AndroidDispatchers.main;
            mainDispatcher = handlerWrapper;
            HandlerWrapper immediate = handlerWrapper.immediate;
            if (mainDispatcher == null) {
                mainDispatcher = MissingMainDispatcher.INSTANCE;
            }
        }
        // The choice is fixed once the class is initialized, so setting the property afterwards
        // has no effect.
        dispatcher = mainDispatcher;
    }
}
