/*
 * Unchecked `Error` carrying only a message, so throwers need not declare it.
 */
package unnamed;

public final class FatalStateError extends Error {
   public FatalStateError(String message) {
      super(message);
   }
}
