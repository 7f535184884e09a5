// Stands in for RootEncoder's com.pedro.common.socket.base.SocketType.
package com.pedro.common.socket.base;

/** Which socket implementation a client asks for; here both are served by java.net sockets. */
public enum SocketType {
    KTOR, JAVA
}
