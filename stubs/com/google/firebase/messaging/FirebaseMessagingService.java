// Stand-in for Firebase's FirebaseMessagingService (firebase-messaging): the service that push messages arrive at.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
	/** Called for each push message; subclasses override it. */
	public void onMessageReceived(RemoteMessage message) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
