package ir.landalin.medwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ScreensTest extends AppTest {
	/** Positions in every drawer's list (0 home, 3 and 10 separators). */
	static final int CONTACT = 1, SOCIAL = 2, APPS = 8, ABOUT = 11;

	/** The drawer's list: the ListView among the screen's views. */
	static ListView drawerList(View v) {
		if (v instanceof ListView)
			return (ListView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView l = drawerList(((ViewGroup) v).getChildAt(i));
				if (l != null)
					return l;
			}
		return null;
	}

	static <T extends Activity> T pick(ListView drawer, int position, Class<T> cls) {
		drawer.performItemClick(null, position, position);
		idle();
		return open(cls);
	}

	@Test
	public void homeDrawerOpensAboutContactSocialAndMedicalAppsWithTheirLayouts() throws Exception {
		ListView drawer = drawerList(startApp().getWindow().getDecorView());

		aboutact about = pick(drawer, ABOUT, aboutact.class);
		View logo = view(about.layout, "AboutFrm", "imageview2");
		assertEquals(about.layout.getWidth() / 2, logo.getLeft() + logo.getWidth() / 2, 1);
		assertEquals(logo.getWidth(), logo.getHeight());

		contactact contact = pick(drawer, CONTACT, contactact.class);
		assertNotNull(contact.activityBA);

		socialact social = pick(drawer, SOCIAL, socialact.class);
		ViewGroup bar = (ViewGroup) view(social.layout, "SocialFrm", "pannav");
		assertEquals("\u2630", ((TextView) bar.getChildAt(0)).getText().toString());
		assertEquals(social.layout.getHeight(), view(social.layout, "SocialFrm", "imageview1").getHeight());

		applicatinsact apps = pick(drawer, APPS, applicatinsact.class);
		assertSame(apps._webview1.getObject(), view(apps.layout, "ApplicationsFrm", "webview1"));
	}

	@Test
	public void medicalAppsShowsTheAddressSetAndNothingWithoutOne() throws Exception {
		mainact home = startApp();
		View tile = view(home._scrollview1.getPanel().getObject(), "MainScrillfrm", "panapp");
		tile.performClick();
		idle();
		applicatinsact apps = open(applicatinsact.class);
		assertNull(shadowOf((WebView) apps._webview1.getObject()).getLastLoadedUrl());

		applicatinsact._homeurl = "http://example.com/apps";
		tile.performClick();
		idle();
		apps = open(applicatinsact.class);
		assertEquals("http://example.com/apps", shadowOf((WebView) apps._webview1.getObject()).getLastLoadedUrl());
	}

	@Test
	public void otherScreensDrawersOpenTheSameScreens() throws Exception {
		mainact home = startApp();
		String[] tiles = {"panbimar", "pandastorat"};
		Class<?>[] screens = {bimarestanact.class, dastoract.class};
		for (int s = 0; s < tiles.length; s++) {
			view(home._scrollview1.getPanel().getObject(), "MainScrillfrm", tiles[s]).performClick();
			idle();
			@SuppressWarnings("unchecked")
			Activity screen = open((Class<Activity>) screens[s]);
			ListView drawer = drawerList(screen.getWindow().getDecorView());
			int[] positions = {ABOUT, CONTACT, SOCIAL, APPS};
			Class<?>[] opened = {aboutact.class, contactact.class, socialact.class, applicatinsact.class};
			for (int i = 0; i < positions.length; i++) {
				drawer.performItemClick(null, positions[i], positions[i]);
				idle();
				nextStarted(opened[i]);
			}
		}
	}
}
