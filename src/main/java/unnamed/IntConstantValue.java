/*
 * IntValue subclass; DEFAULT is a shared instance holding 3.
 */
package unnamed;

public final class IntConstantValue extends IntValue {
    public static final IntConstantValue DEFAULT = new IntConstantValue(3);

    public IntConstantValue(int i) {
        super(i);
    }
}
