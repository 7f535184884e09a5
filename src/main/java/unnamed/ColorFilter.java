package unnamed;

/** A colour filter for drawing (Compose's ColorFilter): the platform filter it stands for. */
public class ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
