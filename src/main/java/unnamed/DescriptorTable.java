/*
 * Builds a fixed table of TypedDelegate and TypedPair instances at class load, each combining a
 * byte-tagged factory with a byte-tagged function. A helper resolves a value or falls back to
 * Boolean.FALSE. Static fields and the two static blocks run in text order, so each entry exists
 * before any later field or alias reads it. The three alias fields reuse existing entries instead
 * of creating new ones.
 */
package unnamed;

public abstract class DescriptorTable {
    static {
        new TypedDelegate((byte) 19, new TagFactory((byte) 16), new ByteTaggedFunction((byte) 24), false);
    }

    /**
     * Every TypedDelegate here gets 19 as its first argument and false as its last, so only the
     * factory and function bytes differ between entries. Across the table, static blocks included,
     * each byte is used at most once per class, for TagFactory, TagSourceFactory, TagValueFactory
     * and ByteTaggedFunction alike.
     */
    public static final TypedDelegate descriptorA = new TypedDelegate((byte) 19, new TagFactory((byte) 23), new TagValueFactory((byte) 6), false);
    public static final TypedDelegate descriptorB = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 5), new TagValueFactory((byte) 18), false);
    public static final TypedDelegate descriptorC = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 12), new TagValueFactory((byte) 20), false);
    public static final TypedDelegate descriptorD = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 14), new TagValueFactory((byte) 21), false);
    public static final TypedDelegate descriptorE = new TypedDelegate((byte) 19, new TagFactory((byte) 21), new TagValueFactory((byte) 3), false);
    public static final TypedDelegate descriptorF = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 2), new TagValueFactory((byte) 14), false);
    public static final TypedDelegate descriptorG = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 13), new TagValueFactory((byte) 22), false);
    public static final TypedDelegate descriptorH = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 15), new TagValueFactory((byte) 23), false);
    public static final TypedDelegate descriptorI = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 16), new ByteTaggedFunction((byte) 23), false);
    public static final TypedDelegate descriptorJ = new TypedDelegate((byte) 19, new TagFactory((byte) 17), new ByteTaggedFunction((byte) 25), false);
    public static final TypedDelegate descriptorK = new TypedDelegate((byte) 19, new TagFactory((byte) 18), new ByteTaggedFunction((byte) 26), false);
    public static final TypedDelegate descriptorL = new TypedDelegate((byte) 19, new TagFactory((byte) 19), new ByteTaggedFunction((byte) 27), false);
    public static final TypedDelegate descriptorM = new TypedDelegate((byte) 19, new TagFactory((byte) 20), new ByteTaggedFunction((byte) 28), false);
    public static final TypedDelegate descriptorN = new TypedDelegate((byte) 19, new TagFactory((byte) 22), new ByteTaggedFunction((byte) 29), false);

    static {
        new TypedDelegate((byte) 19, new TagFactory((byte) 24), new TagValueFactory((byte) 0), false);
    }

    public static final TypedDelegate descriptorO = new TypedDelegate((byte) 19, new TagFactory((byte) 25), new TagValueFactory((byte) 1), false);
    /**
     * Unlike the other pairs, this one is built from two shared constants rather than fresh
     * byte-tagged objects.
     */
    public static final TypedPair pairP = new TypedPair(ValueRegistry.DEFAULT, ValueConverter2.KIND_THREE);
    public static final TypedPair pairQ = new TypedPair(new TagFactory((byte) 26), new TagValueFactory((byte) 2));
    public static final TypedPair pairR = new TypedPair(new TagFactory((byte) 27), new TagValueFactory((byte) 4));
    public static final TypedPair pairS = new TypedPair(new TagFactory((byte) 28), new TagValueFactory((byte) 5));
    public static final TypedDelegate descriptorT = new TypedDelegate((byte) 19, new TagFactory((byte) 29), new TagValueFactory((byte) 7), false);
    public static final TypedDelegate descriptorU = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 0), new TagValueFactory((byte) 8), false);
    public static final TypedPair pairV = new TypedPair(new TagSourceFactory((byte) 1), new TagValueFactory((byte) 9));
    public static final TypedPair pairW = new TypedPair(new TagSourceFactory((byte) 3), new TagValueFactory((byte) 10));
    public static final TypedPair pairX = new TypedPair(new TagSourceFactory((byte) 4), new TagValueFactory((byte) 11));
    public static final TypedDelegate descriptorY = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 6), new TagValueFactory((byte) 12), false);
    public static final TypedDelegate descriptorZ = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 7), new TagValueFactory((byte) 13), false);
    public static final TypedDelegate descriptorUpperA = new TypedDelegate((byte) 19, new TagSourceFactory((byte) 8), new TagValueFactory((byte) 15), false);
    public static final TypedPair pairUpperB = new TypedPair(new TagSourceFactory((byte) 9), new TagValueFactory((byte) 16));
    public static final TypedPair pairUpperC = new TypedPair(new TagSourceFactory((byte) 10), new TagValueFactory((byte) 17));
    public static final TypedPair pairUpperD = new TypedPair(new TagSourceFactory((byte) 11), new TagValueFactory((byte) 19));

    // The names the restore functions (ByteTaggedFunction) read nested savers by: the span-style
    // saver (whose restore the four-style saver descriptorI calls), the text-link-styles saver and
    // the text-unit saver (the pair after the colour saver).
    public static final TypedDelegate descriptorFontSpec = descriptorH;
    public static final TypedDelegate descriptorList = descriptorI;
    public static final TypedPair descriptorTextUnit = pairQ;

    /**
     * Returns what valueResolver gives for obj, or Boolean.FALSE when obj is null or the resolver
     * returns null. The resolver is never called for a null obj. For example, a resolver that maps
     * "a" to 1 yields 1 for "a", and yields FALSE for a key it maps to null.
     */
    public static final Object resolveOrFalse(Object obj, ValueResolver valueResolver, ResolverContext resolverContext) {
        if (obj != null) {
            // The context goes first and obj second.
            Object resolve = valueResolver.resolve(resolverContext, obj);
            if (resolve != null) {
                return resolve;
            }
        }
        // Callers get Boolean.FALSE rather than null on both fallback paths.
        return Boolean.FALSE;
    }
}
