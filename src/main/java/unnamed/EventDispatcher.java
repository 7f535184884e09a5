/*
 * Callback run with an AbstractPointerMove. It sets the move's enabled flag, passes the move to
 * every entry of listeners and then of secondaryListeners through l, clears the flag, and calls
 * getValue on lazy before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one pointer move through both listener lists. The kind decides whether each listener is
 * treated as PlacementPassListener or rl1.
 */
public final class EventDispatcher implements Callback0 {
    public final byte kind;
    /**
     * getValue is called after both lists have run; its return value is not used.
     */
    public final BooleanState lazy;
    /**
     * Walked first. Both lists are walked by index against a size read once before the loop, so
     * entries appended during dispatch are not visited.
     */
    public final ArrayList listeners;
    public final List secondaryListeners;

    public EventDispatcher(BooleanState aBooleanState, ArrayList aArrayList, List aEventMutator, boolean aHideEventValue, byte aSwitch_Field) {
        super();

        this.kind = aSwitch_Field;
        this.lazy = aBooleanState;
        this.listeners = aArrayList;
        this.secondaryListeners = aEventMutator;
    }

    @Override
    public final Object invoke(Object aJsonNode) {
        byte header = kind;
        List list = secondaryListeners;
        List list2 = listeners;
        ReadableValue element = lazy;
        Unit unit = KotlinUnitHolder.a;
        AbstractPointerMove raw = (AbstractPointerMove) aJsonNode;
        // Kind 0 casts every listener to PlacementPassListener, and any other kind casts to rl1, so a list holding
        // the other type fails with ClassCastException.
        switch (header) {
            case 0:
                // The flag is reset only after both loops finish, so an exception from a listener
                // leaves it true.
                raw.enabled = true;
                int i = 0;
                int count = list2.size();
                while(i < count) {
                    PlacementPassListener states = (PlacementPassListener) list2.get(i);
                    states.l(raw);
                    i = i + 1;
                }
                int i2 = 0;
                count = list.size();
                while(i2 < count) {
                    PlacementPassListener states = (PlacementPassListener) list.get(i2);
                    states.l(raw);
                    i2 = i2 + 1;
                }
                raw.enabled = false;
                element.getValue();
                return unit;
            default:
                raw.enabled = true;
                i = 0;
                count = list2.size();
                while(i < count) {
                    rl1 states = (rl1) list2.get(i);
                    states.l(raw);
                    i = i + 1;
                }
                i2 = 0;
                count = list.size();
                while(i2 < count) {
                    rl1 states = (rl1) list.get(i2);
                    states.l(raw);
                    i2 = i2 + 1;
                }
                raw.enabled = false;
                element.getValue();
                return unit;
        }
    }
}
