// Stand-in for the B4A runtime (B4AObjects): the Canvas object; the app uses only its Bitmap wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Decodes the image file (DirAssets: an asset). */
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Error loading bitmap: " + fileName);
				setObject(b);
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** A new bitmap of the size (with keepAspectRatio: the largest that fits in it with the same proportions). */
		public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
			Bitmap b = getObject();
			if (keepAspectRatio) {
				float r = Math.min(width / b.getWidth(), height / b.getHeight());
				width = b.getWidth() * r;
				height = b.getHeight() * r;
			}
			BitmapWrapper bw = new BitmapWrapper();
			bw.setObject(Bitmap.createScaledBitmap(b, Math.max(1, (int) width), Math.max(1, (int) height), true));
			return bw;
		}

		/** A new bitmap with the part of this one at left/top of that size. */
		public BitmapWrapper Crop(int left, int top, int width, int height) {
			BitmapWrapper bw = new BitmapWrapper();
			bw.setObject(Bitmap.createBitmap(getObject(), left, top, width, height));
			return bw;
		}

		/** Writes the bitmap to the stream compressed in the format (quality 0-100, PNG ignores it). */
		public void WriteToStream(java.io.OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
