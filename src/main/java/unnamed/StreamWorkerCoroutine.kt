/*
 * Chooses one suspending body by kind and casts the untyped target to the type that body needs, so
 * a target of the wrong type throws ClassCastException. The bodies cover an idle timeout, a flag
 * that is switched on and off, a read from a shared text channel, magnifier refreshes after update
 * signals, a TEARDOWN request written to a socket, and a pointer input handler. Any kind outside 0
 * to 4 runs the pointer input body.
 */
package unnamed

import android.util.Log
import android.widget.Magnifier
import kotlin.coroutines.coroutineContext

/**
 * Suspending bodies chosen by [kind]; [target] is the object the chosen body works on.
 */
internal class StreamWorkerCoroutine(
    private val kind: Byte,
    private val target: Any,
) {
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> {
            val task = target as IdleTimer
            // Any failure ends the timer quietly.
            try {
                while (true) {
                    // Before start, the last activity time is kept at now, so the remaining time
                    // stays at timeoutMs and the timer cannot fire.
                    if (!task.isStarted) {
                        task.lastActivityTime = task.clock()
                    }
                    val remaining =
                        task.lastActivityTime + task.timeoutMs - task.clock()
                    // Remaining time is checked again after every delay because lastActivityTime
                    // may have moved, e.g. activity during a 5000 ms wait pushes the timeout
                    // further out.
                    if (remaining <= 0L && task.isStarted) {
                        SuspendUtil.suspendOnce()
                        task.onTimeout.handle()
                        break
                    }
                    DelayUtil.delay(remaining)
                }
            } catch (e: Throwable) {
            }
            Unit
        }
        1 -> {
            val handler = target as DispatcherProvider
            // The loop never ends on its own, so this body stops only when the coroutine is
            // cancelled.
            while (true) {
                val s = RandomGenerator.DEFAULT.nextDelay()
                DelayUtil.delay(s)
                handler.value = true
                DelayUtil.delay(110L)
                handler.value = false
            }
        }
        2 -> {
            (ChannelRegistry.textChannel.receive() as String).substring(0, 32)
        }
        3 -> {
            val task = target as MagnifierNode
            // The first signal is awaited before any refresh takes place.
            task.updateSignals?.receive()
            while (true) {
                // When a magnifier exists, the update waits for the next frame.
                if (task.platformMagnifier != null) {
                    FrameClocks.of(coroutineContext).awaitFrame { }
                    task.platformMagnifier?.let { (it.magnifier as Magnifier).update() }
                }
                task.updateSignals?.receive()
            }
        }
        4 -> {
            val task = target as UdpConnection
            task.socket?.let { writer ->
                val info = task.commands
                val uri =
                    "rtsp://" + info.host() + ":" + info.port + info.path
                // The request line is followed by the TEARDOWN headers and an empty line that ends
                // them.
                val cmd =
                    "TEARDOWN " + uri + " RTSP/1.0\r\n" + info.headers(RtspMethod.TEARDOWN, uri) + "\r\n"
                Log.i("CommandsManager", cmd)
                writer.write(cmd)
            }
            // Because of the safe call, this does nothing when there is no socket.
            task.socket?.flush()
        }
        else -> run {
            val task = target as PointerInputNode
            // This calls the private extension below, which passes the node to its handler, and
            // the handler's result becomes the return value.
            with(task.pointerInputEventHandler) { task.invoke() }
        }
    }
}

/** Runs the node's pointer input handler with the node as its scope (the handler's suspend function, from Kotlin). */
private suspend fun PointerInputNode.invoke(): Any? = pointerInputEventHandler.invoke(this)
