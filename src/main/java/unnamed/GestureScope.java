package unnamed;

/** The scope a gesture handler runs in (a pointer input node). */
public interface GestureScope extends ExtraMarker {
}
