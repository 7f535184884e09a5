package unnamed;

import java.util.List;

/**
 * Contract for one measured item in a lazy layout, placed by place.
 */
public interface LazyLayoutItem {
   int getSize();

   void place(int x, int y, int width);

   long getOffset(int index);

   int getLaneCount();

   int getEndIndex();

   /** How many lanes the item spans, from lane getEndIndex() on. */
   int getStartIndex();

   int getLaneIndex();

   int getSpan();

   int getIndex();

   Object getKey();

   void release();

   List getPlaceables();

   int getMainAxisSize();
}
