package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observers told of every global change, a Callback0 each, called in order under lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List<Object> observers = new ArrayList<>();

    private ObserverRegistry() {
    }
}
