// Stands in for RootEncoder's com.pedro.common.socket.base.UdpStreamSocket.
package com.pedro.common.socket.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketTimeoutException

/** A UDP socket bound to one destination, read and written from coroutines. */
open class UdpStreamSocket(
    private val host: String,
    private val port: Int,
    private val type: UdpType = UdpType.UNICAST,
    private val receiveSize: Int = 65536,
    private val timeoutMs: Int = 5000,
) {
    private var socket: DatagramSocket? = null
    private var address: InetAddress? = null

    suspend fun connect() = withContext(Dispatchers.IO) {
        val target = InetAddress.getByName(host)
        val s = when (type) {
            UdpType.MULTICAST -> MulticastSocket().apply { timeToLive = 64 }
            else -> DatagramSocket()
        }
        if (type == UdpType.BROADCAST) s.broadcast = true
        s.soTimeout = timeoutMs
        if (type == UdpType.UNICAST) s.connect(target, port)
        address = target
        socket = s
    }

    suspend fun close() = withContext(Dispatchers.IO) {
        socket?.close()
        socket = null
    }

    suspend fun write(bytes: ByteArray) = withContext(Dispatchers.IO) {
        val s = socket ?: throw IllegalStateException("socket not connected")
        s.send(DatagramPacket(bytes, bytes.size, address, port))
    }

    /** The next datagram's bytes; empty when none came within the timeout. */
    suspend fun read(): ByteArray = withContext(Dispatchers.IO) {
        val s = socket ?: throw IllegalStateException("socket not connected")
        val packet = DatagramPacket(ByteArray(receiveSize), receiveSize)
        try {
            s.receive(packet)
            packet.data.copyOfRange(packet.offset, packet.offset + packet.length)
        } catch (e: SocketTimeoutException) {
            ByteArray(0)
        }
    }
}
