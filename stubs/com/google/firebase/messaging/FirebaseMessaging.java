// Stand-in for Firebase's FirebaseMessaging (firebase-messaging): without Firebase there is no push server, so a topic
// subscription is recorded in the app's SharedPreferences ("firebase_messaging", key "topics").
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.BA;

public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public synchronized void subscribeToTopic(String topic) {
		SharedPreferences prefs = BA.applicationContext.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
		Set<String> topics = new HashSet<String>(prefs.getStringSet("topics", new HashSet<String>()));
		topics.add(topic);
		prefs.edit().putStringSet("topics", topics).apply();
	}
}
