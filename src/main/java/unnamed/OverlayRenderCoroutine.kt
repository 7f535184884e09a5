/*
 * Runs one donation overlay from start to end. It loads the card on the IO dispatcher, turns it
 * into timed frames, and loads and measures each audio file. It can also render a centered,
 * outlined caption strip and stack it under every frame. It then fits the frames into the
 * requested window and passes them to player.source. The display time is the larger of the request
 * minimum and the summed audio length. player.playedCount is shared between runs: each run takes a
 * new id, and only the run still holding the latest id calls finish, so an older run ending does
 * not hide a newer overlay.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Показывает оверлей доната: картинку с подписью и звук, по истечении времени показа скрывает его.
 */
internal class OverlayRenderCoroutine(
    private val player: DonationAudioPlayer,
    private val request: OverlayRequest,
    private val listener: OverlayListener,
) {
    /**
     * Suspends for the whole display. It returns early with nothing shown when the card is
     * missing, fails to decode or yields no frames.
     */
    suspend fun run(scope: CoroutineScope) {
        val card = withContext(
            Dispatchers.IO,
            SuspendWork(
                player.fileStore,
                request.imagePath,
                MediaKind.IMAGE
            )
        )
        if (card == null) {
            return
        }

        val slides = try {
            withContext(
                Dispatchers.Default,
                MultiTaskContinuation(player.config, card)
            )
        } catch (t: CancellationException) {
            // Cancellation is rethrown before the generic handler, so a cancelled run is neither
            // logged nor treated as a broken image.
            throw t
        } catch (e: Exception) {
            Log.w("Overlay", "картинка доната не декодировалась: ".concat(e.javaClass.simpleName))
            // The card that failed to decode is deleted before giving up.
            card.delete()
            return
        }
        if (slides.isEmpty()) {
            return
        }

        // The id of this run, compared at the end with the shared counter.
        val playId = player.playedCount.incrementAndGet()
        // Both fractions are clamped to 0.05..1, so a requested 1.4 becomes 1.0 and 0 becomes
        // 0.05.
        val final = OverlaySize(
            request.widthFraction.coerceIn(0.05f, 1.0f),
            request.heightFraction.coerceIn(0.05f, 1.0f)
        )

        val audio = ArrayList<File>()
        // Audio entries that fail to load are skipped instead of aborting the overlay.
        for (spec in request.audioPaths) {
            val file = withContext(
                Dispatchers.IO,
                SuspendWork(
                    player.fileStore,
                    spec,
                    MediaKind.AUDIO
                )
            )
            if (file != null) {
                audio.add(file)
            }
        }

        // длительность звука в мс по размеру PCM-данных
        var audioMs = 0L
        for (file in audio) {
            val ok = withContext(
                Dispatchers.Default,
                MultiTaskContinuation(player.playbackBuffer, file)
            )
            if (ok) {
                // playbackBuffer is shared and refilled by each decode, so its pcmData is read
                // right after that decode. For example, 192,000 bytes add 192,000 × 1000 / 96,000
                // = 2,000 ms, and a null buffer adds nothing.
                audioMs += (player.playbackBuffer.pcmData?.size
                    ?: 0) * 1_000L / 96_000L
            }
        }

        // With a 3,000 ms minimum and 2,000 ms of audio, the overlay stays 3,000 ms. With 5,000 ms
        // of audio, it stays 5,000 ms.
        var duration = maxOf(request.minDurationMs, audioMs)
        val scale = request.textScale.coerceIn(0.5f, 3.0f)
        val screen = player.source.size()
        val screenW = screen?.x ?: 1920
        // An unknown screen size falls back to width 1920. For example, 1920 × 0.5 gives 960 px,
        // which is then held within 320..3840.
        val targetW = (
            screenW.toFloat() * final.widthFraction
            ).toInt().coerceIn(320, 3840)
        // Scale factor against a 640 px base: 960 px gives 1.5, so text size becomes 40 × scale ×
        // 1.5.
        val mul = targetW.toFloat() / 640.0f

        var caption: Bitmap? = null
        if (request.showTitle) {
            val line1 = request.titleLine1
            val line2 = request.titleLine2
            val sub = request.subtitle
            // A caption is drawn only if at least one of the three texts has non-blank content.
            val hasBody = (
                line1 != null && !line1.isBlank()
                ) ||
                (
                    line2 != null &&
                        !line2.isBlank()
                    ) ||
                (sub != null && !sub.isBlank())
            if (hasBody) {
                val top = !(
                    line1 == null ||
                        line1.isBlank()
                    )
                val mid = if (line2 == null ||
                    line2.isBlank()
                ) {
                    null
                } else {
                    line2
                }
                // Blank lines are dropped: "A" and a blank line2 give "A", while "A" and "B" give
                // "A — B".
                val title = listOfNotNull(if (top) line1 else null, mid).joinToString(" — ")

                // This paint draws glyph outlines with a stroke 7/40 of the text size. The second
                // paint fills the glyphs.
                val fill = TextPaint(1)
                fill.textSize = 40.0f * scale * mul
                fill.style = Paint.Style.STROKE
                fill.strokeWidth = 7.0f * scale * mul
                fill.strokeJoin = Paint.Join.ROUND
                fill.color = -16777216

                val fillPaint = TextPaint(1)
                fillPaint.textSize = 40.0f * scale * mul
                fillPaint.color = -1

                val strokeText = DonationAudioPlayer.buildTitleText(
                    title,
                    sub,
                    false
                )
                val fillText = DonationAudioPlayer.buildTitleText(title, sub, true)
                // Both layouts share the width, text size and alignment, so their lines break
                // identically. The fill layer, drawn second, lands exactly over the outline.
                val strokeLayout = StaticLayout.Builder.obtain(
                    strokeText,
                    0,
                    strokeText.length,
                    fill,
                    targetW
                ).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
                val fillLayout = StaticLayout.Builder.obtain(
                    fillText,
                    0,
                    fillText.length,
                    fillPaint,
                    targetW
                ).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
                // Vertical padding above and below the text, never under 2 px: 12 px at mul 1.5.
                val gap = (8.0f * mul).toInt().let { if (it < 2) 2 else it }
                // The strip is sized from the outline layout, whose height matches the fill
                // layout.
                val strip = Bitmap.createBitmap(
                    targetW,
                    strokeLayout.height + gap * 2,
                    Bitmap.Config.ARGB_8888
                )
                val sheet = Canvas(strip)
                sheet.translate(0.0f, gap.toFloat())
                strokeLayout.draw(sheet)
                fillLayout.draw(sheet)
                caption = strip
            }
        }

        var adjusted = slides
        val captionStrip = caption
        if (captionStrip != null) {
            val composed = ArrayList<TimedFrame>(slides.size)
            for (slide in slides) {
                val frame = slide.bitmap
                // The frame is scaled to 0.8 × mul of its width, keeping its aspect ratio. For
                // example, a 400×500 frame at mul 1.5 becomes 480×600. Each side is at least 1 px.
                val avatarW =
                    (frame.width.toFloat() * 0.8f * mul).toInt().let { if (it < 1) 1 else it }
                val avatarH = (
                    avatarW.toFloat() *
                        frame.height.toFloat() /
                        frame.width.toFloat()
                    ).toInt().let { if (it < 1) 1 else it }
                val avatar = Bitmap.createScaledBitmap(frame, avatarW, avatarH, true)

                // The space between image and caption is 4% of the image height, at least 4 px: 24
                // px for a 600 px image.
                val captionGap = (avatarH * 0.04f).toInt().let { if (it < 4) 4 else it }
                val stripW = maxOf(avatarW, captionStrip.width)
                // The caption is rescaled, keeping its aspect ratio, only when the scaled image is
                // wider than the strip. Otherwise the original strip is reused.
                val heading =
                    if (captionStrip.width == stripW) {
                        captionStrip
                    } else {
                        Bitmap.createScaledBitmap(
                            captionStrip,
                            stripW,
                            (
                                stripW.toFloat() *
                                    captionStrip.height.toFloat() /
                                    captionStrip.width.toFloat()
                                ).toInt().let { if (it < 1) 1 else it },
                            true
                        )
                    }

                val cell = Bitmap.createBitmap(
                    stripW,
                    avatarH + captionGap + heading.height,
                    Bitmap.Config.ARGB_8888
                )
                val paper = Canvas(cell)
                paper.drawBitmap(avatar, (stripW - avatarW) / 2.0f, 0.0f, null)
                paper.drawBitmap(
                    heading,
                    (stripW - heading.width) / 2.0f,
                    (avatarH + captionGap).toFloat(),
                    null
                )
                // Each composed frame keeps the display time of its source slide.
                composed.add(TimedFrame(cell, slide.durationMs))
            }
            adjusted = composed
        }

        // adjusted is never empty here, because empty slides returned earlier.
        val firstFrame = adjusted.first().bitmap
        val screenAR = if (screen != null && screen.y > 0) {
            screen.x.toFloat() /
                screen.y.toFloat()
        } else {
            1.7777778f
        }
        // Card height in screen-height units per unit of screen width. For example, a 480×600
        // frame on a 1920×1080 screen gives 1.25 × 1.7778 ≈ 2.22.
        val cardAR =
            firstFrame.height.toFloat() /
                firstFrame.width.toFloat() *
                screenAR
        // The width is limited so that the height fits the window. With a window of 0.5×0.6 and
        // cardAR 2.22, fitW = min(0.5, 0.27) = 0.27, and the height is then 0.6.
        val fitW = minOf(final.widthFraction, final.heightFraction / cardAR)
        val outW = fitW.coerceIn(0.02f, 1.0f)
        val outH = (outW * cardAR).coerceIn(0.02f, 0.95f)

        val finalOut = OverlaySize(outW, outH)
        val msg = "блок: ${firstFrame.width}x${firstFrame.height} width=${final.widthFraction}" +
            " -> ${finalOut.widthFraction} x ${finalOut.heightFraction}" +
            " (окно ${final.widthFraction}x${final.heightFraction})" +
            " frameAspect=$screenAR frameSize=$screen"
        Log.d("Overlay", msg)
        player.source.render(
            player.label,
            adjusted,
            request.offsetX,
            request.offsetY,
            finalOut,
            duration
        )
        if (audio.isEmpty()) {
            delay(duration)
        } else {
            // Playback is launched in the caller's scope so it runs alongside the display delay.
            // Joining afterwards makes run return only after both have finished.
            val voice = scope.launch(
                block = CoroutineStateMachine(player, audio, listener, null)
            )
            delay(duration)
            voice.join()
        }
        // The overlay is hidden only if no newer run has incremented playedCount since this run
        // started.
        if (player.playedCount.get() == playId) {
            player.source.finish(player.label)
        }
    }
}
