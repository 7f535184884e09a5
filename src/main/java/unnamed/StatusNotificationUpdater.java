/*
 * One collector with three jobs, chosen by the byte passed to the constructor: 0 starts stylus
 * handwriting on the held view, 1 pushes a float into a volume level, and any other value turns a
 * stream state into notification text for the service. Each branch casts the held object to the
 * type its job needs, so the byte and the object must be paired.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.View;

import app.brix.R;
import app.brix.streaming.StreamService;

public final class StatusNotificationUpdater implements CompletionFlowCollector {
    public final byte $r8$classId;
    public final Object this$0;

    public StatusNotificationUpdater(Object obj, byte b) {
        this.$r8$classId = b;
        this.this$0 = obj;
    }

    @Override
    public final Object f(Object object, CompletionContinuation continuation) {
        byte b = this.$r8$classId;
        Unit unit = KotlinUnitHolder.a;
        Object obj2 = this.this$0;
        String b2;

        switch (b) {
            case 0:
                Unit unit2 = (Unit) object;
                Certificate2 certificate2 = (Certificate2) obj2;
                // The incoming Unit is ignored; on SDK below 34 nothing happens.
                if (Build.VERSION.SDK_INT >= 34) certificate2.inputMethodManager().startStylusHandwriting((View) certificate2.view);
                break;
            case 1:
                ((VolumeController) obj2).level.setValue(((Number) object).floatValue());
                // Returns early with the same Unit the other branches return at the end.
                return unit;
            default:
                StreamState trackerStatus = (StreamState) object;
                StreamService service = (StreamService) obj2;
                ConnectionReason connectionState = trackerStatus.phase;
                String str = trackerStatus.message;
                // The Reconnecting phase takes precedence over whatever status is set.
                if (connectionState == ConnectionReason.Reconnecting) {
                    b2 = service.getString(R.string.notif_reconnecting);
                } else {
                    ConnectionStatus status = trackerStatus.status;
                    if (status == ConnectionStatus.Connecting) {
                        b2 = service.getString(R.string.notif_connecting);
                    } else if (status == ConnectionStatus.Connected) {
                        b2 = service.getString(R.string.notif_connected);
                    } else {
                        ConnectionStatus status2 = ConnectionStatus.Rejected;
                        if (status == status2) {
                            // A rejection shows the state's message, or an empty string when there
                            // is none.
                            b2 = service.getString(R.string.notif_failed, str == null ? "" : str);
                        } else if (status == ConnectionStatus.Failed) {
                            // A failure prefers the error's message, then the state's message,
                            // then an empty string.
                            ErrorInfo errorInfo = trackerStatus.error;
                            String userMessage = errorInfo != null ? errorInfo.message : null;
                            b2 = service.getString(R.string.notif_failed, userMessage != null ? userMessage : (str == null ? "" : str));
                        } else if (status == ConnectionStatus.Idle) {
                            b2 = service.getString(R.string.notif_interrupted);
                        } else {
                            // Any status not matched above falls back to the streaming title.
                            b2 = service.getString(R.string.notif_streaming_title);
                        }
                    }
                }
                // Only refresh the notification when its text actually changed.
                if (!StreamService.notificationText(b2).equals(service.currentNotificationText)) service.updateNotification(b2);
                break;
        }
        return unit;
    }
}
