package unnamed;

import android.os.Bundle;

/** Gives the state to save under its key when the saved-state registry saves (SavedStateProvider). */
public interface StateProvider {
    Bundle saveState();
}
