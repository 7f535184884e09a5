package unnamed;

/** The three ML-DSA parameter sets (ML-DSA-44, -65, -87). */
public final class MlDsaVariants {
    public static final MlDsaVariants variantA = new MlDsaVariants("ML-DSA-44");
    public static final MlDsaVariants variantB = new MlDsaVariants("ML-DSA-65");
    public static final MlDsaVariants variantC = new MlDsaVariants("ML-DSA-87");

    public final String name;

    private MlDsaVariants(String name) {
        this.name = name;
    }
}
