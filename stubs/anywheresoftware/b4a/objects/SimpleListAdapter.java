// Stand-in for the B4A runtime (B4AObjects): the adapter of ListView. Each kind of item has a layout whose
// template views (Label, SecondLabel, ImageView) the module styles and moves; every row is built from them.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class SimpleListAdapter extends BaseAdapter {
	final ArrayList<Item> items = new ArrayList<Item>();
	final SingleLineLayout singleLine;
	final TwoLinesAndBitmapLayout twoLinesAndBitmap;

	SimpleListAdapter(Context context) {
		singleLine = new SingleLineLayout(context, 0, 50, 50);
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(context);
	}

	void add(ItemLayout layout, CharSequence text, CharSequence secondText, Bitmap bitmap, Object value) {
		items.add(new Item(layout, text, secondText, bitmap, value));
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	/** The value the item was added with. */
	public Object getItem(int position) {
		return items.get(position).value;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * In this stub convertView is ignored, so every row is built anew from the templates each time
	 * it is shown, unlike B4A's ListView, which reuses the row views it is handed.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = items.get(position);
		return item.layout.createView(parent.getContext(), item);
	}

	static class Item {
		final ItemLayout layout;
		final CharSequence text, secondText;
		final Bitmap bitmap;
		final Object value;

		Item(ItemLayout layout, CharSequence text, CharSequence secondText, Bitmap bitmap, Object value) {
			this.layout = layout;
			this.text = text;
			this.secondText = secondText;
			this.bitmap = bitmap;
			this.value = value;
		}
	}

	public interface ItemLayout {
		View createView(Context context, Item item);
	}

	/** One label over the whole row. */
	public static class SingleLineLayout implements ItemLayout {
		public LabelWrapper Label;
		int itemHeight;

		SingleLineLayout(Context context, int labelLeftDip, int labelHeightDip, int itemHeightDip) {
			itemHeight = dip(context, itemHeightDip);
			Label = label(context, labelLeftDip, 0, labelHeightDip, 18, Color.WHITE);
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}

		public View createView(Context context, Item item) {
			BALayout row = new BALayout(context);
			row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
			addViews(row, item);
			return row;
		}

		void addViews(BALayout row, Item item) {
			row.addView(copy(Label.getObject(), item.text), params(Label.getObject()));
		}
	}

	/** A label and a smaller second label under it. */
	public static class TwoLinesLayout extends SingleLineLayout {
		public LabelWrapper SecondLabel;

		TwoLinesLayout(Context context, int labelLeftDip) {
			super(context, labelLeftDip, 35, 60);
			SecondLabel = label(context, labelLeftDip, 35, 25, 14, Color.LTGRAY);
		}

		@Override
		void addViews(BALayout row, Item item) {
			super.addViews(row, item);
			row.addView(copy(SecondLabel.getObject(), item.secondText), params(SecondLabel.getObject()));
		}
	}

	/** A bitmap at the left, then the two labels. */
	public static class TwoLinesAndBitmapLayout extends TwoLinesLayout {
		public ImageViewWrapper ImageView;

		TwoLinesAndBitmapLayout(Context context) {
			super(context, 60);
			ImageView = new ImageViewWrapper();
			ImageView.setObject(new ImageView(context));
			ImageView.getObject().setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
			ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(dip(context, 5), dip(context, 5), dip(context, 50), dip(context, 50)));
		}

		@Override
		void addViews(BALayout row, Item item) {
			super.addViews(row, item);
			ImageView t = ImageView.getObject();
			ImageView v = new ImageView(row.getContext());
			v.setScaleType(t.getScaleType());
			v.setImageBitmap(item.bitmap);
			v.setVisibility(t.getVisibility());
			row.addView(v, params(t));
		}
	}

	static int dip(Context context, int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density);
	}

	private static LabelWrapper label(Context context, int leftDip, int topDip, int heightDip, float size, int color) {
		TextView t = new TextView(context);
		t.setLayoutParams(new BALayout.LayoutParams(dip(context, leftDip), dip(context, topDip), BALayout.LayoutParams.MATCH_PARENT, dip(context, heightDip)));
		t.setTextSize(size);
		t.setTextColor(color);
		t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		return (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), t);
	}

	/** A new label that looks like the template. */
	private static TextView copy(TextView t, CharSequence text) {
		TextView v = new TextView(t.getContext());
		v.setText(text);
		v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		v.setTextColor(t.getTextColors());
		v.setGravity(t.getGravity());
		v.setTypeface(t.getTypeface());
		v.setPadding(t.getPaddingLeft(), t.getPaddingTop(), t.getPaddingRight(), t.getPaddingBottom());
		Drawable d = t.getBackground();
		v.setBackground(d == null || d.getConstantState() == null ? d : d.getConstantState().newDrawable());
		v.setVisibility(t.getVisibility());
		return v;
	}

	private static BALayout.LayoutParams params(View t) {
		BALayout.LayoutParams p = (BALayout.LayoutParams) t.getLayoutParams();
		return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
	}
}
