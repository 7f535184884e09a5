// Stands in for RootEncoder's com.pedro.common.base.BaseSender.
package com.pedro.common.base

import com.pedro.common.BitrateManager
import com.pedro.common.ConnectChecker
import com.pedro.common.frame.MediaFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong

/**
 * Queues encoded frames and hands them to a protocol's send loop (onRun) on its own coroutine.
 * Frames that arrive while the queue is full are dropped and counted; the sent frame sizes feed the
 * bitrate reports.
 */
abstract class BaseSender(protected val connectChecker: ConnectChecker, protected val TAG: String) {

    @Volatile
    protected var running = false
    protected var isEnableLogs = false
    protected val videoFramesSent = AtomicLong(0)
    protected val audioFramesSent = AtomicLong(0)
    val droppedFrames = AtomicLong(0)
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    protected val bitrateManager = BitrateManager(connectChecker)
    private val queue = Channel<MediaFrame>(CACHE_SIZE)
    private var job: Job? = null

    abstract fun setVideoInfo(sps: ByteBuffer, pps: ByteBuffer?, vps: ByteBuffer?)

    abstract fun setAudioInfo(sampleRate: Int, isStereo: Boolean)

    protected abstract suspend fun onRun()

    protected abstract suspend fun stopImp(clear: Boolean = true)

    fun sendMediaFrame(frame: MediaFrame) {
        if (running && queue.trySend(frame).isFailure) droppedFrames.incrementAndGet()
    }

    fun start() {
        running = true
        job = scope.launch { onRun() }
    }

    suspend fun stop(clear: Boolean = true) {
        running = false
        job?.cancelAndJoin()
        job = null
        stopImp(clear)
        while (queue.tryReceive().isSuccess) Unit
        bitrateManager.reset()
        videoFramesSent.set(0)
        audioFramesSent.set(0)
        droppedFrames.set(0)
    }

    /** Takes the next frame (waiting up to a second) and runs block on it; returns at once when none came. */
    protected suspend fun consumeFrame(block: suspend (MediaFrame) -> Unit) {
        val frame = withTimeoutOrNull(1000) { queue.receive() } ?: return
        block(frame)
        bitrateManager.calculateBitrate(frame.info.size.toLong())
    }

    companion object {
        const val CACHE_SIZE = 400

        /** The sender's bitrate counter. */
        @JvmStatic
        fun c(sender: BaseSender): Any = sender.bitrateManager
    }
}
