package unnamed;

/** Status code and body text of a finished HTTP exchange. */
public final class HttpResponseSummary {
    public final int code;
    public final String body;

    public HttpResponseSummary(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public String toString() {
        return "HttpResponseSummary(code=" + code + ", body=" + body + ')';
    }
}
