/*
 * Modifier element that creates a ChannelModifierNode holding its channel, and updates an existing
 * node only when the channel changes. Equality and hashing go by the channel alone, so elements
 * wrapping equal channels count as the same element.
 */
package unnamed;

final class ModifierElement extends BufferFactory {
    public final SuspendingChannel value;

    public ModifierElement(SuspendingChannel sv) {
        this.value = sv;
    }

    @Override
    public final ModifierNode create() {
        ChannelModifierNode node = new ChannelModifierNode();
        node.channel = this.value;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ChannelModifierNode node2 = (ChannelModifierNode) node;
        SuspendingChannel suspendingChannel = node2.channel;
        SuspendingChannel suspendingChannel2 = this.value;
        // areEqual handles null. The node is reset before the new channel is stored, and only when
        // the channels differ, so an equal channel leaves the node's state untouched.
        if (!Intrinsics.areEqual(suspendingChannel, suspendingChannel2)) {
            node2.reset();
            node2.channel = suspendingChannel2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierElement)) {
            return false;
        }
        if (!Intrinsics.areEqual(((ModifierElement) other).value, this.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences value, so a null channel throws here even though equals accepts it.
        return this.value.hashCode() * 31;
    }
}
