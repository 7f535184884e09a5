/*
 * A modifier element that creates a hover-icon node for its icon. On update, it pushes a changed
 * icon into an existing node. Equality and hashing depend on the icon alone, and
 * overrideDescendants is fixed at false.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends BufferFactory {
	public final PointerIconType icon;

	public PointerHoverIconModifierElement(PointerIconType pointerIconType) {
		this.icon = pointerIconType;
	}

	@Override
	public final ModifierNode create() {
		return new PointerHoverIconNode(this.icon, null);
	}

	@Override
	public final void update(ModifierNode modifierNode) {
		HoverIconNode node = (PointerHoverIconNode) modifierNode;
		PointerIconType pointerIconType = node.icon;
		PointerIconType pointerIconType2 = this.icon;
		// The node is touched only when the icon differs. The new icon is displayed at once only
		// if the node is already hovered.
		if (!ValueUtils.areEqual(pointerIconType, pointerIconType2)) {
			node.icon = pointerIconType2;
			if (node.hovered) {
				node.displayIcon();
			}
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof PointerHoverIconModifierElement) {
			PointerHoverIconModifierElement pointerHoverIconModifierElement = (PointerHoverIconModifierElement) obj;
			if (this.icon.equals(pointerHoverIconModifierElement.icon)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes in the hash of false to match the fixed overrideDescendants value that toString
		// prints.
		return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("PointerHoverIconModifierElement(icon=");
		sb.append(this.icon);
		sb.append(", overrideDescendants=false)");
		return sb.toString();
	}
}
