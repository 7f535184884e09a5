package unnamed;

/** Told the drag's progress: the new position (packed floats). */
public interface DragListener {
    void onDrag(long position);
}
