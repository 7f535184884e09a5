package unnamed;

/** Two groups of measured children with the size of the area each group is placed in. */
public final class MeasuredChildren {
    public final PlaceableResult[] firstPlaceables;
    public final int firstWidth;
    public final int firstHeight;
    public final PlaceableResult[] secondPlaceables;
    public final int secondWidth;
    public final int secondHeight;

    public MeasuredChildren(PlaceableResult[] firstPlaceables, int firstWidth, int firstHeight,
            PlaceableResult[] secondPlaceables, int secondWidth, int secondHeight) {
        this.firstPlaceables = firstPlaceables;
        this.firstWidth = firstWidth;
        this.firstHeight = firstHeight;
        this.secondPlaceables = secondPlaceables;
        this.secondWidth = secondWidth;
        this.secondHeight = secondHeight;
    }
}
