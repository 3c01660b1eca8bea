// Stand-in for the Hitex RecyclerView B4A wrapper (wir.hitex.recycler): a designer custom view holding a vertical,
// scrolling list whose items the module makes. Show asks <event>_getitemcount for the number of items and, for each,
// has <event>_oncreateviewholder(itemLayout, viewType) fill a new item panel and <event>_onbindviewholder(itemLayout,
// position) bind it; every item keeps the height the module gives it and they are stacked from the top.
package wir.hitex.recycler;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class Hitex_LayoutView implements Common.DesignerCustomView {
	private BA ba;
	private String eventName;
	private PanelWrapper base;
	private BALayout items;

	@Override
	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Fills the designer's base panel with the scrolling list. */
	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
		this.base = base;
		ScrollView scroll = new ScrollView(ba.context);
		items = new BALayout(ba.context);
		scroll.addView(items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		base.getObject().addView(scroll, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** (Re)builds the list from the module's answers. */
	public void Show() {
		items.removeAllViews();
		Object answer = ba.raiseEvent(this, eventName + "_getitemcount");
		int count = answer == null ? 0 : (int) BA.ObjectToNumber(answer);
		int width = base.getWidth(), top = 0;
		// All items are made and bound at once and never reused, unlike Android's RecyclerView,
		// which makes only visible rows and recycles them.
		for (int i = 0; i < count; i++) {
			PanelWrapper item = new PanelWrapper();
			item.setObject(new BALayout(ba.context));
			items.addView(item.getObject(), new BALayout.LayoutParams(0, top, width, base.getHeight()));
			ba.raiseEvent(this, eventName + "_oncreateviewholder", item, 0);
			ba.raiseEvent(this, eventName + "_onbindviewholder", item, i);
			top += item.getHeight();
		}
		items.setMinimumHeight(top);
		items.requestLayout();
	}
}
