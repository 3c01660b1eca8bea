// Stand-in for the B4A StringUtils library: Base64 and URL encoding, and the height a text needs in a TextView.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
	/** The data as one line of Base64 text. */
	public String EncodeBase64(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public String EncodeUrl(String text, String charset) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, charset);
	}

	/** The height of the text wrapped to the TextView's width (its layout width, without the paddings). */
	@SuppressWarnings("deprecation")
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		int width = tv.getLayoutParams() != null && tv.getLayoutParams().width > 0 ? tv.getLayoutParams().width : tv.getWidth();
		width = Math.max(1, width - tv.getPaddingLeft() - tv.getPaddingRight());
		return new StaticLayout(text, tv.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getHeight();
	}
}
