/*
 * Modifier element that builds ProgressNode instances and pushes its settings into an existing
 * node. createNode copies all five fields into a new node. updateNode writes enabled, listener,
 * source, secure and options onto a reused node. equals and hashCode decide when two elements
 * count as the same configuration.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

final class ProgressNodeFactory extends ModifierNodeElement {
    public final boolean enabled;
    public final boolean secure;
    public final FlowCollector source;
    public final Role options;
    public final InteractionSource listener;

    public ProgressNodeFactory(boolean enabled, FlowCollector source, boolean secure, Role options, InteractionSource listener) {
        super();
        this.enabled = enabled;
        this.source = source;
        this.secure = secure;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final ModifierNode createNode() {
        return new ProgressNode(this.enabled, this.source, this.secure, this.options, this.listener);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ProgressNode progressNode = (ProgressNode)node;
        boolean current = progressNode.enabled;
        boolean enabled = this.enabled;
        // The node is refreshed only when enabled actually changes, so repeated updates with the
        // same value skip CommonUtils.refreshNode.
        if(current != enabled) {
            progressNode.enabled = enabled;
            CommonUtils.refreshNode(progressNode);
        }
        progressNode.listener = this.listener;
        // The node's own clickCallback is passed back in, so it is kept while source, secure and
        // options are replaced. The null and false arguments fill slots this element does not
        // carry.
        progressNode.applyParams(this.source, null, false, this.secure, null, this.options, progressNode.clickCallback);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null || ProgressNodeFactory.class != other.getClass()) {
            return false;
        }
        ProgressNodeFactory factory = (ProgressNodeFactory)other;
        // listener is compared by reference and options through equals. source may be null and
        // goes through ObjectsUtil.areEqual.
        return this.enabled == factory.enabled && ObjectsUtil.areEqual(this.source, factory.source) && this.secure == factory.secure && this.options.equals(factory.options) && this.listener == factory.listener;
    }

    @Override
    public final int hashCode() {
        // The hash mixes enabled, a null-safe source hash, a constant false, secure, options.value
        // and listener; 961 is 31 squared.
        int hash = BitUtil.hashBoolean(BitUtil.hashBoolean((Boolean.hashCode(this.enabled) * 0x1F + (this.source == null ? 0 : this.source.hashCode())) * 961, 0x1F, false), 0x1F, this.secure);
        return this.listener.hashCode() + BitUtil.hashInt(this.options.value, hash, 0x1F);
    }
}
