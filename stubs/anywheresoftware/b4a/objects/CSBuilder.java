// Stand-in for the B4A runtime (B4AObjects): CSBuilder, a builder of styled text (SpannableStringBuilder).
// Each style opens a span at the current end; PopAll closes the open spans over the text appended since.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	private CSBuilder push(Object span) {
		open.push(new Object[] {span, getObject().length()});
		return this;
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder BackgroundColor(int color) {
		return push(new BackgroundColorSpan(color));
	}

	public CSBuilder Bold() {
		return push(new StyleSpan(Typeface.BOLD));
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty()) {
			Object[] o = open.pop();
			int start = (Integer) o[1];
			if (getObject().length() > start)
				getObject().setSpan(o[0], start, getObject().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}
}
