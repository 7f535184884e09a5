/*
 * Group node of a vector image tree: it holds child nodes plus a transform and clip, and draws its
 * children inside that transform. draw rebuilds the matrix and the clip paint only when dirty or
 * needsUpdate is set, and reuses them otherwise. As children are inserted, trackColor keeps a
 * running check of whether every fill and stroke under the group is the same solid color, kept in
 * uniformColor and groupColor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public Callback0 owner;
    public final ArrayList children;
    /**
     * Set true only in the constructor; tracking clears it on any mismatch and never sets it back.
     */
    public boolean uniformColor;
    /**
     * Replaced by the incoming color when it equals 16L, and reset to ColorValue.UNSET on any
     * mismatch.
     */
    public long groupColor;
    public List clipList;
    public boolean needsUpdate;
    public final InvalidateCallback invalidateCallback;
    public String name;
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public boolean dirty;
    public float[] matrix;
    public PaintHandle fillPaint;

    @Override
    public final void draw(DrawContext ctx) {
        // Rebuilds the matrix as translate(translation + pivot), rotate, scale, translate(-pivot),
        // so rotation and scale act around the pivot. After the first allocation, the existing
        // array is reset and reused.
        if (this.dirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = Matrix.identity();
                this.matrix = matrix;
            } else {
                Matrix.reset(matrix);
            }

            Matrix.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            // Rotate about the z axis
            float rotation = this.rotation;
            // Rotation about z only changes entries 0 to 7. With rotation 90, sin is 1 and cos is
            // 0, so entries 0 to 3 become the old entries 4 to 7, and entries 4 to 7 become the
            // negated old entries 0 to 3. Arrays shorter than 16 are left unrotated and unscaled.
            if (matrix.length >= 16) {
                // 0.017453292519943295 is π/180, which turns degrees into radians.
                double radians = rotation * 0.017453292519943295;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float m0 = matrix[0];
                float m4 = matrix[4];
                float negSin = -sin;
                float m1 = matrix[1];
                float m5 = matrix[5];
                float m2 = matrix[2];
                float m6 = matrix[6];
                float m3 = matrix[3];
                float m7 = matrix[7];
                matrix[0] = sin * m4 + cos * m0;
                matrix[1] = sin * m5 + cos * m1;
                matrix[2] = sin * m6 + cos * m2;
                matrix[3] = sin * m7 + cos * m3;
                matrix[4] = m4 * cos + m0 * negSin;
                matrix[5] = m5 * cos + m1 * negSin;
                matrix[6] = m6 * cos + m2 * negSin;
                matrix[7] = cos * m7 + negSin * m3;
            }
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            if (matrix.length >= 16) {
                matrix[0] *= scaleX;
                matrix[1] *= scaleX;
                matrix[2] *= scaleX;
                matrix[3] *= scaleX;
                matrix[4] *= scaleY;
                matrix[5] *= scaleY;
                matrix[6] *= scaleY;
                matrix[7] *= scaleY;
                matrix[8] *= 1.0F;
                matrix[9] *= 1.0F;
                matrix[10] *= 1.0F;
                matrix[11] *= 1.0F;
            }
            Matrix.translate(matrix, -this.pivotX, -this.pivotY);
            this.dirty = false;
        }

        // The paint is created only for a non-empty clip list and is reused after that; an empty
        // list leaves fillPaint as it is but still clears needsUpdate.
        if (this.needsUpdate) {
            if (!this.clipList.isEmpty()) {
                PaintHandle paint = this.fillPaint;
                if (paint == null) {
                    paint = PaintFactory.create();
                    this.fillPaint = paint;
                }

                ListsKt.applyTo(this.clipList, paint);
            }

            this.needsUpdate = false;
        }

        DataHolder holder = ctx.getHolder();
        long deadline = holder.getDeadline();
        // save runs before the matrix and paint are set, and the matching restore call sits in
        // finally, so it runs even when a child's draw throws.
        holder.getCallback().save();

        try {
            DataHolder inner = (DataHolder) ((MultiTypeWrapper) holder.primary).payload;
            float[] matrix = this.matrix;
            if (matrix != null) {
                inner.getCallback().setMatrix(matrix);
            }

            PaintHandle fillPaint = this.fillPaint;
            // The paint is set only while the clip list is non-empty, so a paint kept from an
            // earlier clip is not applied once the list is empty.
            if (!this.clipList.isEmpty() && fillPaint != null) {
                inner.getCallback().setPaint(fillPaint);
            }

            ArrayList childrens = this.children;
            int size = childrens.size();

            // Children draw in list order, all with the same context.
            for (int index = 0; index < size; ++index) {
                VectorNode child = (VectorNode) childrens.get(index);
                child.draw(ctx);
            }

        } finally {
            ShadowModifiersKt.restore(holder, deadline);
        }

    }

    public final void insertChild(int index, VectorNode node) {
        ArrayList children = this.children;
        // An index inside the list replaces the child there, and any index at or past the end
        // appends; with two children, index 5 lands at position 2.
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }

        // Color tracking, callback wiring and invalidation run for both a replacement and an
        // append.
        this.trackColor(node);
        node.setCallback(this.invalidateCallback);
        invalidate();
    }

    public final void mergeColor(long incoming) {
        // An incoming 16L is ignored, and a stored 16L takes the incoming color as the first one
        // seen. Otherwise only the values from ColorValue.red, green and blue are compared, and
        // any difference clears uniformColor for good.
        if (this.uniformColor && incoming != 16L) {
            long current = this.groupColor;
            if (current == 16L) {
                this.groupColor = incoming;
            } else {
                int fillType = VectorDefaults.defaultFillType;
                boolean sameColor = ColorValue.red(current) == ColorValue.red(incoming) && ColorValue.green(current) == ColorValue.green(incoming) && ColorValue.blue(current) == ColorValue.blue(incoming);
                if (!sameColor) {
                    this.uniformColor = false;
                    this.groupColor = ColorValue.UNSET;
                }
            }
        }
    }

    public final void trackColor(VectorNode node) {
        // A path's fill and stroke are each checked only when present: a solid brush merges its
        // color, and any other brush type ends uniformity.
        if (node instanceof ColoredPath) {
            Brush fill = ((ColoredPath) node).fill;
            if (this.uniformColor && fill != null) {
                if (fill instanceof SolidColorBrush) {
                    this.mergeColor(((SolidColorBrush) fill).color);
                } else {
                    this.uniformColor = false;
                    this.groupColor = ColorValue.UNSET;
                }
            }

            Brush stroke = ((ColoredPath) node).stroke;
            if (this.uniformColor && stroke != null) {
                if (stroke instanceof SolidColorBrush) {
                    this.mergeColor(((SolidColorBrush) stroke).color);
                } else {
                    this.uniformColor = false;
                    this.groupColor = ColorValue.UNSET;
                }
            }
        } else {
            // A nested group keeps this group uniform only if it is uniform itself, in which case
            // its color is merged; other node types leave the state unchanged.
            if (node instanceof VectorGroup) {
                VectorGroup group = (VectorGroup) node;
                if (group.uniformColor && this.uniformColor) {
                    this.mergeColor(group.groupColor);
                } else {
                    this.uniformColor = false;
                    this.groupColor = ColorValue.UNSET;
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Each child's text follows a tab and ends with a newline; the first tab comes right after
        // the name.
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList children = this.children;
        int size = children.size();

        for (int index = 0; index < size; ++index) {
            String child = ((VectorNode) children.get(index)).toString();
            builder.append("\t");
            builder.append(child);
            builder.append("\n");
        }

        return builder.toString();
    }

    @Override
    public final Callback0 getCallback() {
        return this.owner;
    }

    @Override
    public final void setCallback(InvalidateCallback callback) {
        this.owner = callback;
    }

    /**
     * Starts dirty with needsUpdate set, unit scale and an empty clip list, so the first draw
     * builds the matrix.
     */
    public VectorGroup() {
        this.children = new ArrayList();
        this.uniformColor = true;
        this.groupColor = ColorValue.UNSET;
        int fillType = VectorDefaults.defaultFillType;
        this.clipList = EmptyList.INSTANCE;
        this.needsUpdate = true;
        this.invalidateCallback = new InvalidateCallback(this, (byte) 29);
        this.name = "";
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.dirty = true;
    }
}
