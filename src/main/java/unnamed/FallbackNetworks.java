package unnamed;

import java.util.LinkedHashMap;

/** Networks held in reserve (network to its type) for plain SRT, taken when the link in use is lost. Lock on this object. */
public final class FallbackNetworks {
    public final LinkedHashMap networks = new LinkedHashMap();
}
