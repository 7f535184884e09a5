package unnamed;

import java.util.Collections;
import java.util.Map;

/** A measure result picked by kind; kind 1 is the empty one: no size, no alignment lines, nothing to place. */
public final class MeasureResultStub implements MeasureResult {
    public final byte kind;

    public MeasureResultStub(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getValues() {
        return Collections.emptyMap();
    }

    @Override
    public void dispose() {
        // An empty layout has no children to place.
    }
}
