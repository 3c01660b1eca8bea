// Stand-in for the B4A runtime (B4AObjects): a built android.app.Notification that can be posted.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Object> {
	/** Posts the notification with the id (a later one with the same id replaces it). */
	public void Notify(int id) {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(id, (Notification) getObject());
	}
}
