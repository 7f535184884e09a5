package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Two roles share this name. Made with a factory it is a composition local's default holder: the
 * factory runs once, on the first read. Made with a kind byte it is a list of item intervals, as
 * lazy lists keep their content: put adds an interval of count items, and W is the total count.
 */
public final class StateStore implements StateResult {
    private final ZeroArgFunction owner;
    private boolean computed;
    private Object value;

    /** The number of items in all intervals. */
    public int W;
    private final ArrayList<int[]> starts = new ArrayList<>();
    private final ArrayList<Object> contents = new ArrayList<>();

    public StateStore(ZeroArgFunction owner) {
        this.owner = owner;
    }

    public StateStore(byte kind) {
        this.owner = null;
    }

    @Override
    public Object readValue(PersistentMap locals) {
        synchronized (this) {
            if (!computed) {
                value = ((Function0) owner).invoke();
                computed = true;
            }
            return value;
        }
    }

    /** Appends an interval of count items that content describes. */
    public void put(int count, Object content) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        starts.add(new int[]{W, count});
        contents.add(content);
        W += count;
    }

    /** The content of the interval that holds item index. */
    public Object get(int index) {
        if (index < 0 || index >= W) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + W);
        }
        int low = 0;
        int high = starts.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts.get(mid)[0] <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return contents.get(low);
    }

    /** The index of the first item of the interval that holds item index. */
    public int startOf(int index) {
        get(index);
        int start = 0;
        for (int[] interval : starts) {
            if (interval[0] > index) {
                break;
            }
            start = interval[0];
        }
        return start;
    }
}
