// Stand-in for the B4A runtime (B4AObjects): the File keyword. A file is (dir, name): DirInternal is the app's
// files dir, DirAssets ("AssetsDir") reads the APK assets, "ContentDir" reads a content:// uri given as the name.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	private static final String ASSETS = "AssetsDir";
	private static final String CONTENT = "ContentDir";

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	/** Whether the file exists; with name "" whether the dir exists. */
	public static boolean Exists(String dir, String name) throws IOException {
		if (dir.equals(ASSETS)) {
			if (name.length() == 0)
				return true;
			try {
				BA.applicationContext.getAssets().open(name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, name).exists();
	}

	public static boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		if (dir.equals(ASSETS))
			in.setObject(BA.applicationContext.getAssets().open(name));
		else if (dir.equals(CONTENT))
			in.setObject(BA.applicationContext.getContentResolver().openInputStream(Uri.parse(name)));
		else
			in.setObject(new java.io.FileInputStream(new java.io.File(dir, name)));
		return in;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws FileNotFoundException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(new java.io.File(dir, name), append));
		return out;
	}

	/** Copies everything from in to out, then closes in (out stays open). */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
			out.flush();
		} finally {
			in.close();
		}
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject();
		try {
			Copy2(OpenInput(dirSource, fileSource).getObject(), out);
		} finally {
			out.close();
		}
	}

	public static String ReadString(String dir, String name) throws IOException {
		try (InputStream in = OpenInput(dir, name).getObject()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		try (OutputStream out = OpenOutput(dir, name, false).getObject()) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Reads a map file written by WriteMap (java.util.Properties text: key=value lines); the values are Strings. */
	public static Map ReadMap(String dir, String name) throws IOException {
		Properties p = new Properties();
		try (InputStream in = OpenInput(dir, name).getObject()) {
			p.load(in);
		}
		Map m = new Map();
		m.Initialize();
		for (String key : p.stringPropertyNames())
			m.Put(key, p.getProperty(key));
		return m;
	}

	public static void WriteMap(String dir, String name, Map map) throws IOException {
		Properties p = new Properties();
		for (Object e : map.getObject().entrySet()) {
			java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) e;
			p.setProperty(BA.ObjectToString(entry.getKey()), BA.ObjectToString(entry.getValue()));
		}
		try (OutputStream out = OpenOutput(dir, name, false).getObject()) {
			p.store(out, null);
		}
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		/** Writes to memory; ToBytesArray returns what was written. */
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(Math.max(startSize, 32)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
