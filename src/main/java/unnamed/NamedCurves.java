package unnamed;

import java.util.Arrays;
import java.util.List;

/** The named groups a TLS client offers, most preferred first. */
public final class NamedCurves {
    public static final List<NamedCurve> SUPPORTED = Arrays.asList(new NamedCurve(23, "secp256r1"), new NamedCurve(24, "secp384r1"));

    /** The RFC 7919 finite-field groups, from DhGroups. */
    public static final NamedCurve GROUP_256 = ffdhe(256, "ffdhe2048", DhGroups.group256);
    public static final NamedCurve GROUP_257 = ffdhe(257, "ffdhe3072", DhGroups.group257);
    public static final NamedCurve GROUP_258 = ffdhe(258, "ffdhe4096", DhGroups.group258);
    public static final NamedCurve GROUP_259 = ffdhe(259, "ffdhe6144", DhGroups.group259);
    public static final NamedCurve GROUP_260 = ffdhe(260, "ffdhe8192", DhGroups.group260);

    private static NamedCurve ffdhe(int code, String name, ParamBundle group) {
        return new NamedCurve(code, name, (java.math.BigInteger) group.second, (java.math.BigInteger) group.first);
    }

    private NamedCurves() {
    }
}
