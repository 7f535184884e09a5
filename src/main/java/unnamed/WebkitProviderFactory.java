package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The installed WebView's support-library factory: the features it offers (e), its static
 * entry points, and the provider behind a given WebView. When the WebView has no such glue, a
 * stand-in offers no features and refuses the rest.
 */
public interface WebkitProviderFactory {
    String[] e();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
