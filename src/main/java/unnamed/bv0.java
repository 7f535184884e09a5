package unnamed;

/** A focus target as a focus search visits it. */
public class bv0 extends ModifierNode {
}
