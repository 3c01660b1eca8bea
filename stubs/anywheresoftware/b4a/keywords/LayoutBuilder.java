// Stand-in for the B4A runtime's layout loader. B4A's .bal files are not available: each layout is a
// plain JSON file in the assets, <layout name in lower case>.json, a list of views
// {name, type, parent, left, top, width, height, text?, event?, visible?, hint?, class?} in dip
// (type: Panel, Label, Button, EditText, ImageView, CheckBox, RadioButton, ScrollView, ListView, WebView,
// ProgressBar, SeekBar, or CustomView with its class).
// Loading creates the views, binds each to the module's field _<name>, wires its events to
// <event>_<eventname> subs and runs designerscripts.LS_<name>.LS_general when that class exists.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static class LayoutValues {
		public final int width, height;
		public final float scale;

		LayoutValues(int width, int height, float scale) {
			this.width = width;
			this.height = height;
			this.scale = scale;
		}
	}

	public interface DesignerTextSizeMethod {
	}

	/**
	 * The rate is ignored in this stub, unlike B4A, where the designer's AutoScale uses it.
	 */
	public static void setScaleRate(double rate) {
	}

	/** The layouts are made for one screen size: there is nothing to scale. */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
	}

	/** Loads the layout into parent (an activity's BALayout or a panel), returns the size it was laid out for. */
	public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		String lower = name.toLowerCase(BA.cul);
		Context context = ba.context;
		JSONArray items;
		try (InputStream in = context.getAssets().open(lower + ".json")) {
			items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		float scale = context.getResources().getDisplayMetrics().density;
		Object module = ba.activity != null && ba.activity.getClass().getName().equals(ba.className) ? ba.activity : null;
		Class<?> moduleClass = Class.forName(ba.className);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		LinkedHashMap<String, ViewGroup> containers = new LinkedHashMap<String, ViewGroup>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			String viewName = item.getString("name").toLowerCase(BA.cul);
			String type = item.getString("type");
			String event = item.optString("event", viewName).toLowerCase(BA.cul);
			String parentName = item.optString("parent", "");
			ViewGroup target = parentName.length() == 0 ? parent : containers.get(parentName.toLowerCase(BA.cul));
			if (target == null)
				throw new RuntimeException(lower + ".json: parent " + parentName + " of " + viewName + " not found.");
			BALayout.LayoutParams lp = new BALayout.LayoutParams((int) (item.optInt("left") * scale), (int) (item.optInt("top") * scale),
					(int) (item.optInt("width") * scale), (int) (item.optInt("height") * scale));
			Object bound;
			ViewWrapper<?> vw;
			if (type.equals("CustomView")) {
				Object[] created = createCustomView(ba, item.getString("class"), event, target, lp, moduleClass);
				bound = created[0];
				vw = (ViewWrapper<?>) created[1];
			} else {
				vw = newWrapper(type);
				vw.innerInitialize(ba, event, false);
				View v = vw.getObject();
				v.setLayoutParams(lp);
				target.addView(v);
				if (v instanceof TextView && item.has("text"))
					((TextView) v).setText(item.getString("text"));
				if (v instanceof EditText && item.has("hint"))
					((EditText) v).setHint(item.getString("hint"));
				bound = vw;
			}
			if (item.has("visible") && !item.getBoolean("visible"))
				vw.setVisible(false);
			View v = vw.getObject();
			if (v instanceof android.widget.ScrollView)
				containers.put(viewName, (ViewGroup) ((ViewGroup) v).getChildAt(0));
			else if (v instanceof ViewGroup)
				containers.put(viewName, (ViewGroup) v);
			views.put(viewName, new ViewWrapperAndAnchor(vw));
			bind(moduleClass, module, viewName, bound);
		}
		try {
			Class<?> script = Class.forName(moduleClass.getPackage().getName() + ".designerscripts.LS_" + lower);
			script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, scale);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script
		}
		return new LayoutValues(width, height, scale);
	}

	private static ViewWrapper<?> newWrapper(String type) throws Exception {
		String cls;
		if (type.equals("CheckBox") || type.equals("RadioButton"))
			cls = "anywheresoftware.b4a.objects.CompoundButtonWrapper$" + type + "Wrapper";
		else
			cls = "anywheresoftware.b4a.objects." + type + "Wrapper";
		return (ViewWrapper<?>) Class.forName(cls).getDeclaredConstructor().newInstance();
	}

	/**
	 * A custom view: a base panel takes its place, the class is initialized with the module as callback and
	 * its DesignerCreateView (Java library) or _designercreateview (B4X class) builds it on the base.
	 * Returns {the object to bind, the view wrapper the designer script moves}.
	 */
	private static Object[] createCustomView(BA ba, String className, String event, ViewGroup target, BALayout.LayoutParams lp, Object callback) throws Exception {
		ViewWrapper<?> base = newWrapper("Panel");
		base.innerInitialize(ba, "", false);
		base.getObject().setLayoutParams(lp);
		target.addView(base.getObject());
		ViewWrapper<?> label = newWrapper("Label");
		label.innerInitialize(ba, "", false);
		anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
		props.Initialize();
		Class<?> cls = Class.forName(className);
		Object custom = cls.getDeclaredConstructor().newInstance();
		Method init = cls.getMethod("_initialize", BA.class, Object.class, String.class);
		init.invoke(custom, ba, callback, event);
		Method create = null;
		for (Method m : cls.getMethods())
			if (m.getName().equalsIgnoreCase("_designercreateview") || m.getName().equals("DesignerCreateView"))
				create = m;
		if (create != null)
			create.invoke(custom, base, label, props);
		ViewWrapper<?> vw = custom instanceof ViewWrapper && ((ViewWrapper<?>) custom).IsInitialized() ? (ViewWrapper<?>) custom : base;
		return new Object[] {custom, vw};
	}

	/** Sets the module's field _<name> (instance field of the activity, or static) to the new view. */
	private static void bind(Class<?> moduleClass, Object module, String name, Object bound) throws IllegalAccessException {
		Field f;
		try {
			f = moduleClass.getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		boolean isStatic = java.lang.reflect.Modifier.isStatic(f.getModifiers());
		if (!isStatic && module == null)
			return;
		Object target = isStatic ? null : module;
		if (f.getType().isInstance(bound)) {
			f.set(target, bound);
		} else if (bound instanceof ObjectWrapper && ObjectWrapper.class.isAssignableFrom(f.getType())) {
			try {
				ObjectWrapper w = (ObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(((ObjectWrapper) bound).getObject());
				f.set(target, w);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
