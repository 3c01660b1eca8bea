// Stand-in for the B4X library module CustomListView: a vertical ScrollView on a base panel, holding a
// BALayout in which the item panels stack one under the other. Raises <event>_itemclick(index, value).
package ir.landalin.medwork;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class customlistview {
	private BA ba;
	private String _eventname = "";
	private PanelWrapper _base;
	private ScrollView _sv;
	private BALayout _inner;
	private final ArrayList<View> _items = new ArrayList<View>();
	private final ArrayList<Object> _values = new ArrayList<Object>();

	/** callback: the module (its Class), whose BA this is; its sub <eventName>_itemclick is called when an item is clicked. */
	public String _initialize(BA ba, Object callback, String eventName) throws Exception {
		this.ba = ba;
		_eventname = eventName.toLowerCase(BA.cul);
		_inner = new BALayout(ba.context);
		_sv = new ScrollView(ba.context);
		_sv.addView(_inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		_base = new PanelWrapper();
		_base.setObject(new BALayout(ba.context));
		_base.getObject().addView(_sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return "";
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** The panel to add to a parent. */
	public PanelWrapper asView() throws Exception {
		return _base;
	}

	public PanelWrapper _getpanel() throws Exception {
		return asView();
	}

	public PanelWrapper _getview() throws Exception {
		return asView();
	}

	public String clear() throws Exception {
		_inner.removeAllViews();
		_items.clear();
		_values.clear();
		return _refresh();
	}

	public String _clear() throws Exception {
		return clear();
	}

	/** Adds the panel at the bottom with that height, as wide as the list, inside a holder that takes the item clicks. */
	public String addItem(PanelWrapper p, int height, Object value) throws Exception {
		final BALayout holder = new BALayout(ba.context);
		int width = _width();
		holder.addView(p.getObject(), new BALayout.LayoutParams(0, 0, width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height));
		_inner.addView(holder, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height));
		_items.add(holder);
		_values.add(value);
		final String event = _eventname + "_itemclick";
		if (ba.subExists(event)) {
			holder.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int index = _items.indexOf(holder);
					ba.raiseEvent(customlistview.this, event, index, _values.get(index));
				}
			});
		}
		return _refresh();
	}

	public String _add(PanelWrapper p, int height, Object value) throws Exception {
		return addItem(p, height, value);
	}

	public String _additem(PanelWrapper p, int height, Object value) throws Exception {
		return addItem(p, height, value);
	}

	/** Stacks the items from the top and makes the scrolled content as tall as they are. */
	public String _refresh() throws Exception {
		int top = 0;
		for (View item : _items) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) item.getLayoutParams();
			lp.top = top;
			top += lp.height;
		}
		_inner.getLayoutParams().height = top;
		_inner.setMinimumHeight(top);
		_inner.requestLayout();
		return "";
	}

	/** The list's width: its size in the parent, or its laid-out width. */
	private int _width() {
		View v = _base.getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : v.getWidth();
	}
}
