package unnamed;

import java.util.Map;

/**
 * What a measure gives back (Compose's MeasureResult): the size, the alignment lines
 * (getValues) and dispose(), which places the children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** The alignment lines by key. */
    Map getValues();

    /** Places the children. */
    void dispose();

    default SuspendFunction getSpec() {
        return null;
    }

    default Callback0 getCurrentState() {
        return null;
    }

    default Callback0 getNextState() {
        return null;
    }
}
