/*
 * Holds one player's decoders, image loader, file store and coroutine scope, and plays lists of
 * audio files through a decoder. playFiles handles the files in order: it decodes each on the IO
 * dispatcher, optionally plays it once through an AudioTrack, waits for the clip's length, and
 * then resets the decoder's track, flag and position. buildTitleText formats the artist and title
 * line.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicLong

class DonationAudioPlayer(
    context: Context,
    val source: StreamController,
    val label: String,
) {
    val fileStore = DataHolder(context, 26.toByte())
    val settings = MediaLoaderFactory(context, 4.toByte())
    val playbackBuffer = AudioFileDecoder()
    val pendingBuffer = AudioFileDecoder()
    val scope = ConnectionState2.scopeOf(
        ContextUtils.combine(
            Dispatcher.create(),
            IoDispatcher.instance
        ).plus(ExceptionHandlerContext(ErrorHandler.key, 1.toByte()))
    )
    val playedCount = AtomicLong(0)

    // The same objects under the names the Java side reads (MultiTaskContinuation kind 13) and
    // the card renderer uses.
    @JvmField
    val controller: StreamController = source

    /** The key the alert sound is mixed into the stream under; the late slot adds "#late". */
    @JvmField
    val alertKey: String = label

    @JvmField
    val primaryDecoder: AudioFileDecoder = playbackBuffer

    @JvmField
    val lateDecoder: AudioFileDecoder = pendingBuffer

    /** Decodes card images (GIF frames or one bitmap). */
    val config: MediaLoaderFactory get() = settings

    /**
     * buf is the only state shared between files; its track, isReleased flag and lastPosition are
     * reset in the finally block after each file, so the next file starts from a cleared decoder.
     */
    suspend fun playFiles(
        files: List<File>,
        targets: OverlayListener,
        buf: AudioFileDecoder,
    ) {
        for (file in files) {
            val ok = Coroutines.runIn(
                IoDispatcher.instance,
                MultiTaskContinuation(buf, file, null, 3.toByte())
            ) as Boolean
            // A decode that returns false skips the file with no playback and no delay.
            if (!ok) continue

            if (targets.playOnDevice) {
                val pcm = buf.pcmData
                Log.d("DonationAudio", "playOnDevice: called, pcmBytes=${pcm?.size ?: 0}, alreadyPlaying=${buf.isReleased}")
                // isReleased acts as the already-playing flag here: playback starts only when PCM
                // exists and the flag is clear, and the flag is set before the track is built.
                if (pcm != null && !buf.isReleased) {
                    buf.isReleased = true
                    // Static mode with a buffer of exactly pcm.size bytes writes the whole clip
                    // once before play is called.
                    val audioTrack = AudioTrack.Builder()
                        .setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()
                        )
                        .setAudioFormat(
                            AudioFormat.Builder()
                                .setSampleRate(48000)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .build()
                        )
                        .setBufferSizeInBytes(pcm.size)
                        .setTransferMode(AudioTrack.MODE_STATIC)
                        .build()
                    // Stored on buf so the finally block below can stop and release it even when
                    // the delay is cancelled.
                    buf.audioTrack = audioTrack
                    try {
                        val written = audioTrack.write(pcm, 0, pcm.size)
                        audioTrack.play()
                        Log.d("DonationAudio", "playOnDevice: wrote $written/${pcm.size} bytes, playState=${audioTrack.playState}")
                    } catch (e: Exception) {
                        Log.e("DonationAudio", "playOnDevice: AudioTrack write/play failed", e)
                        // Released and cleared here, so the finally block finds no track;
                        // isReleased stays true until that block resets it.
                        audioTrack.release()
                        buf.audioTrack = null
                    }
                }
            }

            if (targets.resetPosition) {
                synchronized(buf.lock) { buf.lastPosition = 0 }
            }

            // Milliseconds of audio at 96000 bytes per second (48000 samples × 1 channel × 2
            // bytes); for example, 48000 bytes gives 500 ms, and missing PCM gives 0.
            val dur = buf.pcmData?.let { it.size * 1000L / (48000 * 1 * 16 / 8) } ?: 0L
            try {
                // Waits at least 200 ms, so a 9600-byte clip (100 ms) still holds for 200 ms.
                DelayUtil.delay(if (dur > 200) dur else 200)
            } finally {
                buf.audioTrack?.let { track ->
                    try { track.stop() } catch (_: Exception) {}
                    track.release()
                }
                buf.audioTrack = null
                buf.isReleased = false
                synchronized(buf.lock) { buf.lastPosition = 0 }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildTitleText(artist: String?, title: String?, isPlaying: Boolean): SpannableStringBuilder {
            val b = SpannableStringBuilder()
            if (!StringUtils.isBlank(artist)) {
                val s = b.length
                b.append(artist)
                b.setSpan(StyleSpan(Typeface.BOLD), s, b.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (isPlaying) {
                    b.setSpan(ForegroundColorSpan(-0xa82f9), s, b.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (title != null && !StringUtils.isBlank(title)) {
                    b.append("\n")
                }
            }
            if (title != null && !StringUtils.isBlank(title)) {
                b.append(title)
            }
            return b
        }
    }
}
