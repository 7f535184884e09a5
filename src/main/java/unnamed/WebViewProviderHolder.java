/*
 * Resolves the WebView provider factory once, during class initialization, and keeps it in a
 * static field for all callers. Reflection access failures abort initialization with a
 * `RuntimeException`, while a missing class selects a fallback factory instead.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
   public static final WebkitProviderFactory providerFactory;

   static {
      WebkitProviderFactory factory;
      resolved: {
         InvocationHandler handler;
         try {
            handler = WebViewGlue.loadProviderFactoryHandler();
         } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException(e);
         } catch (ClassNotFoundException e) {
            // no WebView provider available: fall back to the incompatible factory
            factory = new ContextKey((byte)22);
            break resolved;
         }
         // The reflected handler is wrapped in a proxy of the boundary interface so its methods
         // can be called directly.
         factory = new WebViewAdapter((WebViewProviderFactoryBoundaryInterface)BoundaryReflection.castToProxy(WebViewProviderFactoryBoundaryInterface.class, handler), (byte)14);
      }

      providerFactory = factory;
   }
}
