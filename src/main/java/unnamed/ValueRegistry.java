package unnamed;

/**
 * The save half of the colour saver ({@link DescriptorTable}, restored by ValueConverter2 kind 3):
 * an unspecified colour is saved as false, any other as its ARGB int.
 */
public final class ValueRegistry implements SuspendFunction2 {
    public static final ValueRegistry DEFAULT = new ValueRegistry();

    private ValueRegistry() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        long color = ((ColorValue) value).value;
        return color == ColorValue.UNSPECIFIED ? Boolean.FALSE : Integer.valueOf(ColorValue.toArgb(color));
    }
}
