package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

import kotlin.text.Regex;

/** Host name forms: IP literal detection and the canonical form hosts are compared in. */
public final class HostAddresses {
    /** An IPv6 literal (with a colon) or something made only of digits and dots. */
    public static final Regex IP_ADDRESS = new Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private HostAddresses() {
    }

    /**
     * The canonical host: IPv6 literals in RFC 5952 form (an IPv4-mapped one as IPv4), names as
     * lower-case ASCII (IDNA). Null for an invalid host.
     */
    public static String canonicalize(String host) {
        if (host.contains(":")) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            try {
                // A string with a colon is parsed as a literal, never looked up.
                InetAddress address = InetAddress.getByName(literal);
                byte[] bytes = address.getAddress();
                return bytes.length == 4 ? address.getHostAddress() : ipv6Text(bytes);
            } catch (UnknownHostException e) {
                return null;
            }
        }
        try {
            String ascii = IDN.toASCII(host).toLowerCase(Locale.US);
            if (ascii.isEmpty()) {
                return null;
            }
            for (int i = 0; i < ascii.length(); i++) {
                char c = ascii.charAt(i);
                if (c <= ' ' || c >= 0x7f || " #%/:?@[\\]".indexOf(c) >= 0) {
                    return null;
                }
            }
            return ascii;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Eight hex groups with the longest run of two or more zero groups written as "::". */
    private static String ipv6Text(byte[] bytes) {
        int[] groups = new int[8];
        for (int i = 0; i < 8; i++) {
            groups[i] = ((bytes[2 * i] & 0xff) << 8) | (bytes[2 * i + 1] & 0xff);
        }
        int bestStart = -1;
        int bestLength = 0;
        for (int i = 0; i < 8; ) {
            int j = i;
            while (j < 8 && groups[j] == 0) {
                j++;
            }
            if (j - i > bestLength && j - i >= 2) {
                bestStart = i;
                bestLength = j - i;
            }
            i = j == i ? i + 1 : j;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                text.append("::");
                i += bestLength - 1;
                continue;
            }
            if (text.length() > 0 && text.charAt(text.length() - 1) != ':') {
                text.append(':');
            }
            text.append(Integer.toHexString(groups[i]));
        }
        return text.toString();
    }
}
