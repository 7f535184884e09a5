/*
 * Resolves two Throwable methods by name once, while the class initializes, and stores each handle
 * in a static field for callers to check and invoke.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective handles to {@code Throwable.addSuppressed(Throwable)} and {@code Throwable.getSuppressed()},
 * each null where the runtime lacks it.
 */
public abstract class SuppressedMethods {
   public static final Method addSuppressedMethod;
   public static final Method getSuppressedMethod;

   static {
      // getMethods lists public methods, inherited ones included, in no fixed order. The first
      // loop accepts addSuppressed only with exactly one parameter of type Throwable, and leaves
      // null after the last entry. The second loop takes the first method named getSuppressed,
      // whatever its parameters.
      Method[] methods = Throwable.class.getMethods();
      methods.getClass();
      int length = methods.length;
      Method getter = null;

      int index = 0;
      Method adder;
      while(true) {
         if (index >= length) {
            adder = null;
            break;
         }

         adder = methods[index];
         if (ObjectsUtil.g(adder.getName(), "addSuppressed")) {
            Class[] parameterTypes = adder.getParameterTypes();
            parameterTypes.getClass();
            Object firstParameter;
            if (parameterTypes.length == 1) {
               firstParameter = parameterTypes[0];
            } else {
               firstParameter = null;
            }

            if (ObjectsUtil.g(firstParameter, Throwable.class)) {
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = adder;
      int count = methods.length;

      for(index = 0; index < count; ++index) {
         Method candidate = methods[index];
         if (ObjectsUtil.g(candidate.getName(), "getSuppressed")) {
            getter = candidate;
            break;
         }
      }

      getSuppressedMethod = getter;
   }
}
