package unnamed;

import java.util.ArrayList;

/**
 * Lets code ask for focus (FocusRequester): focus target nodes register with it while attached,
 * and request gives focus to the first that can take it.
 */
public final class FocusHandle {
    public final ArrayList<BufferImpl> targets = new ArrayList<>();

    /** Gives focus to the first registered target that takes it; returns whether one did. */
    public static boolean request(FocusHandle handle) {
        for (BufferImpl target : handle.targets) {
            if (target.requestFocus()) {
                return true;
            }
        }
        return false;
    }
}
