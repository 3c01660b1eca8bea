// Stand-in for Firebase's RemoteMessage (firebase-messaging): a push message and its data (key/value strings).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
	private final Map<String, String> data;

	public RemoteMessage(Map<String, String> data) {
		this.data = Collections.unmodifiableMap(new LinkedHashMap<String, String>(data));
	}

	public Map<String, String> getData() {
		return data;
	}
}
