// Stand-in for the B4A TabStripViewPager library: a designer custom view with a strip of page titles over a stack of
// pages. LoadLayout adds a page (a panel holding the loaded layout) and its title; only the current page shows.
// ScrollTo (or a tap on a title) makes another page current and raises <event>_pageselected(position).
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Pages here cannot be swiped; only ScrollTo or a tap on a title changes them, whereas the
 * library's pages sit in a ViewPager, where swiping changes them too.
 */
public class TabStripViewPager implements Common.DesignerCustomView {
	private BA ba;
	private String eventName;
	private PanelWrapper base;
	private LinearLayout tabs;
	private FrameLayout pages;
	private int tabHeight;
	private final ArrayList<BALayout> pageList = new ArrayList<BALayout>();
	private int current;

	@Override
	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Fills the designer's base panel with the title strip and the page stack. */
	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
		this.base = base;
		tabHeight = (int) (48 * ba.context.getResources().getDisplayMetrics().density);
		LinearLayout column = new LinearLayout(ba.context);
		column.setOrientation(LinearLayout.VERTICAL);
		HorizontalScrollView strip = new HorizontalScrollView(ba.context);
		strip.setBackgroundColor(0xff3f51b5);
		tabs = new LinearLayout(ba.context);
		strip.addView(tabs, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		column.addView(strip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
		pages = new FrameLayout(ba.context);
		column.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		base.getObject().addView(column, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Adds a page with the layout loaded into it and its title in the strip. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		final int index = pageList.size();
		BALayout page = new BALayout(ba.context);
		page.setVisibility(index == current ? View.VISIBLE : View.GONE);
		pages.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		pageList.add(page);
		TextView tab = new TextView(ba.context);
		tab.setText(title);
		tab.setTextColor(Color.WHITE);
		tab.setGravity(Gravity.CENTER);
		int pad = tabHeight / 3;
		tab.setPadding(pad, 0, pad, 0);
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ScrollTo(index, true);
			}
		});
		tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		markTabs();
		LayoutBuilder.loadLayout(layout, ba, page, base.getWidth(), base.getHeight() - tabHeight);
	}

	/** Shows the page (the index is kept within the pages) and raises pageselected when it changes. */
	public void ScrollTo(int index, boolean smooth) {
		index = Math.max(0, Math.min(index, pageList.size() - 1));
		if (index == current || pageList.isEmpty())
			return;
		pageList.get(current).setVisibility(View.GONE);
		pageList.get(index).setVisibility(View.VISIBLE);
		current = index;
		markTabs();
		ba.raiseEvent(this, eventName + "_pageselected", index);
	}

	public int getCurrentPage() {
		return current;
	}

	private void markTabs() {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView tab = (TextView) tabs.getChildAt(i);
			tab.setAlpha(i == current ? 1f : 0.6f);
			tab.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
		}
	}
}
