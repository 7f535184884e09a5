package unnamed;

import java.util.Arrays;
import java.util.List;

/** The named groups a TLS client offers, most preferred first. */
public final class NamedCurves {
    public static final List<NamedCurve> SUPPORTED = Arrays.asList(new NamedCurve(23, "secp256r1"), new NamedCurve(24, "secp384r1"));

    private NamedCurves() {
    }
}
