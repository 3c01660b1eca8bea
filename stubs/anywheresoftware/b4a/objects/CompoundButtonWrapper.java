// Stand-in for the B4A runtime (B4AObjects): CheckBox and RadioButton; raise <event>_checkedchange(checked)
// when the module has that sub. Radio buttons with the same parent are one group, as in B4A.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		final CompoundButton button = getObject();
		final boolean raise = ba.subExists(eventName + "_checkedchange");
		if (raise || button instanceof RadioButton) {
			button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					if (checked && button instanceof RadioButton && button.getParent() instanceof ViewGroup) {
						ViewGroup parent = (ViewGroup) button.getParent();
						for (int i = 0; i < parent.getChildCount(); i++) {
							View v = parent.getChildAt(i);
							if (v != button && v instanceof RadioButton)
								((RadioButton) v).setChecked(false);
						}
					}
					if (raise)
						ba.raiseEvent(button, eventName + "_checkedchange", checked);
				}
			});
		}
		super.innerInitialize(ba, eventName, true);
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
			if (!keepOldObject)
				setObject(new CheckBox(ba.context));
			super.innerInitialize(ba, eventName, true);
		}
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
			if (!keepOldObject)
				setObject(new RadioButton(ba.context));
			super.innerInitialize(ba, eventName, true);
		}
	}
}
