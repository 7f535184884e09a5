/*
 * Bundles four callbacks into one function object and picks the branch by a kind byte that each
 * constructor sets. Inputs are stored in three untyped fields plus an int whose meaning changes
 * with the kind. Kinds 0, 2 and 3 receive a placement scope and place PlaceableResult items at
 * computed offsets. Kind 1 receives an object read during a derived state calculation and stores
 * the smaller of a computed level and any level already recorded for it. Every branch returns the
 * Unit value except the self-read error path, which returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceChildrenTask implements OneArgFunction {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * The role of offset depends on the kind: the width to align against for kind 0, a value
     * subtracted from the reader level for kind 1, the third argument to state.a for kind 2, and
     * the second argument to each alignment call for kind 3.
     */
    public final int offset;

    /**
     * kind 0: groups is a list of lists of PlaceableResult, and groupOffsets holds one y value per group. i is
     * the width the groups are aligned against.
     */
    public PlaceChildrenTask(ArrayList groups, LazyMeasureScope density, int i, ArrayList groupOffsets) {
        this.kind = 0;
        this.primary = groups;
        this.tertiary = density;
        this.offset = i;
        this.secondary = groupOffsets;
    }

    /**
     * For kind 2, i is passed to the scroller state together with the placeable's width.
     */
    public PlaceChildrenTask(TextFieldHorizontalScrollLayout scroller, LazyMeasureScope density, PlaceableResult placeable, int i) {
        this.kind = 2;
        this.primary = scroller;
        this.secondary = placeable;
        this.tertiary = density;
        this.offset = i;
    }

    /**
     * For kind 1, i is subtracted from the reader's a value before it is compared and stored.
     */
    public PlaceChildrenTask(DerivedStateMarker derivedState, DerivedStateNestingLevel readerInfo, MutableObjectIntMap readLevels, int i) {
        this.kind = 1;
        this.primary = derivedState;
        this.secondary = readerInfo;
        this.tertiary = readLevels;
        this.offset = i;
    }

    /**
     * For kind 3, positions holds one main-axis coordinate per placeable, matched by index, so it
     * must be at least as long as placeables.
     */
    public PlaceChildrenTask(PlaceableResult[] placeables, RowCrossAxisPolicy policy, int i, int[] positions) {
        this.kind = 3;
        this.primary = placeables;
        this.secondary = policy;
        this.offset = i;
        this.tertiary = positions;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0: {
                AbstractPointerMove placeScope = (AbstractPointerMove) obj;
                ArrayList deviceCurves = (ArrayList) this.primary;
                LazyMeasureScope density = (LazyMeasureScope) this.tertiary;
                ArrayList curvesToDraw = (ArrayList) this.secondary;
                int size = deviceCurves.size();
                for (int i = 0; i < size; i++) {
                    List devices = (List) deviceCurves.get(i);
                    int currentGroupWidth = devices.size();
                    int intervalLayoutWindow[] = new int[currentGroupWidth];
                    for (int intervalIndex = 0; intervalIndex < currentGroupWidth; intervalIndex++) {
                        // Each slot is the item's V plus the spacing density.roundToPx(8.0f). The last
                        // item in a group gets no spacing.
                        intervalLayoutWindow[intervalIndex] = ((PlaceableResult) devices.get(intervalIndex)).width + (intervalIndex < devices.size() + (-1) ? density.roundToPx(8.0f) : 0);
                    }
                    // positions receives the start x of each item within the current group.
                    int positions[] = new int[currentGroupWidth];
                    if (density.getLayoutDirection() == LayoutDirections.Ltr) {
                        int total = 0;
                        for (int intervalIndex2 = 0; intervalIndex2 < currentGroupWidth; intervalIndex2++) {
                            total += intervalLayoutWindow[intervalIndex2];
                        }
                        // Left-to-right groups are aligned to the end of the available width
                        int x = this.offset - total;
                        // With offset 100 and slot widths 30 and 20, the total is 50, so the items
                        // start at 50 and 80.
                        for (int intervalIndex2 = 0; intervalIndex2 < currentGroupWidth; intervalIndex2++) {
                            int width = intervalLayoutWindow[intervalIndex2];
                            positions[intervalIndex2] = x;
                            x += width;
                        }
                    } else {
                        // Right-to-left groups fill from the last item starting at 0, so slots of
                        // 30 and 20 get positions 20 and 0 and the first item ends up rightmost.
                        int intervalIndex3 = currentGroupWidth - 1;
                        int x2 = 0;
                        for (; -1 < intervalIndex3; intervalIndex3--) {
                            int width = intervalLayoutWindow[intervalIndex3];
                            positions[intervalIndex3] = x2;
                            x2 += width;
                        }
                    }
                    int j = devices.size();
                    for (int deviceIndex = 0; deviceIndex < j; deviceIndex++) {
                        // Every item in group i uses the y value at index i of groupOffsets, so
                        // that list needs at least one entry per group.
                        AbstractPointerMove.applyOffset(placeScope, (PlaceableResult) devices.get(deviceIndex), positions[deviceIndex], ((Number) curvesToDraw.get(i)).intValue());
                    }
                }
                return KotlinUnitHolder.a;
            }
            case 1: {
                DerivedStateMarker derivedState = (DerivedStateMarker) this.primary;
                // An object may not read itself. Any other object that is an StateObject has its read
                // level recorded.
                if (obj != derivedState) {
                    if (obj instanceof StateObject) {
                        // The candidate level is the reader's a minus offset; an a of 3 with an
                        // offset of 1 gives 2.
                        int removeIfOld = ((DerivedStateNestingLevel) this.secondary).a - this.offset;
                        MutableObjectIntMap readLevels = (MutableObjectIntMap) this.tertiary;
                        int oldValue = readLevels.d(obj);
                        // Keeps the smaller of the candidate and the stored value; a negative
                        // result from d counts as Integer.MAX_VALUE, so the first read of an
                        // object always stores the candidate.
                        readLevels.g(Math.min(removeIfOld, oldValue >= 0 ? readLevels.c[oldValue] : Integer.MAX_VALUE), obj);
                    }
                    return KotlinUnitHolder.a;
                }
                // This is reached only when obj is the derived state itself, and the branch then
                // returns null.
                k.t("A derived state calculation cannot read itself");
                return null;
            }
            case 2: {
                TextFieldHorizontalScrollLayout scroller = (TextFieldHorizontalScrollLayout) this.primary;
                LazyMeasureScope density = (LazyMeasureScope) this.tertiary;
                PlaceableResult placeable = (PlaceableResult) this.secondary;
                AbstractPointerMove placeScope = (AbstractPointerMove) obj;
                int cursorOffset = scroller.b;
                TextFieldScrollerPosition state = scroller.a;
                IdentityTransformedText transformedText = scroller.c;
                // The layout proxy comes from invoking scroller.d on every call; a null result
                // passes null on to eb2.l.
                TextFieldLayoutProxy device = (TextFieldLayoutProxy) scroller.d.invoke();
                // The cursor offset, the Rtl flag and the placeable width go into eb2.l, and its
                // rectangle is handed to the scroll state.
                FloatRect barBounds = eb2.l(density, cursorOffset, transformedText, device != null ? device.a : null, density.getLayoutDirection() == LayoutDirections.Rtl, placeable.width);
                state.a(Orientations.Horizontal, barBounds, this.offset, placeable.width);
                // The child is shifted by the negated, rounded g() value; a g() of 12.6 places it
                // at x -13.
                int horizontalOffset = Math.round(-state.a.g());
                AbstractPointerMove.applyBoundedOffset(placeScope, placeable, horizontalOffset, 0);
                return KotlinUnitHolder.a;
            }
            default: {
                AbstractPointerMove placeScope = (AbstractPointerMove) obj;
                PlaceableResult[] placeables = (PlaceableResult[]) this.primary;
                RowCrossAxisPolicy measurePolicy2 = (RowCrossAxisPolicy) this.secondary;
                int intervalIndex4 = this.offset;
                int[] mainAxisPositions = (int[]) this.tertiary;
                int placeableIndex = 0;
                for (PlaceableResult placeable : placeables) {
                    int crossAxisPosition;
                    int index = placeableIndex;
                    placeableIndex++;
                    // Each PlaceableResult is cast to Measurable to read its parent data; items
                    // without RowColumnParentData fall back to the policy's alignment.
                    Object parentData = ((Measurable) placeable).getParentData();
                    RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    CrossAxisAlignment crossAxisAlignment = data != null ? data.c : null;
                    // A per-child alignment takes precedence over the policy and is always
                    // evaluated with Ltr direction.
                    if (crossAxisAlignment != null) {
                        int size2 = placeable.height;
                        crossAxisPosition = crossAxisAlignment.C.a(size2, this.offset, LayoutDirections.Ltr);
                    } else {
                        crossAxisPosition = measurePolicy2.b.a(placeable.height, intervalIndex4);
                    }
                    // The main-axis position is taken from mainAxisPositions at the placeable's
                    // index in the array.
                    AbstractPointerMove.applyOffset(placeScope, placeable, mainAxisPositions[index], crossAxisPosition);
                }
                return KotlinUnitHolder.a;
            }
        }
    }
}
