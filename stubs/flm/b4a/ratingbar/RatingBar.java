// Stand-in for flm.b4a's RatingBar: a row of five star images (a ViewGroup, as the callers cast it) showing the
// rating with the given on / half / off bitmaps; tapping a star sets the rating to it and raises <event>_changed(rating).
// The rating, the bitmaps and the event target live in the view, so a wrapper made with setObject works the same.
// As a designer custom view it takes the place of the designer's base panel.
package flm.b4a.ratingbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class RatingBar extends ViewWrapper<ViewGroup> implements Common.DesignerCustomView {
	@Override
	public void _initialize(BA ba, Object callback, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Stars(ba.context));
		super.innerInitialize(ba, eventName, true);
		stars().ba = ba;
		stars().eventName = eventName;
	}

	/** Takes the place (parent, index and layout) of the designer's base panel. */
	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
		CustomViewWrapper.replaceBaseWithView(base, getObject());
	}

	private Stars stars() {
		return (Stars) getObject();
	}

	/** The images of a full, a half (may be uninitialized: whole stars only) and an empty star. */
	public void SetBitmaps(CanvasWrapper.BitmapWrapper on, CanvasWrapper.BitmapWrapper half, CanvasWrapper.BitmapWrapper off) {
		Stars s = stars();
		s.on = on.getObjectOrNull();
		s.half = half.getObjectOrNull();
		s.off = off.getObjectOrNull();
		s.refresh();
	}

	/** Gives every star this width (instead of sharing the view's width). */
	public void ForceItemWidth(int width) {
		Stars s = stars();
		for (int i = 0; i < s.getChildCount(); i++)
			s.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setRating(float rating) {
		stars().rating = rating;
		stars().refresh();
	}

	static class Stars extends LinearLayout {
		static final int COUNT = 5;
		BA ba;
		String eventName;
		Bitmap on, half, off;
		float rating;

		Stars(Context context) {
			super(context);
			setOrientation(HORIZONTAL);
			for (int i = 0; i < COUNT; i++) {
				final int star = i;
				ImageView iv = new ImageView(context);
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				iv.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						rating = star + 1;
						refresh();
						if (ba != null)
							ba.raiseEvent(Stars.this, eventName + "_changed", rating);
					}
				});
				addView(iv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
			}
			refresh();
		}

		void refresh() {
			for (int i = 0; i < COUNT; i++) {
				ImageView iv = (ImageView) getChildAt(i);
				boolean full = rating >= i + 1, halfStar = !full && half != null && rating >= i + 0.5f;
				Bitmap b = full ? on : halfStar ? half : off;
				if (b != null)
					iv.setImageBitmap(b);
				else
					iv.setImageResource(full ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
			}
		}
	}
}
