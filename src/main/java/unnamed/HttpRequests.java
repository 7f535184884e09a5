package unnamed;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

/** One-shot HTTP requests of the WHIP signalling (SDP offer, resource DELETE). */
public final class HttpRequests {
    private HttpRequests() {
    }

    /**
     * Sends method to url with the given headers and text body (null for none) and reads the
     * whole response. secure picks TLS whatever the URL's scheme says; trustManager, when not
     * null, replaces the platform's certificate checks.
     */
    public static HttpResponseData request(String url, String method, Map<String, String> headers, String body,
            boolean secure, X509TrustManager trustManager) throws IOException {
        URI uri = URI.create(url);
        String target = (secure ? "https://" : "http://") + uri.getRawAuthority()
                + (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        WebSocketClient builder = new WebSocketClient((byte) 5).url(target);
        String contentType = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
            if (header.getKey().equalsIgnoreCase("Content-Type")) {
                contentType = header.getValue();
            }
        }
        builder.method(method, body == null ? null : new Connection.Body(contentType, body));
        ClientConfig config = new ClientConfig();
        config.trustManager = trustManager;
        try (ConstraintBuilder response = new HttpCall(new HttpClient(config), new Connection(builder)).execute()) {
            Map<String, String> responseHeaders = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
                responseHeaders.put(header.getKey(), String.join(", ", new ArrayList<>(header.getValue())));
            }
            return new HttpResponseData(response.statusCode, responseHeaders, response.body.text());
        }
    }
}
