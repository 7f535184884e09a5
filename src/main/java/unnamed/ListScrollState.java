package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The scroll position of a lazy list (LazyListState): the first visible item and how far it is
 * scrolled; saver keeps both across recreation.
 */
public final class ListScrollState {
    public static final StateSaver saver = new StateSaver() {
        @Override
        public Object save(Object value) {
            ListScrollState state = (ListScrollState) value;
            return Arrays.asList(state.firstVisibleItemIndex.getInt(), state.firstVisibleItemScrollOffset.getInt());
        }

        @Override
        public Object restore(Object saved) {
            List<?> list = (List<?>) saved;
            return new ListScrollState((Integer) list.get(0), (Integer) list.get(1));
        }
    };

    public final IntState firstVisibleItemIndex;
    public final IntState firstVisibleItemScrollOffset;

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = new IntState(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = new IntState(firstVisibleItemScrollOffset);
    }
}
