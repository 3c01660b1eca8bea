// Stand-in for the B4A runtime (B4AObjects): BitmapDrawable, a wrapper of android.graphics.drawable.BitmapDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
}
