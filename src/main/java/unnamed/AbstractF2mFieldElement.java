package unnamed;

/**
 * Base of the binary-field elements kept as a variable-length word array ({@link BinaryFieldElement}),
 * under the operation names that class gives them; square() is served by copy(), which squares.
 * The kind byte of the constructor is unused; subclasses pass 20.
 */
public abstract class AbstractF2mFieldElement extends BoundaryReflection {
    protected AbstractF2mFieldElement(byte kind) {
    }

    public abstract BoundaryReflection add(BoundaryReflection b);

    public abstract int getFieldSize();

    /** The square root. */
    public abstract BoundaryReflection trim();

    /** The square. */
    public abstract BoundaryReflection copy();

    /** this·x + y·z. */
    public abstract BoundaryReflection multiplyAddMul(BoundaryReflection x, BoundaryReflection y, BoundaryReflection z);

    public abstract BoundaryReflection divide(BoundaryReflection a);

    /** this² + x·y. */
    public abstract BoundaryReflection multiplyAdd(BoundaryReflection x, BoundaryReflection y);

    /** this^(2^a). */
    public abstract BoundaryReflection squareTimes(int a);

    public abstract boolean hasConstantTerm();

    /** True for one. */
    public abstract boolean isNormalized();

    public abstract BoundaryReflection add2(BoundaryReflection a);

    /** this·x - y·z. */
    public abstract BoundaryReflection sumOfProducts(BoundaryReflection x, BoundaryReflection y, BoundaryReflection z);

    public abstract BoundaryReflection addOne();

    public abstract int getBitLength();

    @Override
    public BoundaryReflection square() {
        return copy();
    }
}
