package unnamed

import android.content.Context
import com.pedro.common.ConnectChecker
import com.pedro.common.VideoCodec
import com.pedro.common.frame.MediaFrame
import com.pedro.library.base.StreamBase
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A stream published over WHIP: the encoders' output goes to a [WhipClient]. The offer needs the
 * parameter sets, so the client connects once the stream is started and the encoder has given them.
 */
class WhipStream(context: Context, connectChecker: ConnectChecker) : StreamBase(context) {
    @JvmField val client = WhipClient(connectChecker)
    @Volatile private var url: String? = null
    @Volatile private var videoInfo = false
    private val scope = CoroutineScope(Dispatchers.IO)
    private var last: Job? = null

    /** Runs the client calls in the order made, so a stop's disconnect ends before the next connect. */
    @Synchronized private fun then(call: suspend () -> Unit) {
        val previous = last
        last = scope.launch { previous?.join(); call() }
    }

    override fun setVideoCodec(codec: VideoCodec) {
        // The encoders are prepared anew after this, so the parameter sets known so far are stale.
        videoInfo = false
        super.setVideoCodec(codec)
        client.setVideoCodec(codec)
    }

    @Synchronized override fun startStreamImp(url: String) {
        this.url = url
        if (videoInfo) then { client.connect(url, false) }
    }

    @Synchronized override fun stopStreamImp() {
        url = null
        then { client.disconnect(true) }
    }

    @Synchronized override fun onVideoInfoImp(sps: ByteBuffer, pps: ByteBuffer, vps: ByteBuffer?) {
        client.setVideoInfo(sps, pps, vps)
        val waiting = url.takeUnless { videoInfo }
        videoInfo = true
        if (waiting != null) then { client.connect(waiting, false) }
    }

    override fun onAudioInfoImp(sampleRate: Int, isStereo: Boolean) = client.setAudioInfo(sampleRate, isStereo)

    override fun getVideoDataImp(frame: MediaFrame) = client.sendVideo(frame)

    override fun getAudioDataImp(frame: MediaFrame) = client.sendAudio(frame)
}
