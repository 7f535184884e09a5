/*
 * Collection that forwards to one of two delegates, chosen once by the constructor that is called.
 * Kind 0 creates and owns a new ElementSet and passes add, remove, removeAll, retainAll and clear
 * through to it. Kind 1 wraps a TargetHolder read-only: lookups, size, isEmpty and iteration go to
 * the holder, while every mutator throws UnsupportedOperationException. addAll and removeIf throw
 * for both kinds, and toArray uses the same helper for both.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class SwitchableCollection implements Collection, KMappedMarker {
   /**
    * 0 means delegate is an ElementSet and any other value means a TargetHolder; every cast below
    * depends on this pairing, which only the constructors set.
    */
   public final byte kind;
   public final Object delegate;

   public SwitchableCollection() {
      this.kind = 0;
      int marker = SetDefaults.marker;
      // Each instance gets its own fresh set, so changes made through this collection are not
      // shared with any other.
      ElementSet set = new ElementSet(6);
      this.delegate = set;
   }

   public SwitchableCollection(TargetHolder holder) {
      this.kind = 1;
      this.delegate = holder;
   }

   @Override
   public final boolean add(Object element) {
      switch(this.kind) {
      case 0:
         return ((ElementSet)this.delegate).add(element);
      default:
         // Kind 1 wraps its holder read-only, so any attempt to add is rejected.
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      switch(this.kind) {
      case 0:
         // Bulk adding is refused even for kind 0, so callers must add elements one at a time
         // through add.
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
      case 0:
         ((ElementSet)this.delegate).clear();
         return;
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean contains(Object element) {
      byte currentKind = this.kind;
      Object target = this.delegate;
      switch(currentKind) {
      case 0:
         return ((ElementSet)target).contains(element);
      default:
         return ((TargetHolder)target).contains(element);
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      byte currentKind = this.kind;
      boolean result = false;
      Object target = this.delegate;
      switch(currentKind) {
      case 0:
         // Stops at the first element the set lacks and returns false; an empty argument passes
         // the loop and yields true.
         for (Object element : elements) {
            if (!((ElementSet)target).contains(element)) {
               return result;
            }
         }
         result = true;
         return result;
      default:
         // An empty argument returns true at once; otherwise the do-while ends with false on the
         // first missing element, so for [a, b] with only a present it checks a, then b, and
         // returns false.
         if (!elements.isEmpty()) {
            Iterator iterator = elements.iterator();

            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while(((TargetHolder)target).contains(iterator.next()));

            return result;
         }

         return true;
      }
   }

   @Override
   public final boolean isEmpty() {
      byte currentKind = this.kind;
      Object target = this.delegate;
      switch(currentKind) {
      case 0:
         // Reads the set's size field directly instead of calling a method.
         return ((ElementSet)target).size == 0;
      default:
         return ((TargetHolder)target).isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         ElementSet set = (ElementSet)this.delegate;
         // Iteration over the owned set goes through an ArraySetCursor wrapped in a
         // CursorIterator.
         return new CursorIterator(new ArraySetCursor(set));
      default:
         // The read-only iterator is built over this collection itself, not the holder, and then
         // wrapped by ComposeStates.iteratorOf.
         return ComposeStates.iteratorOf(new SwissTableIterator(this, null, (byte) 3));
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch(this.kind) {
      case 0:
         return ((ElementSet)this.delegate).remove(element);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      switch(this.kind) {
      case 0:
         return ((ElementSet)this.delegate).removeAll(elements);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      switch(this.kind) {
      case 0:
         // removeIf is refused for both kinds, even though kind 0 supports remove and removeAll.
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      switch(this.kind) {
      case 0:
         return ((ElementSet)this.delegate).retainAll(elements);
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public final int size() {
      byte currentKind = this.kind;
      Object target = this.delegate;
      switch(currentKind) {
      case 0:
         return ((ElementSet)target).size;
      default:
         // Reads the holder's size field rather than calling a method.
         return ((TargetHolder)target).size;
      }
   }

   @Override
   public final Object[] toArray() {
      switch(this.kind) {
      case 0:
         // Both kinds pass this collection to the same helper, so only the delegate behind it
         // differs.
         return CameraHelpersKt.toArray(this);
      default:
         return CameraHelpersKt.toArray(this);
      }
   }

   @Override
   public final Object[] toArray(Object[] array) {
      switch(this.kind) {
      case 0:
         return CameraHelpersKt.toArray(this, array);
      default:
         return CameraHelpersKt.toArray(this, array);
      }
   }
}
