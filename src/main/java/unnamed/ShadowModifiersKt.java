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
}
