// Stand-in for the B4A runtime (B4AObjects): SeekBar (0 to 100); raises <event>_valuechanged(value, userChanged)
// when the module has that sub.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new SeekBar(ba.context));
		final SeekBar sb = getObject();
		if (ba.subExists(eventName + "_valuechanged")) {
			sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					ba.raiseEvent(sb, eventName + "_valuechanged", progress, fromUser);
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
		}
		super.innerInitialize(ba, eventName, true);
	}

	public int getValue() {
		return getObject().getProgress();
	}
}
