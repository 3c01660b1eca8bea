/*
 * Robolectric tests for the protocols screen (dastoract) and the PDF reader it opens
 * (bookreaderact), run against the test server started on PORT. The spinner's category lists come
 * from the server, and choosing a category fills the panel with its documents. Tapping a document
 * leads to one of two places: without activation it shows a prompt that leads to activationact,
 * and with activation it downloads the PDF once and opens it in the reader. Other tests cover the
 * reader's paging, the error dialogs when the server is down, and the drawer's navigation.
 * ShadowPdfProcessor stands in for PDF rendering: it takes the page count and size from the file's
 * text and records each rendered page index in a static list, which openReader clears after
 * activate and before opening the screen.
 */
package ir.landalin.medwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import healthhub.server.StandInServer;

/**
 * Routes every PdfRenderer in these tests through ShadowPdfProcessor below.
 */
@Config(shadows = ProtocolsTest.ShadowPdfProcessor.class)
public class ProtocolsTest extends AppTest {
	/**
	 * CHOOSE is the spinner's first item and its default text, TRIAGE is the second document of
	 * category 2 after CPR, and ERRMSG is the message the error dialog must show when the server
	 * cannot be reached.
	 */
	static final String CHOOSE = "انتخاب دسته", TRIAGE = "تریاژ بیماران اورژانسی (ESI)",
			ERRMSG = "لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید";

	@Test
	public void openingLoadsTheCategoriesIntoTheSpinnerAndCachesTheDocumentList() throws Exception {
		// Counts the requests already logged, so the check below looks only at the ones made by
		// opening the screen.
		int sent = server.requests().size();
		dastoract d = openProtocols();
		assertEquals(Arrays.asList(CHOOSE, "کنترل عفونت", "اورژانس", "مراقبت های پرستاری"), items(d._nicespinner1));
		assertEquals(CHOOSE, d._nicespinner1.getText().trim());
		List<String> requests = server.requests();
		// containsAll ignores order and extra requests; it only needs both the category-list fetch
		// and the document-list fetch to have happened.
		assertTrue(requests.subList(sent, requests.size()).containsAll(Arrays.asList("/dastorolamal.php?daste=0", "/dastorolamal.php?dastor=0")));
	}

	@Test
	public void choosingACategoryListsItsDocumentsAndChoosingNoneShowsThePlaceholder() throws Exception {
		dastoract d = openProtocols();
		// Index 2 is the third spinner item, whose documents are CPR and TRIAGE, and index 0 is
		// the CHOOSE item, which empties the panel and shows _imageviewdas again.
		choose(d._nicespinner1, 2);
		assertEquals(Arrays.asList(CPR, TRIAGE), visibleTexts(d._panelcv.getObject()));
		assertFalse(d._imageviewdas.getVisible());
		choose(d._nicespinner1, 3);
		assertEquals(Arrays.asList("پیشگیری از زخم بستر"), visibleTexts(d._panelcv.getObject()));
		choose(d._nicespinner1, 0);
		assertEquals(Arrays.asList(), visibleTexts(d._panelcv.getObject()));
		assertTrue(d._imageviewdas.getVisible());
	}

	@Test
	public void tappingADocumentWithoutActivationAsksForActivationWhoseButtonOpensTheActivationScreen() throws Exception {
		dastoract d = openProtocols();
		choose(d._nicespinner1, 2);
		tap(d, CPR);
		// The latest dialog must be the activation prompt, and clicking its button must start
		// activationact next.
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertTrue(visibleTexts(dialog).contains(PLEASE_ACTIVATE));
		assertTrue(button(dialog).performClick());
		idle();
		nextStarted(activationact.class);
		// The prompt path downloads nothing, so the PDF is not on disk.
		assertFalse(new File(dir(), "cpr-adult.pdf").exists());
	}

	@Test
	public void tappingADocumentWhenActivatedDownloadsItOnceAndOpensItInTheReader() throws Exception {
		// Counts the server hits for the file, so before + 1 after openReader proves exactly one
		// download.
		long before = sent("/files/cpr-adult.pdf");
		bookreaderact reader = openReader();
		assertEquals(before + 1, sent("/files/cpr-adult.pdf"));
		// The shadow reads the page count from the served PDF, so "1 / 3" means a three-page file
		// opened at its first page.
		assertEquals("1 / 3", reader._lblpages.getText());
		assertTrue(reader._imageview1.getBitmap() != null);
		dastoract d = dastoract.mostCurrent;
		// last is the reader's controller here, as in the next test; pausing it and tapping the
		// same document must start the reader again with no new request, since the file is already
		// in dir().
		last.pause();
		tap(d, CPR);
		nextStarted(bookreaderact.class);
		assertEquals(before + 1, sent("/files/cpr-adult.pdf"));
	}

	/** The document is gone when the reader comes back: opening it fails, and the pause after that closes nothing twice. */
	@Test
	public void readerWhoseDocumentIsGoneFailsToOpenItAndStillPauses() throws Exception {
		openReader();
		ActivityController<?> reader = last;
		// Pausing before the delete means the file goes missing while the reader is not showing,
		// and the resume then has to reopen it.
		reader.pause();
		assertTrue(new File(dir(), "cpr-adult.pdf").delete());
		// The lambda wraps both resume and idle, so the failure may come out of either call.
		assertThrows(RuntimeException.class, () -> {
			reader.resume();
			idle();
		});
		// This second pause must finish without throwing even though the open failed.
		reader.pause();
	}

	@Test
	public void readerPagesWithFirstPreviousNextLastAndATypedPageNumber() throws Exception {
		bookreaderact r = openReader();
		// Each pair is a button name and the label expected after its click; next on the last page
		// and prev on the first page leave the label as it was.
		String[] steps = {"btnnext", "2 / 3", "btnlast", "3 / 3", "btnnext", "3 / 3", "btnprev", "2 / 3", "btnfirst", "1 / 3", "btnprev", "1 / 3"};
		for (int i = 0; i < steps.length; i += 2) {
			assertTrue(view(layout(r), "BookReasderFrm", steps[i]).performClick());
			assertEquals(steps[i], steps[i + 1], r._lblpages.getText());
			// The label's first digit minus one must be the zero-based index the shadow rendered
			// last, for example "2 / 3" gives index 1; taking one character works only while the
			// page count stays under 10.
			assertEquals(Integer.parseInt(steps[i + 1].substring(0, 1)) - 1, (int) ShadowPdfProcessor.rendered.get(ShadowPdfProcessor.rendered.size() - 1));
		}
		// "3" is typed first, so the later inputs only show that the label stays "3 / 3" after an
		// out-of-range number, a non-number or an empty field.
		for (String typed : new String[] {"3", "9", "x", ""}) {
			r._edittextpage.setText(typed);
			r._edittextpage.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
			assertEquals(typed, "3 / 3", r._lblpages.getText());
		}
	}

	@Test
	public void serverDownShowsTheErrorDialogThatCloses() throws Exception {
		mainact home = startApp();
		stopServer();
		try {
			assertTrue(view(home._scrollview1.getPanel().getObject(), "MainScrillfrm", "pandastorat").performClick());
			idle();
			open(dastoract.class);
			AlertDialog closed = null;
			// Two error dialogs are expected one after the other. Each time the loop waits for an
			// alert that differs from the one closed before, is not a ProgressDialog (an
			// AlertDialog subclass), and is showing.
			for (int i = 0; i < 2; i++) {
				// A lambda can only read effectively final locals, and closed is reassigned, so
				// each pass copies it into before.
				AlertDialog before = closed;
				waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
						&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
				closed = ShadowAlertDialog.getLatestAlertDialog();
				assertEquals(ERRMSG, shadowOf(closed).getMessage().toString());
				closed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				idle();
				assertFalse(closed.isShowing());
			}
			// No dastorolamalha file is written when the requests fail.
			assertFalse(new File(dir(), "dastorolamalha").exists());
		} finally {
			// Runs even when an assertion fails, so later tests still find a server on PORT.
			server = StandInServer.start(PORT);
		}
	}

	@Test
	public void drawerItemsOpenTheirScreensSocialNetworksIncluded() throws Exception {
		dastoract d = openProtocols();
		ListView list = drawerList(d._navigationdrawer.getNavigationPanel().getObject());
		Class<?>[] screens = {mainact.class, contactact.class, socialact.class, bimarestanact.class, gostareshact.class, pezeshkanact.class,
				bookact.class, applicatinsact.class, aboutact.class};
		// positions[i] is the drawer row that must open screens[i]; rows 3, 9 and 10 are not
		// checked.
		int[] positions = {0, 1, 2, 4, 5, 6, 7, 8, 11};
		for (int i = 0; i < screens.length; i++) {
			// Opens the drawer before every click, because the line below the click checks that
			// the click has hidden the navigation panel.
			dastoract._lbmenu_click();
			list.performItemClick(null, positions[i], positions[i]);
			idle();
			nextStarted(screens[i]);
			assertFalse(d._navigationdrawer.getNavigationPanel().getVisible());
		}
	}

	/** A user activated through the app opens a category-2 document. */
	private static bookreaderact openReader() throws Exception {
		// Activating first makes the tap download the document instead of showing the prompt.
		activate("09120000000");
		// Clears the page log so that the paging test sees only this reader's renders.
		ShadowPdfProcessor.rendered.clear();
		dastoract d = openProtocols();
		choose(d._nicespinner1, 2);
		tap(d, CPR);
		bookreaderact r = openWhenStarted(bookreaderact.class);
		// _currentbookpath holds the bare file name of the opened document.
		assertEquals("cpr-adult.pdf", dastoract._currentbookpath);
		return r;
	}

	private static ViewGroup layout(bookreaderact r) {
		// The page label's parent is the reader layout that also holds the paging buttons.
		return (ViewGroup) r._lblpages.getObject().getParent();
	}

	/** PdfRenderer's pdfium part, which Robolectric lacks: the page count and size read off the PDF; rendering notes the page. */
	@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
	public static class ShadowPdfProcessor {
		/**
		 * Static, so it is shared by every instance and every test, and only openReader clears it.
		 */
		static final List<Integer> rendered = new ArrayList<>();
		private int pages, width, height;

		@Implementation
		protected void create(ParcelFileDescriptor in, LoadParams params) throws IOException {
			// ISO-8859-1 maps each byte to one char, so a binary PDF reads without decode errors
			// and the ASCII keys can be matched.
			String pdf = new String(new FileInputStream(in.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
			Matcher count = Pattern.compile("/Count (\\d+)").matcher(pdf), box = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(pdf);
			// Only the first /Count and the first /MediaBox are used, so every page gets the same
			// size; a file that lacks either key fails with IOException.
			if (!count.find() || !box.find())
				throw new IOException("not a PDF");
			pages = Integer.parseInt(count.group(1));
			width = Integer.parseInt(box.group(1));
			height = Integer.parseInt(box.group(2));
		}

		@Implementation
		protected int getNumPages() {
			return pages;
		}

		@Implementation
		protected int getPageWidth(int index) {
			// The page index is ignored here and in getPageHeight.
			return width;
		}

		@Implementation
		protected int getPageHeight(int index) {
			return height;
		}

		/**
		 * Retaining and releasing pages do nothing in this shadow.
		 */
		@Implementation
		protected void retainPage(int index) {
		}

		@Implementation
		protected void releasePage(int index) {
		}

		@Implementation
		protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean check) {
			// Only the index is recorded; nothing is drawn into the bitmap.
			rendered.add(index);
		}
	}
}
