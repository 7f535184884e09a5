/*
 * Modifier element that creates a ColorNode with its ColorSpec and overwrites the color on update.
 * Equality uses ColorSpec.equals, and hashing uses only the spec's float value.
 */
package unnamed;

public final class ColorElement extends BufferFactory {
    public final ColorSpec color;

    public ColorElement(ColorSpec color) {
        this.color = color;
    }

    @Override
    public final ModifierNode create() {
        ColorNode node = new ColorNode();
        node.color = this.color;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((ColorNode) node).color = this.color;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other;
        if (this == obj) {
            return true;
        }
        // Any object that is not a ColorElement, including null, compares unequal.
        if (obj instanceof ColorElement) {
            other = obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return this.color.equals(((ColorElement) other).color);
    }

    @Override
    public final int hashCode() {
        // Only color.value feeds the hash, so specs whose values are equal hash alike.
        return Float.hashCode(this.color.value);
    }
}
