package unnamed;

/** A size modifier element (min/max width and height in dp) under the name a card caller uses. */
public final class Padding3 extends SizeModifiers.SizeElement {
    public Padding3(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }
}
