package unnamed;

/** What a crypto service instance is used for; ANY places no restriction on it. */
public final class CryptoServicePurpose {
    public static final CryptoServicePurpose ANY = new CryptoServicePurpose("ANY");

    public final String name;

    private CryptoServicePurpose(String name) {
        this.name = name;
    }
}
