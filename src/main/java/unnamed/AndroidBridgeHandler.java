package unnamed;

/**
 * The state a web widget's WebView shares with its cleanup (WebViewCleanup): attached is cleared
 * when the widget's effect starts, disposed is set when the WebView is torn down, so late page
 * callbacks can tell the view is gone.
 */
public final class AndroidBridgeHandler {
    public volatile boolean attached;
    public volatile boolean disposed;
}
