package unnamed;

import android.os.Bundle;

/** A saved-state provider under its short name: a() gives the bundle to save. */
public interface bs2 {
    Bundle a();
}
