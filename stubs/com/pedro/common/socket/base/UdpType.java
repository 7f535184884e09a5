// Stands in for RootEncoder's com.pedro.common.socket.base.UdpType.
package com.pedro.common.socket.base;

/** How a UDP destination is addressed, told from its IPv4 address. */
public enum UdpType {
    UNICAST, MULTICAST, BROADCAST;

    public static UdpType getTypeByHost(String host) {
        if (host.equals("255.255.255.255")) return BROADCAST;
        String[] parts = host.split("\\.");
        if (parts.length == 4) {
            try {
                int first = Integer.parseInt(parts[0]);
                if (first >= 224 && first <= 239) return MULTICAST;
                if (parts[3].equals("255")) return BROADCAST;
            } catch (NumberFormatException e) {
                return UNICAST;
            }
        }
        return UNICAST;
    }
}
