package unnamed;

public interface Callback2 {
   /**
    * The result is untyped, so implementations must cast it.
    */
   void onResult(Event event, Object result);
}
