package unnamed;

import android.os.Bundle;

/** A saved-state provider: a() gives the bundle to save. */
public interface SavedStateBundleProvider {
    Bundle a();
}
