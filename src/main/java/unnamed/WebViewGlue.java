package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the support-library glue inside the installed WebView package.
 */
public final class WebViewGlue {
    private WebViewGlue() {
    }

    /**
     * The handler behind the WebView's support-library provider factory, made by the WebView's
     * own reflection entry point. ClassNotFoundException when the WebView has no glue.
     */
    public static InvocationHandler loadProviderFactoryHandler()
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        Class<?> util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader());
        Method create = util.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) create.invoke(null);
    }

    /** The class loader of the WebView package; before API 28 it is found through its provider. */
    private static ClassLoader webViewClassLoader()
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        if (Build.VERSION.SDK_INT >= 28) {
            return WebView.getWebViewClassLoader();
        }
        Method getProvider = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getProvider");
        getProvider.setAccessible(true);
        return getProvider.invoke(null).getClass().getClassLoader();
    }
}
