package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Columns and rows (ColumnKt / RowKt): the measure policy that stacks children along one axis,
 * the arrangements that space them and the parent data a weight modifier gives a child.
 */
public final class Lens {
    /** Children from the top, no gaps (Arrangement.Top). */
    public static final Arrangement Top = new Fixed(0);
    public static final Arrangement Center = new Fixed(1);
    public static final Arrangement Bottom = new Fixed(2);
    public static final Arrangement SpaceBetween = new Fixed(3);

    private Lens() {
    }

    /** The column policy for an arrangement and horizontal alignment. */
    public static RowColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowColumnPolicy(Orientation.Vertical, (Arrangement) arrangement, alignment);
    }

    public static RowColumnPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowColumnPolicy rememberPainter(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The row policy for an arrangement and vertical alignment. */
    public static RowColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment) {
        return new RowColumnPolicy(Orientation.Horizontal, (Arrangement) arrangement, alignment);
    }

    /** Spaces children along the main axis (Arrangement.Vertical / Horizontal). */
    public interface Arrangement {
        /** The gap between children in dp, counted in the space the children need. */
        default float getSpacing() {
            return 0f;
        }

        /** Fills outPositions with the main-axis position of each child of the given sizes. */
        void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
    }

    /** What a weight modifier gives a child of a row or column. */
    public static final class Weight {
        public final float weight;
        public final boolean fill;

        public Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }
    }

    /** Top (0), centre (1), bottom (2) or space-between (3), with no gaps. */
    static final class Fixed implements Arrangement {
        final int kind;

        Fixed(int kind) {
            this.kind = kind;
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            int free = Math.max(0, totalSize - used);
            int gap = kind == 3 && sizes.length > 1 ? free / (sizes.length - 1) : 0;
            int position = kind == 1 ? free / 2 : kind == 2 ? free : 0;
            for (int i = 0; i < sizes.length; i++) {
                out[i] = position;
                position += sizes[i] + gap;
            }
        }
    }

    /**
     * Stacks children along the main axis: children without weight get the space they need,
     * weighted children share what is left, and the cross alignment (a HorizontalBias,
     * VerticalAlignment or AlignmentStrategy) positions each child across.
     */
    public static final class RowColumnPolicy implements ColumnPolicy, ContainerMeasurePolicy, RowPolicy, RowMeasurePolicy, ColumnMeasurePolicy, Image {
        public final Orientation orientation;
        public final Arrangement arrangement;
        public final Object crossAlignment;

        public RowColumnPolicy(Orientation orientation, Arrangement arrangement, Object crossAlignment) {
            this.orientation = orientation;
            this.arrangement = arrangement == null ? Top : arrangement;
            this.crossAlignment = crossAlignment;
        }

        private boolean vertical() {
            return orientation == Orientation.Vertical;
        }

        @Override
        public MeasureResult measure(LazyMeasureScope scope, List<Measurable> measurables, long constraints) {
            boolean vertical = vertical();
            int mainMin = vertical ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
            int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
            int crossMin = vertical ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
            int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
            int count = measurables.size();
            PlaceableResult[] placeables = new PlaceableResult[count];
            int gap = scope.roundToPx(arrangement.getSpacing());
            int fixed = count > 1 ? gap * (count - 1) : 0;
            int cross = 0;
            float totalWeight = 0f;
            int weighted = 0;
            for (int i = 0; i < count; i++) {
                Object data = measurables.get(i).getParentData();
                if (data instanceof Weight && ((Weight) data).weight > 0f) {
                    totalWeight += ((Weight) data).weight;
                    weighted++;
                    continue;
                }
                int remaining = mainMax == Constraints.Infinity ? Constraints.Infinity : Math.max(0, mainMax - fixed);
                PlaceableResult p = measurables.get(i).measure(axis(0, remaining, 0, crossMax));
                placeables[i] = p;
                fixed += main(p);
                cross = Math.max(cross, cross(p));
            }
            if (weighted > 0) {
                if (mainMax == Constraints.Infinity) {
                    throw new IllegalStateException("Weights cannot be used in a layout that is unbounded along its main axis");
                }
                int left = Math.max(0, mainMax - fixed);
                for (int i = 0; i < count; i++) {
                    if (placeables[i] != null) {
                        continue;
                    }
                    Weight w = (Weight) measurables.get(i).getParentData();
                    int share = Math.max(0, Math.round(left * (w.weight / totalWeight)));
                    PlaceableResult p = measurables.get(i).measure(axis(w.fill ? share : 0, share, 0, crossMax));
                    placeables[i] = p;
                    fixed += main(p);
                    cross = Math.max(cross, cross(p));
                }
            }
            int mainSize = weighted > 0 ? mainMax : Math.max(fixed, mainMin);
            if (mainMax != Constraints.Infinity) {
                mainSize = Math.min(mainSize, mainMax);
            }
            int crossSize = Math.max(cross, crossMin);
            if (crossMax != Constraints.Infinity) {
                crossSize = Math.min(crossSize, crossMax);
            }
            int[] sizes = new int[count];
            for (int i = 0; i < count; i++) {
                sizes[i] = main(placeables[i]);
            }
            int[] positions = new int[count];
            arrangement.arrange(scope, mainSize, sizes, scope.getLayoutDirection(), positions);
            int finalCross = crossSize;
            int width = vertical ? crossSize : mainSize;
            int height = vertical ? mainSize : crossSize;
            return scope.layout(width, height, ArrangementSpec.EMPTY, new Callback0() {
                @Override
                public Object invoke(Object placementScope) {
                    AbstractPointerMove place = (AbstractPointerMove) placementScope;
                    for (int i = 0; i < count; i++) {
                        int across = crossOffset(placeables[i], finalCross, scope.getLayoutDirection());
                        if (vertical) {
                            AbstractPointerMove.applyOffset(place, placeables[i], across, positions[i]);
                        } else {
                            AbstractPointerMove.applyBoundedOffset(place, placeables[i], positions[i], across);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }

        private long axis(int mainMin, int mainMax, int crossMin, int crossMax) {
            return vertical() ? Constraints.make(crossMin, crossMax, mainMin, mainMax) : Constraints.make(mainMin, mainMax, crossMin, crossMax);
        }

        private int main(PlaceableResult p) {
            return vertical() ? p.height : p.width;
        }

        private int cross(PlaceableResult p) {
            return vertical() ? p.width : p.height;
        }

        private int crossOffset(PlaceableResult p, int space, LayoutDirection direction) {
            int size = cross(p);
            Object a = crossAlignment;
            if (a instanceof HorizontalBias) {
                int offset = ((HorizontalBias) a).calculateOffset(size, space, direction);
                return direction == LayoutDirection.Rtl ? space - size - offset : offset;
            }
            if (a instanceof HorizontalAlignment) {
                return ((HorizontalAlignment) a).align(size, space, direction);
            }
            if (a instanceof VerticalAlignment) {
                return ((VerticalAlignment) a).align(size, space);
            }
            if (a instanceof AlignmentStrategy) {
                long packedSize = vertical() ? PackedOffset.ofInts(size, 0) : PackedOffset.ofInts(0, size);
                long packedSpace = vertical() ? PackedOffset.ofInts(space, 0) : PackedOffset.ofInts(0, space);
                long offset = ((AlignmentStrategy) a).align(packedSize, packedSpace, direction);
                return vertical() ? PackedOffset.intX(offset) : PackedOffset.intY(offset);
            }
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof RowColumnPolicy)) {
                return false;
            }
            RowColumnPolicy p = (RowColumnPolicy) other;
            return p.orientation == orientation && p.arrangement.equals(arrangement) && Objects.equals(p.crossAlignment, crossAlignment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(orientation, arrangement, crossAlignment);
        }
    }
}
