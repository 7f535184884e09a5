package unnamed;

/** Static helpers R8 gathered under one short name: string joins, padded content and composer steps. */
public final class zr0 {
    private zr0() {
    }

    /** The modifier padded by the scaffold's padding values and then by horizontal and vertical dp. */
    public static Modifier f(ContainerScope padding, ContextElementBase modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(SizeModifiers.padding(modifier, padding), horizontal, vertical);
    }

    public static String h(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** stringResource read inside its own replace group, so each branch of the caller keeps its slots. */
    public static String i(Object composer, int key, int id, Object composer2, boolean isNode) {
        Composer c = Composer.of(composer);
        c.a0(key);
        String text = StringResources.stringResource(id, composer2);
        c.p(isNode);
        return text;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** Stores the node's key hash and applies it with the setter (SetCompositeKeyHash). */
    public static void o(int keyHash, Object composer, int value, Object setter) {
        Composer c = Composer.of(composer);
        c.updateRememberedValue(Integer.valueOf(keyHash));
        c.apply(Integer.valueOf(value), setter);
    }

    /** Ends a transform block: restores the canvas and the size it had before. */
    public static void s(CanvasDrawContext context, long previousSize) {
        context.y().i();
        context.size = previousSize;
    }
}
