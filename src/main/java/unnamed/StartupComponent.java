package unnamed;

import android.content.Context;
import java.util.List;

/** A component set up at app start (listed in the manifest's startup metadata): it is created after its dependencies. */
public interface StartupComponent {
    Object create(Context context);

    /** The StartupComponent classes to create first. */
    List dependencies();
}
