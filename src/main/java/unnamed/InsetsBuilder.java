/*
 * Collects insets per type for a window insets object. setInsets records values in a ten-slot
 * pending array, one slot per type bit from 1 to 512, and applyInsets later hands them to the
 * abstract setters that subclasses implement. The constructor first snapshots the source's visible
 * and stable rectangles for each type into two parallel arrays indexed the same way.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsBuilder {

    public abstract WindowInsetsCompat getSource();

    public abstract void setStableInsets(Insets stableInsets);

    public abstract void setSystemGestureInsets(Insets systemGestureInsets);

    public abstract void setMandatoryGestureInsets(Insets mandatoryResInsets);

    public abstract void setSystemInsets(Insets systemInsets);

    public abstract void setTappableElementInsets(Insets tappableResInsets);

    public final WindowInsetsCompat source;

    /**
     * Created by the first setInsets call; while it is null, applyInsets does nothing.
     */
    public Insets[] pending;

    public final Rect[][] visibleRects = new Rect[10][];

    public final Rect[][] stableRects = new Rect[10][];
    public InsetsBuilder()
    {
        this(new WindowInsetsCompat((WindowInsetsCompat)null));
    }

    public InsetsBuilder(WindowInsetsCompat source) {
        this.source = source;
        populateRects(source);
    }

    public void setInsets(int typeMask, Insets insets) {
        if (pending == null) {
            pending = new Insets[10];
        }

        // Walks the ten powers of two from 1 to 512 and stores insets in the slot of each bit set
        // in typeMask. Mask 3 fills the slots for types 1 and 2; bits above 512 are ignored.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                pending[InsetsTypes.indexOfPowerOfTwo(type)] = insets;
            }
        }
    }

    public final void applyInsets() {
        if (pending == null) {
            return;
        }

        // Types 1 and 2 are not applied separately but are merged by Insets.union into the single
        // system inset.
        Insets first = pending[0];
        Insets second = pending[1];

        // Unset entries fall back to the source's insets
        Insets secondOrSource = second == null ? source.impl.getInsets(2) : second;
        setSystemInsets(Insets.union(first == null ? source.impl.getInsets(1) : first, secondOrSource));

        // Types 16, 32 and 64 are passed on only when set, with no fallback to the source.
        Insets gesture = pending[InsetsTypes.indexOfPowerOfTwo(16)];
        if (gesture != null) {
            setSystemGestureInsets(gesture);
        }

        Insets mandatory = pending[InsetsTypes.indexOfPowerOfTwo(32)];
        if (mandatory != null) {
            setMandatoryGestureInsets(mandatory);
        }

        Insets res = pending[InsetsTypes.indexOfPowerOfTwo(64)];
        if (res != null) {
            setTappableElementInsets(res);
        }
    }

    public void populateRects(WindowInsetsCompat source) {
        for (int type = 1; type <= 512; type <<= 1) {
            List<Rect> visibleInsets = source.impl.getVisibleInsets(type);
            int index = InsetsTypes.indexOfPowerOfTwo(type);
            visibleRects[index] = visibleInsets.toArray(new Rect[visibleInsets.size()]);
            // Stable rectangles are not collected for type 8, so that slot of stableRects stays
            // null.
            if (type != 8) {
                List<Rect> stableInsets = source.impl.getStableInsets(type);
                stableRects[index] =
                        stableInsets.toArray(new Rect[stableInsets.size()]);
            }
        }
    }
}
