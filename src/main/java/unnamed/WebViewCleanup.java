package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class WebViewCleanup implements Disposable {

    public final AndroidBridgeHandler owner;

    public final WebView webView;

    public final StreamController host;

    public final AlertSpec target;

    public WebViewCleanup(AndroidBridgeHandler owner, WebView webView,
                          StreamController host, AlertSpec target) {
        this.owner = owner;
        this.webView = webView;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // Flagged first, so the owner already counts as disposed while the view is torn down.
        owner.disposed = true;
        WebView webView = this.webView;
        if (webView != null) {
            ViewParent viewParent = webView.getParent();

            ViewGroup viewGroup = !(viewParent instanceof ViewGroup) ? null : (ViewGroup) viewParent;
            if (viewGroup != null) {
                // Detached from its parent before destroy.
                viewGroup.removeView(webView);
            }
            // Its filter leaves the video too.
            host.removeOverlay(webView);

            webView.destroy();
        }

        // Runs even when there is no web view.
        host.setCameraId(target.id);
    }
}
