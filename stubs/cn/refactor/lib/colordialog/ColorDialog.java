// Stand-in for the ColorDialog library's ColorDialog (cn.refactor.lib.colordialog): a dialog on a coloured background
// with a content image, a title, a content text and a positive and a negative button; the button row shows only
// when a listener has been set.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDialog extends Dialog {
	public interface OnPositiveListener {
		void onClick(ColorDialog dialog);
	}

	public interface OnNegativeListener {
		void onClick(ColorDialog dialog);
	}

	private final LinearLayout root, buttons;
	private final GradientDrawable background = new GradientDrawable();
	private final ImageView image;
	private final TextView title, content;
	private final Button positive, negative;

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
		buttons = new LinearLayout(context);
		buttons.setGravity(Gravity.END);
		buttons.setVisibility(View.GONE);
		negative = new Button(context);
		negative.setVisibility(View.GONE);
		buttons.addView(negative);
		positive = new Button(context);
		positive.setVisibility(View.GONE);
		buttons.addView(positive);
		root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

	public CharSequence getPositiveText() {
		return positive.getVisibility() == View.VISIBLE ? positive.getText() : null;
	}

	public CharSequence getNegativeText() {
		return negative.getVisibility() == View.VISIBLE ? negative.getText() : null;
	}

	public ColorDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
		positive.setText(text);
		positive.setVisibility(View.VISIBLE);
		buttons.setVisibility(View.VISIBLE);
		positive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null)
					listener.onClick(ColorDialog.this);
			}
		});
		return this;
	}

	public ColorDialog setNegativeListener(CharSequence text, final OnNegativeListener listener) {
		negative.setText(text);
		negative.setVisibility(View.VISIBLE);
		buttons.setVisibility(View.VISIBLE);
		negative.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null)
					listener.onClick(ColorDialog.this);
			}
		});
		return this;
	}
}
