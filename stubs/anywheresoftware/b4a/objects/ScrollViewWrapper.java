// Stand-in for the B4A runtime (B4AObjects): ScrollView, a vertical ScrollView whose single child is a
// panel (a BALayout) as wide as the ScrollView; the panel's height is its BALayout.LayoutParams height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(newScrollView(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	/** A new ScrollView holding a new panel. */
	private static MyScrollView newScrollView(Context context) {
		MyScrollView sv = new MyScrollView(context);
		sv.addView(new BALayout(context), new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
		return sv;
	}

	/** The inner panel. It takes the ScrollView's width, and its height until one is set. */
	public PanelWrapper getPanel() {
		ViewGroup panel = (ViewGroup) getObject().getChildAt(0);
		BALayout.LayoutParams p = (BALayout.LayoutParams) panel.getLayoutParams();
		int width = getWidth();
		if (p.width != width || p.height < 0) {
			p.width = width;
			if (p.height < 0)
				p.height = getHeight();
			panel.requestLayout();
		}
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel);
	}

	/** A ScrollView that measures and places its child from the child's BALayout.LayoutParams. */
	public static class MyScrollView extends ScrollView {
		public MyScrollView(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
			int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
			setMeasuredDimension(width, height);
			if (getChildCount() == 0)
				return;
			View child = getChildAt(0);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int w = lp.width >= 0 ? lp.width : width - getPaddingLeft() - getPaddingRight();
			int h = lp.height >= 0 ? lp.height : height - getPaddingTop() - getPaddingBottom();
			child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			if (getChildCount() == 0)
				return;
			View child = getChildAt(0);
			child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
			scrollTo(getScrollX(), getScrollY()); // keeps the position inside the new height
		}

		@Override
		protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
			return p instanceof BALayout.LayoutParams;
		}

		@Override
		protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
			return new BALayout.LayoutParams(0, 0, p.width, p.height);
		}
	}
}
