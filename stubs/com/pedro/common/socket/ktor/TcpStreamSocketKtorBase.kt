// Stands in for RootEncoder's com.pedro.common.socket.ktor.TcpStreamSocketKtorBase (here over java.net, no ktor).
package com.pedro.common.socket.ktor

import com.pedro.common.socket.base.TcpStreamSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocketFactory

/** A TCP (or TLS when secure) connection to host:port; blocking calls run on the IO dispatcher. */
open class TcpStreamSocketKtorBase(
    private val host: String,
    private val port: Int,
    private val secure: Boolean = false,
    private val timeoutMs: Int = 5000,
) : TcpStreamSocket() {

    private var socket: Socket? = null
    private var output: OutputStream? = null

    override suspend fun connect() = withContext(Dispatchers.IO) {
        val s = if (secure) SSLSocketFactory.getDefault().createSocket() else Socket()
        s.connect(InetSocketAddress(host, port), timeoutMs)
        s.soTimeout = timeoutMs
        socket = s
        output = BufferedOutputStream(s.getOutputStream())
    }

    override suspend fun close() = withContext(Dispatchers.IO) {
        runCatching { output?.flush() }
        socket?.close()
        socket = null
        output = null
    }

    override suspend fun write(bytes: ByteArray) = write(bytes, 0, bytes.size)

    override suspend fun write(bytes: ByteArray, offset: Int, size: Int) = withContext(Dispatchers.IO) {
        (output ?: throw IllegalStateException("socket not connected")).write(bytes, offset, size)
    }

    override suspend fun flush() = withContext(Dispatchers.IO) {
        output?.flush()
        Unit
    }

    companion object {
        /** Completion handler of the socket's job: the socket is closed whether the job failed or not. */
        @JvmStatic
        fun a(socket: TcpStreamSocketKtorBase, cause: Throwable?): Any {
            runCatching { socket.socket?.close() }
            return Unit
        }
    }
}
