/*
 * Immutable pair of a challenge and a salt string, compared, hashed and printed by both fields.
 */
package unnamed;

public final class MoblinkAuthentication {
    public final String challenge;
    public final String salt;

    public MoblinkAuthentication(String challenge, String salt) {
        this.challenge = challenge;
        this.salt = salt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoblinkAuthentication)) {
            return false;
        }
        MoblinkAuthentication moblinkAuthentication = (MoblinkAuthentication) other;
        // A null field on this instance throws NullPointerException here, and in hashCode either
        // null field does.
        return this.challenge.equals(moblinkAuthentication.challenge)
               && this.salt.equals(moblinkAuthentication.salt);
    }

    @Override
    public final int hashCode() {
        // The challenge hash times 31 plus the salt hash, so hashes 2 and 5 give 67.
        return this.salt.hashCode()
               + (this.challenge.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcatParts.p("MoblinkAuthentication(challenge=", this.challenge, ", salt=", this.salt, ")");
    }
}
