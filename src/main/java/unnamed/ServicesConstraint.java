package unnamed;

/** A policy on the crypto services in use: check refuses a service below its required strength. */
public interface ServicesConstraint {
    /** Accepts everything: the default policy. */
    ServicesConstraint PERMIT_ALL = (service, bitsOfSecurity) -> {
    };

    void check(String service, int bitsOfSecurity);
}
