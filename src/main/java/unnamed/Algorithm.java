package unnamed;

/** A digest created by a digest provider; ANY is the unrestricted service purpose digests are built with. */
public interface Algorithm extends Digest {
    CryptoServicePurpose ANY = CryptoServicePurpose.ANY;
}
