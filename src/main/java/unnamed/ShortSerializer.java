package unnamed;

public final class ShortSerializer implements de1 {
    public static final ShortSerializer INSTANCE;
    public static final ud2 descriptor;

    static {
        ShortSerializer shortSerializer = new ShortSerializer();
        INSTANCE = shortSerializer;
        // The name kotlin.Short ties this descriptor to Kotlin's Short type.
        descriptor = new ud2("kotlin.Short", td2.i);
    }

    @Override
    public final Object a(hc0 decoder) {
        return decoder.A();
    }

    @Override
    public final pz2 c() {
        return descriptor;
    }

    @Override
    public final void d(od3 encoder, Object obj) {
        // Accepts any Number; values outside the short range keep only their low 16 bits.
        encoder.t(((Number) obj).shortValue());
    }
}
