// Stand-in for the B4A runtime (B4AObjects): Activity, the wrapper over an activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> implements BA.IterableList {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}

	/** The shell (rapid debugger) is not used: nothing to do. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/** Loads the layout file into the activity, laid out for the activity's size. */
	public LayoutBuilder.LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Every view inside the activity, depth first (a view, then its children). */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> views = new ArrayList<View>();
		addAll(getObject(), views);
		return new BA.IterableList() {
			public Object Get(int index) {
				return views.get(index);
			}

			public int getSize() {
				return views.size();
			}
		};
	}

	private static void addAll(ViewGroup parent, ArrayList<View> views) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			views.add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, views);
		}
	}

	/** The activity's root is not in a BALayout: its size is its real size. */
	@Override
	public int getWidth() {
		return getObject().getWidth();
	}

	@Override
	public int getHeight() {
		return getObject().getHeight();
	}

	public Object Get(int index) {
		return getObject().getChildAt(index);
	}

	public int getSize() {
		return getObject().getChildCount();
	}
}
