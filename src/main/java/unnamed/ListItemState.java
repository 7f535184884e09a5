/*
 * Holds an item's index and its list, plus two bounds and two anchors that all start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemState implements ListItem {
    public final int index;
    public final List items;
    public Float minValue;
    public Float maxValue;
    public Anchor startAnchor;
    public Anchor endAnchor;

    public ListItemState(int index, ArrayList list) {
        this.index = index;
        this.items = list;
        this.minValue = null;
        this.maxValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

   @Override
   public final boolean isInList() {
    // The class defines no equals, so contains matches only this exact object.
    return items.contains(this);
   }
}
