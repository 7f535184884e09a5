package app.brix.streaming

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import app.brix.MainActivity
import app.brix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppSingleton
import unnamed.DispatchRunnable2
import unnamed.StatusNotificationUpdater
import unnamed.StreamSession

/**
 * The foreground service that keeps a stream running while the app is in the background. It shows
 * the streaming notification, whose text follows the stream's state; started with a "url" extra it
 * starts the stream, with the allow-screen action it runs the screen capture the user granted.
 */
class StreamService : Service() {
    @JvmField
    var currentNotificationText: String = ""
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var statusJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        state++
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notif_streaming_title), NotificationManager.IMPORTANCE_LOW),
        )
        val text = getString(R.string.notif_connecting)
        try {
            startForeground(NOTIFICATION_ID, build(text))
            currentNotificationText = notificationText(text)
        } catch (e: RuntimeException) {
            Log.e("StreamService", "startForeground failed", e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val controller = AppSingleton.INSTANCE.streamController
        if (controller != null && statusJob == null) {
            // the notification follows the stream's state while the service runs
            statusJob = scope.launch { controller.stats.collect(StatusNotificationUpdater(this@StreamService, 2)) }
        }
        when {
            intent?.action == ACTION_ALLOW_SCREEN -> StreamSession.takePending()?.run()
            intent?.getStringExtra("url") != null && controller != null ->
                Handler(Looper.getMainLooper()).post(DispatchRunnable2(controller, intent, this, 2))
        }
        return START_NOT_STICKY
    }

    /** Shows text in the notification. */
    fun updateNotification(text: String) {
        currentNotificationText = notificationText(text)
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, build(text))
    }

    private fun build(text: String): Notification {
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.brix_icon)
            .setContentTitle(getString(R.string.notif_streaming_title))
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        scope.cancel()
        state--
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "stream"
        const val NOTIFICATION_ID = 1
        const val ACTION_ALLOW_SCREEN = "app.brix.streaming.action.ALLOW_SCREEN"

        /** How many service instances run (0 or 1). */
        @JvmField
        var state = 0

        /** The notification's text for a status line (as stored for the change check). */
        @JvmStatic
        fun notificationText(text: String): String = text.trim()
    }
}
