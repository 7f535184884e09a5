package unnamed;

/**
 * A binary-field element with a fixed-size limb representation (SecT113 and the like): the
 * characteristic-two operations those elements give besides the common ones. The kind byte of the
 * constructor is unused; subclasses pass 20.
 */
public abstract class FieldElement extends BoundaryReflection {
    protected FieldElement(byte kind) {
    }

    public abstract boolean testBit0();

    public abstract BoundaryReflection squareN(int count);

    public abstract boolean isOne();

    public abstract BoundaryReflection add(BoundaryReflection b);

    public abstract BoundaryReflection addOne();

    public abstract BoundaryReflection subtract(BoundaryReflection b);

    public abstract BoundaryReflection divideBy(BoundaryReflection b);

    public abstract BoundaryReflection negate();

    public abstract BoundaryReflection squareRoot();

    /** this² + x·y. */
    public abstract BoundaryReflection squarePlusProduct(BoundaryReflection x, BoundaryReflection y);

    public abstract BoundaryReflection halfTrace();

    /** The trace, 0 or 1. */
    public abstract int lowBit();

    /** this·b - x·y. */
    public abstract BoundaryReflection multiplyMinusProduct(BoundaryReflection b, BoundaryReflection x, BoundaryReflection y);

    /** this·b + x·y. */
    public abstract BoundaryReflection multiplyPlusProduct(BoundaryReflection b, BoundaryReflection x, BoundaryReflection y);
}
