package unnamed;

/** Static helpers that the renamer gathered under one name: string building for now. */
public final class ShadowModifiersKt {
    private ShadowModifiersKt() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder joinToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** A data-class hash step: adds the float's hash to hash, then multiplies by factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return joinToBuilder(a, b, c, d, e);
    }

    public static StringBuilder startDescription(String a, String b, String c, String d, String e) {
        return joinToBuilder(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
