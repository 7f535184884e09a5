package unnamed;

import java.util.IdentityHashMap;

/**
 * The states a recompose scope read (its trackedInstances), each with the token of the
 * composition pass that read it.
 */
public final class PendingRequest extends IdentityHashMap<Object, Integer> {
}
