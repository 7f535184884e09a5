package unnamed;

import java.security.SecureRandom;

/** Parameters together with the random source to use with them. */
public final class RandomizedParams implements CipherParams {
    public final CipherParams parameters;
    public final SecureRandom random;

    public RandomizedParams(CipherParams parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
