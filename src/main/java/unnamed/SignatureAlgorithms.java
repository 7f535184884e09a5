package unnamed;

import java.util.Arrays;
import java.util.List;

/** The signature algorithms a TLS client offers, most preferred first. */
public final class SignatureAlgorithms {
    public static final List<SignatureAlgorithm> SUPPORTED = Arrays.asList(
        new SignatureAlgorithm(4, 3), new SignatureAlgorithm(5, 3), new SignatureAlgorithm(6, 3),
        new SignatureAlgorithm(4, 1), new SignatureAlgorithm(5, 1), new SignatureAlgorithm(6, 1));

    private SignatureAlgorithms() {
    }
}
