package unnamed;

/**
 * Base of the binary-field elements whose operations take and give {@link FieldElement}s
 * (SecT409): declares them under their names and serves the names of {@link FieldElement} from
 * them.
 */
public abstract class BinaryFieldElementBase extends FieldElement {
    protected BinaryFieldElementBase(byte kind) {
        super(kind);
    }

    public abstract FieldElement sqrt();

    public abstract FieldElement divide(FieldElement b);

    public abstract FieldElement squarePlusProduct(FieldElement a, FieldElement b);

    public abstract FieldElement squarePow(int n);

    public abstract FieldElement subtract(FieldElement b);

    public abstract int getFieldSize();

    public abstract boolean testBitZero();

    public abstract boolean hasFastTrace();

    public abstract int trace();

    public abstract FieldElement add(FieldElement b);

    public abstract FieldElement multiply(FieldElement b);

    public abstract FieldElement multiplyMinusProduct(FieldElement b, FieldElement c, FieldElement d);

    public abstract FieldElement multiplyPlusProduct(FieldElement b, FieldElement c, FieldElement d);

    @Override
    public final boolean testBit0() {
        return testBitZero();
    }

    @Override
    public final FieldElement squareN(int count) {
        return squarePow(count);
    }

    @Override
    public final FieldElement divideBy(BoundaryReflection b) {
        return divide((FieldElement) b);
    }

    @Override
    public final FieldElement squareRoot() {
        return sqrt();
    }

    @Override
    public final int lowBit() {
        return trace();
    }

    @Override
    public final FieldElement add(BoundaryReflection b) {
        return add((FieldElement) b);
    }

    @Override
    public final FieldElement subtract(BoundaryReflection b) {
        return subtract((FieldElement) b);
    }

    @Override
    public final FieldElement multiply(BoundaryReflection b) {
        return multiply((FieldElement) b);
    }

    @Override
    public final FieldElement squarePlusProduct(BoundaryReflection x, BoundaryReflection y) {
        return squarePlusProduct((FieldElement) x, (FieldElement) y);
    }

    @Override
    public final FieldElement multiplyMinusProduct(BoundaryReflection b, BoundaryReflection x, BoundaryReflection y) {
        return multiplyMinusProduct((FieldElement) b, (FieldElement) x, (FieldElement) y);
    }

    @Override
    public final FieldElement multiplyPlusProduct(BoundaryReflection b, BoundaryReflection x, BoundaryReflection y) {
        return multiplyPlusProduct((FieldElement) b, (FieldElement) x, (FieldElement) y);
    }
}
