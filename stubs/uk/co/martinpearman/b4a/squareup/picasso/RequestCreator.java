// Stand-in for Martin Pearman's B4A Picasso wrapper: a Square Picasso request (com.squareup.picasso.RequestCreator).
package uk.co.martinpearman.b4a.squareup.picasso;

import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RequestCreator extends AbsObjectWrapper<com.squareup.picasso.RequestCreator> {
	public RequestCreator Resize(int width, int height) {
		getObject().resize(width, height);
		return this;
	}

	/** Loads the image in the background and shows it in the ImageView. */
	public void IntoImageView(ImageView imageView) {
		getObject().into(imageView);
	}
}
