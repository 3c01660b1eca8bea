// Stand-in for the B4A runtime (B4AObjects): EditText; raises <event>_textchanged(old, new),
// <event>_enterpressed and <event>_focuschanged(hasFocus) when the module has those subs.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Of B4A's EditText members only Text and Hint are here, while B4A also has SingleLine,
 * PasswordMode, InputType and SelectionStart.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new EditText(ba.context));
		final EditText et = getObject();
		if (ba.subExists(eventName + "_textchanged")) {
			et.addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(et, eventName + "_textchanged", old, s.toString());
				}
			});
		}
		if (ba.subExists(eventName + "_enterpressed")) {
			et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
						ba.raiseEvent(et, eventName + "_enterpressed");
					return false;
				}
			});
		}
		if (ba.subExists(eventName + "_focuschanged")) {
			et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(et, eventName + "_focuschanged", hasFocus);
				}
			});
		}
		super.innerInitialize(ba, eventName, true);
	}

	/** Sets the text and puts the cursor after it. */
	@Override
	public void setText(CharSequence text) {
		getObject().setText(text);
		getObject().setSelection(getObject().getText().length());
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
