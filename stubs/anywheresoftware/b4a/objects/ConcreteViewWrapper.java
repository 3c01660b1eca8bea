// Stand-in for the B4A runtime (B4AObjects): a wrapper over any Android view (the B4A type View).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
