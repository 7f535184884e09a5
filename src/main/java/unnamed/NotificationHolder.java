/*
 * Holds the system NotificationManager, looked up from the given context at construction.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHolder
{
	public final NotificationManager notificationManager;
	
	static
	{
		new HashSet<>();
	}
	
	public NotificationHolder(Context ctx)
	{
		this.notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
