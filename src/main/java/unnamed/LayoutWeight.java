package unnamed;

/** Modifier.weight under the name the settings rows use. */
public final class LayoutWeight extends WeightModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
