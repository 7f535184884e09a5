package unnamed;

public interface Callback2 {
   /**
    * The result is untyped, so implementations must cast it.
    */
   void onResult(Event event, Object result);

   /** Sets a semantics property: onResult under the key's name. */
   default void set(PropertyKey key, Object value) {
      onResult(new Event(key.name), value);
   }
}
