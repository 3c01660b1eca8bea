// Stand-in for the B4A runtime (B4AObjects): ListView, a list of one-line and two-lines-and-bitmap items,
// each with a value; raises <event>_itemclick(position, value) when the module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

/**
 * Only two add methods are here, while B4A's ListView also has Clear, RemoveAt, AddTwoLines and an
 * ItemLongClick event, none of which this stub offers.
 */
public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new SimpleListView(ba.context));
		final SimpleListView lv = getObject();
		if (ba.subExists(eventName + "_itemclick")) {
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(lv, eventName + "_itemclick", position, lv.adapter.getItem(position));
				}
			});
		}
		super.innerInitialize(ba, eventName, true);
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		SimpleListAdapter a = getObject().adapter;
		a.add(a.singleLine, text, null, null, value);
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		SimpleListAdapter a = getObject().adapter;
		a.add(a.twoLinesAndBitmap, text1, text2, bitmap, value);
	}

	public SimpleListAdapter.SingleLineLayout getSingleLineLayout() {
		return getObject().adapter.singleLine;
	}

	public SimpleListAdapter.TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return getObject().adapter.twoLinesAndBitmap;
	}

	public static class SimpleListView extends ListView {
		final SimpleListAdapter adapter;

		public SimpleListView(Context context) {
			super(context);
			adapter = new SimpleListAdapter(context);
			setAdapter(adapter);
		}
	}
}
