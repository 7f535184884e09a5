package unnamed;

/**
 * A WebkitProviderFactory backed by the WebView's own glue (see WebViewAdapter kind 14).
 */
public interface WebkitProviderFactoryAdapter extends WebkitProviderFactory {
}
