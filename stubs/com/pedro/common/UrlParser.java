// Stands in for RootEncoder's com.pedro.common.UrlParser.
package com.pedro.common;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Splits a stream URL (scheme://[user:pass@]host[:port][/path][?query]) into its parts. The query is
 * taken verbatim up to the end, because SRT stream ids may hold '#' and other characters URI rejects.
 */
public final class UrlParser {
    private final String scheme;
    private final String host;
    private final Integer port;
    private final String path;
    private final String query;

    private UrlParser(String scheme, String host, Integer port, String path, String query) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
    }

    public static UrlParser parse(String url, String[] validSchemes) throws URISyntaxException {
        int sep = url.indexOf("://");
        if (sep <= 0) throw new URISyntaxException(url, "Missing scheme");
        String scheme = url.substring(0, sep).toLowerCase(Locale.ROOT);
        if (!Arrays.asList(validSchemes).contains(scheme)) {
            throw new URISyntaxException(url, "Invalid protocol " + scheme);
        }
        String rest = url.substring(sep + 3);
        int q = rest.indexOf('?');
        String query = q >= 0 ? rest.substring(q + 1) : "";
        if (q >= 0) rest = rest.substring(0, q);
        int slash = rest.indexOf('/');
        String authority = slash >= 0 ? rest.substring(0, slash) : rest;
        String path = slash >= 0 ? rest.substring(slash + 1) : "";
        authority = authority.substring(authority.lastIndexOf('@') + 1);
        String host;
        String portText = null;
        if (authority.startsWith("[")) {
            int end = authority.indexOf(']');
            if (end < 0) throw new URISyntaxException(url, "Bad IPv6 host");
            host = authority.substring(1, end);
            if (authority.startsWith(":", end + 1)) portText = authority.substring(end + 2);
        } else {
            int colon = authority.lastIndexOf(':');
            host = colon >= 0 ? authority.substring(0, colon) : authority;
            if (colon >= 0) portText = authority.substring(colon + 1);
        }
        if (host.isEmpty()) throw new URISyntaxException(url, "Missing host");
        Integer port = null;
        if (portText != null && !portText.isEmpty()) {
            try {
                port = Integer.parseInt(portText);
            } catch (NumberFormatException e) {
                throw new URISyntaxException(url, "Bad port " + portText);
            }
        }
        return new UrlParser(scheme, host, port, path, query);
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    /** Null when the URL names no port. */
    public Integer getPort() {
        return port;
    }

    /** Everything after the first '/' of the authority, without the query. */
    public String getPath() {
        return path;
    }

    public String getQuery() {
        return query;
    }
}
