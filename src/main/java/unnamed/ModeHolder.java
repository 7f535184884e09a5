package unnamed;

/** Base of objects that carry a mode number, which filters test on. */
public class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
