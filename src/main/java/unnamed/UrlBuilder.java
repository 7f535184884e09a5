package unnamed;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Builds an http(s) URL: parse() takes a base URL, addQueryParameter() appends percent-encoded
 * query parameters, build() returns the finished URL (its text in url), and newBuilder() copies
 * a finished URL for further changes.
 */
public final class UrlBuilder {
    /** Characters a query name or value must escape, besides controls, non-ASCII, '%' and '+'. */
    private static final String QUERY_COMPONENT_ENCODE_SET = " !\"#$&'(),/:;<=>?@[]\\^`{|}~";

    public String scheme;
    public String host;
    public int port = -1;
    public String encodedPath = "/";
    public String encodedQuery;
    public String encodedFragment;
    /** The whole URL, set by build(). */
    public String url;

    /** Takes the parts of input, resolved against base when given; an invalid URL throws. */
    public UrlBuilder parse(UrlBuilder base, String input) {
        URI uri = base == null ? URI.create(input.trim()) : URI.create(base.url).resolve(input.trim());
        String s = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (!s.equals("http") && !s.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' in " + input);
        }
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host in " + input);
        }
        scheme = s;
        host = uri.getHost().toLowerCase(Locale.ROOT);
        port = uri.getPort();
        encodedPath = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        encodedQuery = uri.getRawQuery();
        encodedFragment = uri.getRawFragment();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        String pair = encode(name) + (value == null ? "" : "=" + encode(value));
        encodedQuery = encodedQuery == null ? pair : encodedQuery + "&" + pair;
        return this;
    }

    public UrlBuilder build() {
        if (scheme == null || host == null) {
            throw new IllegalStateException("scheme or host not set");
        }
        UrlBuilder built = copy();
        StringBuilder text = new StringBuilder(scheme).append("://").append(host);
        if (port != -1 && port != (scheme.equals("https") ? 443 : 80)) {
            text.append(':').append(port);
        }
        text.append(encodedPath);
        if (encodedQuery != null) {
            text.append('?').append(encodedQuery);
        }
        if (encodedFragment != null) {
            text.append('#').append(encodedFragment);
        }
        built.url = text.toString();
        return built;
    }

    public UrlBuilder newBuilder() {
        return copy();
    }

    private UrlBuilder copy() {
        UrlBuilder copy = new UrlBuilder();
        copy.scheme = scheme;
        copy.host = host;
        copy.port = port;
        copy.encodedPath = encodedPath;
        copy.encodedQuery = encodedQuery;
        copy.encodedFragment = encodedFragment;
        copy.url = url;
        return copy;
    }

    /** Percent-encodes a query component: "a b+c" becomes "a%20b%2Bc". */
    static String encode(String s) {
        StringBuilder out = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c < 0x20 || c >= 0x7f || c == '%' || c == '+' || QUERY_COMPONENT_ENCODE_SET.indexOf(c) >= 0) {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return url != null ? url : scheme + "://" + host + encodedPath;
    }
}
