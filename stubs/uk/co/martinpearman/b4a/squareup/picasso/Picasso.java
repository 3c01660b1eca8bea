// Stand-in for Martin Pearman's B4A Picasso wrapper: hands each call on to Square's Picasso (com.squareup.picasso).
package uk.co.martinpearman.b4a.squareup.picasso;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Picasso extends AbsObjectWrapper<com.squareup.picasso.Picasso> {
	public void Initialize(BA ba) {
		setObject(com.squareup.picasso.Picasso.with(ba.context));
	}

	/** A request for the image at the link (Picasso refuses an empty link). */
	public RequestCreator LoadUrl(String url) {
		RequestCreator request = new RequestCreator();
		request.setObject(getObject().load(url));
		return request;
	}
}
