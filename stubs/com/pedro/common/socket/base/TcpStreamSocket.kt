// Stands in for RootEncoder's com.pedro.common.socket.base.TcpStreamSocket.
package com.pedro.common.socket.base

/** A TCP connection written from coroutines. */
abstract class TcpStreamSocket {
    abstract suspend fun connect()

    abstract suspend fun close()

    abstract suspend fun write(bytes: ByteArray)

    abstract suspend fun write(bytes: ByteArray, offset: Int, size: Int)

    abstract suspend fun flush()
}
