/*
 * fold passes the initial value and this element to operation, and hasKey returns predicate's
 * answer for this element.
 */
package unnamed;

public interface ContextElement2 extends ContextElementBase {
   @Override
   default Object fold(Object initial, SuspendFunction2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   default boolean hasKey(Callback0 predicate) {
      return (Boolean)predicate.invoke(this);
   }
}
