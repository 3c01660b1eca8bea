// Stand-in for the B4A XUI library: the B4XView wrapper and its XUI object (only created by the app).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public static class XUI {
	}
}
