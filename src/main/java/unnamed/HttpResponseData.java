/*
 * Immutable holder for a response's status code, header map and body, with equality, hashing and
 * text output built from all three.
 */
package unnamed;

import java.util.Map;

public final class HttpResponseData {
    public final int statusCode;
    public final Map headers;
    public final String body;

    public HttpResponseData(int statusCode, Map headers, String body) {
        super();
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpResponseData)) return false;
        HttpResponseData that = (HttpResponseData) other;
        if (this.statusCode != that.statusCode) return false;
        // Headers and body must be non-null. Map equality ignores entry order, so equal header
        // sets match regardless of insertion order.
        if (!this.headers.equals(that.headers)) return false;
        return this.body.equals(that.body);
    }

    @Override
    public final int hashCode() {
        // Folds status, headers and body with multiplier 31, in the same order equals checks them.
        int result = Integer.hashCode(this.statusCode);
        result = result * 31 + this.headers.hashCode();
        result = result * 31 + this.body.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labelled RequestResponse rather than with the class name, so code that
        // parses this output must expect that label.
        sb.append("RequestResponse(statusCode=");
        sb.append(this.statusCode);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(')');
        return sb.toString();
    }
}
