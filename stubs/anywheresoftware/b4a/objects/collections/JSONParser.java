// Stand-in for the B4A JSON library: reads JSON text into the B4A collections: objects become Map.MyMap,
// arrays ArrayList, numbers stay Integer/Long/Double, JSON null becomes null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser extends AbsObjectWrapper<JSONTokener> {
	public void Initialize(String text) {
		setObject(new JSONTokener(text));
	}

	/** The next value of the text, which must be an array. */
	@SuppressWarnings("unchecked")
	public List NextArray() throws JSONException {
		Object v = getObject().nextValue();
		if (!(v instanceof JSONArray))
			throw new JSONException("JSON array expected: " + v);
		List list = new List();
		list.setObject((java.util.List<Object>) convert(v));
		return list;
	}

	private static Object convert(Object v) throws JSONException {
		if (v instanceof JSONArray) {
			JSONArray a = (JSONArray) v;
			ArrayList<Object> list = new ArrayList<Object>(a.length());
			for (int i = 0; i < a.length(); i++)
				list.add(convert(a.get(i)));
			return list;
		}
		if (v instanceof JSONObject) {
			JSONObject o = (JSONObject) v;
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> it = o.keys(); it.hasNext();) {
				String key = it.next();
				map.put(key, convert(o.get(key)));
			}
			return map;
		}
		return v == JSONObject.NULL ? null : v;
	}
}
