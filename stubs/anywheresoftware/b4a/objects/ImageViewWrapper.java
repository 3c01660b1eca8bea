// Stand-in for the B4A runtime (B4AObjects): ImageView. Gravity FILL stretches the bitmap (the default),
// CENTER centres it unscaled, any other gravity draws it at the top left.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ImageView(ba.context));
		getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		super.innerInitialize(ba, eventName, true);
	}

	public Bitmap getBitmap() {
		Drawable d = getObject().getDrawable();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	public void setGravity(int gravity) {
		ImageView.ScaleType type;
		if (gravity == Gravity.FILL)
			type = ImageView.ScaleType.FIT_XY;
		else if (gravity == Gravity.CENTER)
			type = ImageView.ScaleType.CENTER;
		else
			type = ImageView.ScaleType.MATRIX;
		getObject().setScaleType(type);
	}
}
