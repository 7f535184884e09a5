package unnamed;

/**
 * Layout coordinates: M maps a local offset into the root (localToRoot),
 * u maps a root offset back into this layout, A tells whether the layout is attached. Offsets
 * are packed floats.
 */
public interface RootMappingCoordinates extends LayoutCoordinates {
    long M(long localOffset);

    long u(long rootOffset);

    boolean A();
}
