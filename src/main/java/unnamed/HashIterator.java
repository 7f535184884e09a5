/*
 * Cursor over an ArrayMap's slots that fails fast on outside changes by comparing the map's
 * modCount with expectedModCount. lastIndex is the slot remove deletes; it is reset to -1
 * afterwards, so a second remove fails until lastIndex is set again. getShortAt reads the same
 * fields differently: map as a ByteBuffer, lastIndex as a base position and expectedModCount as a
 * size bound.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashIterator {
   public int nextIndex;
   public int lastIndex;
   public int expectedModCount;
   public Object map;

   public HashIterator() {
      if (SharedState.instance == null) {
         SharedState.instance = new SharedState((byte) 13);
      }
   }

   public int getShortAt(int offset) {
      return offset < this.expectedModCount ? ((ByteBuffer)this.map).getShort(this.lastIndex + offset) : 0;
   }

   public void checkForComodification() {
      if (((ArrayMap)this.map).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public void skipRemoved() {
      while (true) {
         int index = this.nextIndex;
         ArrayMap arrayMap = (ArrayMap)this.map;
         // A negative presence entry marks an empty slot; the loop stops at the first filled slot
         // or at length.
         if (index >= arrayMap.length || arrayMap.presence[index] >= 0) {
            return;
         }
         index++;
         this.nextIndex = index;
      }
   }

   public boolean hasNext() {
      return this.nextIndex < ((ArrayMap)this.map).length;
   }

   public void remove() {
      ArrayMap arrayMap = (ArrayMap)this.map;
      checkForComodification();
      if (this.lastIndex != -1) {
         arrayMap.checkMutable();
         arrayMap.removeEntryAt(this.lastIndex);
         this.lastIndex = -1;
         this.expectedModCount = arrayMap.modCount;
      } else {
         Check.illegalState("Call next() before removing element from the iterator.");
      }
   }

   public HashIterator(int i) {
   }
}
