package unnamed;

/** The empty modifier under its short name: a is the instance a chain starts from. */
public final class bv1 extends EmptyModifier {
    public static final bv1 a = new bv1();
}
