package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.brix.streaming.StreamService
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Streams.await

@RunWith(RobolectricTestRunner::class)
class StreamServiceTest {
    @Test
    fun serviceStartsTheUrlAndItsNotificationFollowsTheStream() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun text() = notifications.getNotification(StreamService.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        Streams.freshController()
        val port = Streams.tcpPort()
        val nginx = Streams.nginx(Files.createTempDirectory("nginx").toFile(), port)
        try {
            val controller = AppSingleton.getStreamController(app, ServerType.RTMP)
            controller.isStreaming() // prepares the encoders
            val service = Robolectric.buildService(StreamService::class.java, Intent().putExtra("url", "rtmp://127.0.0.1:$port/live/test"))
                .create().startCommand(0, 1).get()
            await { text() == "Live" }
            controller.stop()
            await { text() == "Stream stopped" }
            service.onStartCommand(Intent().putExtra("url", "rtmp://127.0.0.1:${Streams.tcpPort()}/live/test"), 0, 2)
            await { text()!!.startsWith("Connection failed: ") }
        } finally {
            nginx.destroy()
            nginx.waitFor()
        }
    }
}
