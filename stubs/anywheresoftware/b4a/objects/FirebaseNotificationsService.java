// Stand-in for the B4A FirebaseNotifications library: the push service hands each message's data, as the extras of
// an intent, to the app's firebasemessaging service; there FirebaseMessageWrapper.HandleIntent turns the extras back
// into a message and raises <event>_messagearrived(RemoteMessageWrapper).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	public static class FirebaseMessageWrapper extends AbsObjectWrapper<FirebaseMessaging> {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			setObject(FirebaseMessaging.getInstance());
		}

		/** When the intent carries message data (text extras), raises messagearrived with it and returns true. */
		public boolean HandleIntent(Intent intent) {
			Bundle extras = intent == null ? null : intent.getExtras();
			if (extras == null)
				return false;
			LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)
					data.put(key, String.valueOf(value));
			}
			if (data.isEmpty())
				return false;
			RemoteMessageWrapper message = new RemoteMessageWrapper();
			message.setObject(new RemoteMessage(data));
			ba.raiseEvent(getObject(), eventName + "_messagearrived", message);
			return true;
		}

		public void SubscribeToTopic(String topic) {
			getObject().subscribeToTopic(topic);
		}
	}

	public static class RemoteMessageWrapper extends AbsObjectWrapper<RemoteMessage> {
		/** The message data as a Map of strings. */
		public Map GetData() {
			Map map = new Map();
			map.Initialize();
			for (java.util.Map.Entry<String, String> e : getObject().getData().entrySet())
				map.Put(e.getKey(), e.getValue());
			return map;
		}
	}
}
