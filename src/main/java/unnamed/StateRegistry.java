package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two roles share this name. Made with save and restore functions it is a state saver. Otherwise
 * it is the data of a saved-state registry: the providers that contribute to a save by key, the
 * state restored from the last one, and whether the registry is attached and restored.
 */
public final class StateRegistry implements StateSaver {
    public final byte kind;
    public final SaveLambda saveFunction;
    public final RestoreLambda restoreFunction;

    public StateOwner owner;
    public final Object lock = new Object();
    public final LinkedHashMap providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;
    public boolean attached;
    public boolean allowingSaveState = true;

    public StateRegistry(byte kind, SaveLambda save, RestoreLambda restore, boolean unused) {
        this.kind = kind;
        this.saveFunction = save;
        this.restoreFunction = restore;
    }

    @Override
    public Object save(Object value) {
        return ((Function2) saveFunction).invoke(this, value);
    }

    @Override
    public Object restore(Object saved) {
        return ((Function1) restoreFunction).invoke(saved);
    }

    /** Attaches the registry to its owner; restoring needs it attached. */
    public void performAttach() {
        attached = true;
    }

    /** Restores from nothing saved: later reads of restored state find none. */
    public void performRestore() {
        if (!restored) {
            restoredState = null;
            restored = true;
        }
    }
}
