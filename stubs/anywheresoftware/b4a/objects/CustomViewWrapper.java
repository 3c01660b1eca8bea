// Stand-in for the B4A runtime (B4AObjects): the base of a designer custom view; a custom view's
// DesignerCreateView puts its own view in the place of the base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class CustomViewWrapper extends ViewWrapper<BALayout> implements LayoutBuilder.DesignerTextSizeMethod {
	/** Replaces the base panel in its parent with the view, at the same index and place. */
	public static void replaceBaseWithView(PanelWrapper base, View view) {
		View b = base.getObject();
		ViewGroup parent = (ViewGroup) b.getParent();
		int index = parent.indexOfChild(b);
		ViewGroup.LayoutParams lp = b.getLayoutParams();
		parent.removeViewAt(index);
		parent.addView(view, index, lp);
	}
}
