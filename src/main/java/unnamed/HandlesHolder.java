package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The saved-state handles (HandleEntry) of an owner's view models, by key (SavedStateHandlesVM). */
public final class HandlesHolder {
    public final Map handles = new LinkedHashMap();
}
