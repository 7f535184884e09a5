/*
 * Wraps a plain int array as a fixed-size Collection: size, emptiness, membership, iteration and
 * toArray all read straight from V, hashing and printing use java.util.Arrays, and every mutating
 * Collection method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only Collection over the int array V. Its members are BoxedUInt values, matched by their V field.
 */
public final class UIntArray implements Collection, ReadOnlyCollectionMarker {
   /**
    * The constructor keeps the caller's array itself, not a copy, so writes to it through either
    * reference change this collection.
    */
   public final int[] V;

   public UIntArray(int[] values) {
      this.V = values;
   }

   /**
    * add, addAll, clear, remove, removeAll and retainAll all throw; only writes to V itself can
    * change the contents.
    */
   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Anything other than a BoxedUInt, null included, is never contained.
      if (!(element instanceof BoxedUInt)) {
         return false;
      } else {
         int value = ((BoxedUInt)element).V;
         return ArrayUtils.containsElement(value, this.V);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // An empty argument skips the loop and returns true.
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            // A single element that is not a BoxedUInt, or whose value is missing from V, fails the
            // whole check.
            if (element instanceof BoxedUInt && ArrayUtils.containsElement(((BoxedUInt)element).V, this.V)) {
               continue;
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      label19: {
         // int arrays inherit Object.equals, so this is true only when both wrap the very same
         // array object.
         if (other instanceof UIntArray) {
            int[] otherValues = ((UIntArray)other).V;
            if (this.V.equals(otherValues)) {
               result = true;
               break label19;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Content hash: {1, 2} gives 31 * (31 * 1 + 1) + 2 = 994, and an empty array gives 1.
      return Arrays.hashCode(this.V);
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.V.length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new ArrayIterator(this.V, (byte)5);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.V.length;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CameraHelpersKt.collectionToArray(this, array);
   }

   @Override
   public final String toString() {
      // For V = {3, 4} this yields UIntArray(storage=[3, 4]); values print as signed ints.
      return "UIntArray(storage=" + Arrays.toString(this.V) + ")";
   }

   @Override
   public final Object[] toArray() {
      return CameraHelpersKt.collectionToArray(this);
   }
}
