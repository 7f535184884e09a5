package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures, places, draws and hit-tests one layer of a layout node (Compose's NodeCoordinator).
 * A layout node has an inner coordinator, which measures its children with the node's measure
 * policy, and one coordinator around it for every layout modifier node in its chain, outermost
 * first; the nodes between two layout nodes belong to the coordinator further in. A coordinator
 * is the Measurable its parent's policy measures and the Placeable it places, and the measure
 * scope its own measure runs in.
 */
public class NodeCoordinator extends PlaceableResult implements Measurable, LazyMeasureScope, RootMappingCoordinates {
    public final LayoutNode layoutNode;
    /** The layout modifier node this coordinator measures through, or null for the inner one. */
    public final ModifierNode.Layout layoutModifierNode;
    /** The coordinator one step in, or null for the inner one. */
    public NodeCoordinator wrapped;
    public NodeCoordinator wrappedBy;
    /** Where this coordinator sits in the one around it (or the parent's inner one). */
    public long position;
    public float zIndex;
    public Callback0 layerBlock;
    public MeasureResult measureResult;
    public boolean placed;

    public NodeCoordinator(LayoutNode layoutNode, ModifierNode.Layout layoutModifierNode) {
        this.layoutNode = layoutNode;
        this.layoutModifierNode = layoutModifierNode;
    }

    @Override
    public float getDensity() {
        return layoutNode.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    @Override
    public PlaceableResult measure(long constraints) {
        setMeasurementConstraints(constraints);
        MeasureResult result;
        if (layoutModifierNode != null) {
            result = layoutModifierNode.measure(this, wrapped, constraints);
        } else {
            result = layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints);
        }
        measureResult = result;
        setPackedSize(((long) result.getWidth() << 32) | (result.getHeight() & 0xffffffffL));
        return this;
    }

    @Override
    public Object getParentData() {
        return layoutNode.parentData();
    }

    @Override
    public void placeAt(long position, float zIndex, Callback0 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
        if (wrappedBy == null) {
            // The outermost coordinator being placed means the whole node is placed.
            layoutNode.placed = true;
        }
        if (measureResult != null) {
            measureResult.dispose();
        }
        layoutNode.onPlaced(this);
    }

    /** Where this coordinator's top-left corner lies in the root, as a packed float offset. */
    /** A local offset (packed floats) in root coordinates. */
    @Override
    public final long localToRoot(long relativeToLocal) {
        return PackedOffset.plus(positionInRoot(), relativeToLocal);
    }

    public final long positionInRoot() {
        float x = 0f;
        float y = 0f;
        for (NodeCoordinator c = this; c != null; c = c.parentCoordinator()) {
            x += PackedOffset.intX(c.position);
            y += PackedOffset.intY(c.position);
        }
        return PackedOffset.of(x, y);
    }

    /** The coordinator this one is placed in: the one around it, or the parent's inner one. */
    public final NodeCoordinator parentCoordinator() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        LayoutNode parent = layoutNode.parent;
        return parent == null ? null : parent.innerCoordinator;
    }

    /** The coordinator's bounds in the root. */
    public final ItemBounds boundsInRoot() {
        long p = positionInRoot();
        float x = PackedOffset.x(p);
        float y = PackedOffset.y(p);
        return new ItemBounds(x, y, x + width, y + height);
    }

    /** Draws this coordinator's draw nodes and everything inside it. */
    public final void draw(DrawContext.OnCanvas context) {
        Canvas canvas = context.canvas;
        int count = canvas.save();
        canvas.translate(PackedOffset.intX(position), PackedOffset.intY(position));
        List<ModifierNode.Draw> drawNodes = new ArrayList<>();
        for (ModifierNode n = layoutNode.nodes.head; n != null; n = n.child) {
            if (n.coordinator == this) {
                collectDrawNodes(n, drawNodes);
            }
        }
        context.drawLayers(drawNodes, 0, this, this::drawInside);
        canvas.restoreToCount(count);
    }

    private static void collectDrawNodes(ModifierNode n, List<ModifierNode.Draw> out) {
        if (n instanceof ModifierNode.Draw) {
            out.add((ModifierNode.Draw) n);
        }
        if (n instanceof DelegatingNode) {
            for (ModifierNode d = ((DelegatingNode) n).delegate; d != null; d = d.child) {
                collectDrawNodes(d, out);
            }
        }
    }

    private void drawInside(DrawContext.OnCanvas context) {
        if (wrapped != null) {
            wrapped.draw(context);
            return;
        }
        for (LayoutNode child : layoutNode.zSortedChildren()) {
            if (child.placed) {
                child.outerCoordinator().draw(context);
            }
        }
    }

    /** Whether a point in root coordinates (packed float offset) lies inside this coordinator. */
    public final boolean contains(long rootPosition) {
        return boundsInRoot().contains(rootPosition);
    }

    /** The point given in root coordinates, relative to this coordinator. */
    /** A position in the root (where a pointer event's positions are) as a position in this coordinator. */
    public final long convertTime(Object rootCoordinates, long rootPosition) {
        return rootToLocal(rootPosition);
    }

    public final long rootToLocal(long rootPosition) {
        return PackedOffset.minus(rootPosition, positionInRoot());
    }

    @Override
    public final long M(long localOffset) {
        return localToRoot(localOffset);
    }

    @Override
    public final long u(long rootOffset) {
        return rootToLocal(rootOffset);
    }

    @Override
    public final boolean A() {
        return layoutNode.isAttached();
    }

    /** A placement scope whose layouts place into a parent of the given width. */
    public static AbstractPointerMove placementScope(LazyMeasureScope scope, int parentWidth) {
        return new Placement(scope, parentWidth);
    }

    /** The scope placement blocks run in (Placeable.PlacementScope). */
    static final class Placement extends AbstractPointerMove {
        private final LazyMeasureScope scope;
        private final int parentWidth;

        Placement(LazyMeasureScope scope, int parentWidth) {
            this.scope = scope;
            this.parentWidth = parentWidth;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return scope.getLayoutDirection();
        }

        @Override
        public int getExtent() {
            return parentWidth;
        }

        @Override
        public float getDensity() {
            return scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return scope.getFontScale();
        }
    }
}
