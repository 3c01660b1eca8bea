// Stand-in for the ColorDialog library's ColorDialog (cn.refactor.lib.colordialog): a dialog on a coloured background
// with a content image, a title and a content text. Its buttons show only once a listener sets their text, and
// nothing here sets one, so it has none.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDialog extends Dialog {
	private final LinearLayout root;
	private final GradientDrawable background = new GradientDrawable();
	private final ImageView image;
	private final TextView title, content;

	public ColorDialog(Context context) {
		super(context);
		float d = context.getResources().getDisplayMetrics().density;
		int pad = (int) (16 * d);
		root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		background.setColor(0xff3f51b5);
		background.setCornerRadius(8 * d);
		root.setBackground(background);
		image = new ImageView(context);
		image.setAdjustViewBounds(true);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setVisibility(View.GONE);
		root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * d)));
		title = new TextView(context);
		title.setTextSize(18);
		title.setTextColor(Color.WHITE);
		title.setPadding(0, pad / 2, 0, pad / 2);
		root.addView(title);
		content = new TextView(context);
		content.setTextSize(15);
		content.setTextColor(Color.WHITE);
		root.addView(content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(root);
		if (getWindow() != null)
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void setTitle(CharSequence text) {
		title.setText(text);
	}

	public CharSequence getTitleText() {
		return title.getText();
	}

	public ColorDialog setContentText(CharSequence text) {
		content.setText(text);
		return this;
	}

	public CharSequence getContentText() {
		return content.getText();
	}

	public ColorDialog setTitleTextColor(int color) {
		title.setTextColor(color);
		return this;
	}

	public ColorDialog setContentTextColor(int color) {
		content.setTextColor(color);
		return this;
	}

	/** The background colour of the dialog. */
	public ColorDialog setColor(int color) {
		background.setColor(color);
		return this;
	}

	public ColorDialog setContentImage(Bitmap bitmap) {
		image.setImageBitmap(bitmap);
		image.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
		return this;
	}

	public ColorDialog setContentImage(Drawable drawable) {
		image.setImageDrawable(drawable);
		image.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
		return this;
	}

	/** The buttons' texts: null, since no listener gives them one. */
	public CharSequence getPositiveText() {
		return null;
	}

	public CharSequence getNegativeText() {
		return null;
	}
}
