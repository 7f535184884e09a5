/*
 * Immutable settings for a painter modifier that creates and refreshes PainterNode instances.
 * create copies every setting into a new node. update copies the settings onto an existing node
 * and tells updateState whether source or useTint changed. equals and hashCode both cover all
 * eight settings.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PainterModifierElement extends ModifierNodeElement {
    /**
     * Shared dispatcher handed to every node, both when it is created and on each update.
     */
    public static final OpDispatcher kind = new OpDispatcher((byte) 18);

    public final ContentSource source;
    public final Orientation alignment;
    public final boolean clipToBounds;
    public final SuspendingChannel sizeConstraint;
    public final boolean sizeToIntrinsics;
    public final Function3 startFraction;
    public final Function3 endFraction;
    public final boolean useTint;

    public PainterModifierElement(ContentSource source, Orientation alignment,
                           boolean clipToBounds, SuspendingChannel sizeConstraint,
                           boolean sizeToIntrinsics, Function3 startFraction,
                           Function3 endFraction, boolean useTint) {
        this.source = source;
        this.alignment = alignment;
        this.clipToBounds = clipToBounds;
        this.sizeConstraint = sizeConstraint;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.useTint = useTint;
    }

    @Override
    public final ModifierNode create() {
        PainterNode node = new PainterNode(kind, this.clipToBounds, this.sizeConstraint, this.alignment);
        node.source = this.source;
        node.sizeToIntrinsics = this.sizeToIntrinsics;
        node.startFraction = this.startFraction;
        node.endFraction = this.endFraction;
        node.useTint = this.useTint;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        PainterNode pn = (PainterNode) node;
        boolean changed = false;

        // Only source and useTint feed the changed flag. startFraction, endFraction and
        // sizeToIntrinsics are overwritten every time without marking a change.
        if (!ObjectsUtil.equal(pn.source, this.source)) {
            pn.source = this.source;
            changed = true;
        }
        if (pn.useTint != this.useTint) {
            pn.useTint = this.useTint;
            changed = true;
        }
        pn.startFraction = this.startFraction;
        pn.endFraction = this.endFraction;
        pn.sizeToIntrinsics = this.sizeToIntrinsics;

        // clipToBounds, sizeConstraint and alignment are not assigned directly; they reach the
        // node only through this call, together with changed.
        pn.updateState(kind, this.clipToBounds, this.sizeConstraint, this.alignment, changed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PainterModifierElement.class != other.getClass()) {
            return false;
        }
        PainterModifierElement pe = (PainterModifierElement) other;
        // source and alignment are compared by reference. sizeConstraint and both fraction
        // functions go through ObjectsUtil.equal.
        if (this.source != pe.source) {
            return false;
        }
        return this.alignment == pe.alignment
                && this.clipToBounds == pe.clipToBounds
                && ObjectsUtil.equal(this.sizeConstraint, pe.sizeConstraint)
                && this.sizeToIntrinsics == pe.sizeToIntrinsics
                && ObjectsUtil.equal(this.startFraction, pe.startFraction)
                && ObjectsUtil.equal(this.endFraction, pe.endFraction)
                && this.useTint == pe.useTint;
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode() * 31;
        result = BitUtil.mix((this.alignment.hashCode() + result) * 31, 31, this.clipToBounds);
        // sizeConstraint may be null and then contributes 0. source, alignment and both fractions
        // are dereferenced directly, so hashCode needs them non-null.
        result = BitUtil.mix((result + (this.sizeConstraint != null ? this.sizeConstraint.hashCode() : 0)) * 31, 31, this.sizeToIntrinsics);
        result = (this.startFraction.hashCode() + result) * 31;
        result = (this.endFraction.hashCode() + result) * 31;
        return Boolean.hashCode(this.useTint) + result;
    }
}
