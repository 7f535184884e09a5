package unnamed;

/**
 * The empty modifier under the names the editors start their chains from (INSTANCE, Empty), and
 * the helpers R8 placed beside it: the padded modifier of a list inside a scaffold, the shape of a
 * shape token and a data-class hash step.
 */
public final class Shapes extends EmptyModifier {
    public static final Shapes INSTANCE = new Shapes();
    public static final Shapes Empty = INSTANCE;
    /** The base modifier of a full-screen list: fill the available size. */
    public static final Modifier rectangle = SizeModifiers.FILL_SIZE;

    private Shapes() {
    }

    /**
     * modifier, then the scaffold's padding, then horizontal and vertical padding in dp: the
     * modifier of a list that keeps clear of the bars and of the screen edges.
     */
    public static Modifier cardModifier(ContainerScope scaffoldPadding, Object modifier, float horizontal, float vertical) {
        ContextElementBase base = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        Modifier padded = scaffoldPadding == null ? Modifier.concat(base, Modifier.INSTANCE) : SizeModifiers.padding(base, scaffoldPadding);
        return SizeModifiers.padding(padded, horizontal, vertical);
    }

    /** The shape a token stands for: CornerFull is rounded as far as the size allows. */
    public static Shape fromToken(ShapeToken token, Object composer) {
        return new RoundedShape(token == ShapeToken.CornerFull ? 10000f : 0f);
    }

    /** A data-class hash step: adds the float's hash to hash, then multiplies by factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
