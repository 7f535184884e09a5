package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Turns protocol values into ALPN protocol names. */
public final class Style {
    private Style() {
    }

    /** Each protocol's name; HTTP/1.0 has no ALPN id and is left out. */
    public static List<String> toProtocolNames(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
