package unnamed;

import java.util.List;

/** The network priorities a stream profile starts with: Wi-Fi, cellular and (off) Ethernet. */
public final class DefaultPriorities {
    private DefaultPriorities() {
    }

    public static List list() {
        return StreamDefaults.getNetworkTypes();
    }
}
