/*
 * Runs a multi-page wizard that collects a new listing, uploads it with an image, and handles
 * either a free or a paid plan. The Android lifecycle methods create one shared BA context and
 * wait for the first layout. They then raise the script-style handlers (_activity_create,
 * _activity_resume, the click handlers), which all reach UI state through the static mostCurrent.
 * _currentpage marks the furthest page the user may see: the next-button handlers raise it after
 * validating, and the page-selected and back-key handlers pull the tab strip back to it. Network
 * steps run as resumable state machines that post to _serverurl endpoints and resume on the
 * jobdone event; a non-zero plan price hands off to a payment activity through _authcode and
 * _temptext, and _payresult later checks that authority.
 */
package ir.landalin.medwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nicespinnerwrapper.niceSpinnerWrapper;

/**
 * Static fields carry state that outlives one activity instance: the process context, the wizard
 * page and the payment authority. Instance fields are view and helper wrappers that the static
 * handlers reach through mostCurrent.
 */
public class newbookact extends Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause. Every static
	 * handler below dereferences it, so a handler that runs while no instance is current would hit
	 * a null reference.
	 */
	public static newbookact mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. Each onCreate resets it to
	 * false, so a recreated activity waits again before raising its create event.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * handler as its first-time flag and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context. It is built once in the first onCreate and reused by every later
	 * instance; the per-instance activityBA is attached to it in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that an instance created later can
     * finish the old one. It is cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Base address joined to a script name for each request, for example _serverurl +
	 * "getplan.php".
	 */
	public static String _serverurl = "";
	public static RuntimePermissions _permissions = null;
	public static String _filepath = "";
	public static String _filename = "";
	public static CanvasWrapper.BitmapWrapper _croppedbitmap = null;
	/**
	 * When true, the next _activity_resume loads the cropped image file; _loadcroppedimage clears
	 * it again.
	 */
	public static boolean _croppending = false;
	public static boolean _reloadimage = false;
	/**
	 * Holds the whole server response of a paid submission, set just before the payment activity
	 * is started.
	 */
	public static String _temptext = "";
	/**
	 * Payment authority cut from the paid-submission response. It is sent as the oldauthe header
	 * on later submissions and checked by _payresult, and it is set to "0" when the user leaves
	 * the wizard by Back or the menu label.
	 */
	public static String _authcode = "";
	/**
	 * Furthest wizard page the user may view, 0-based: 0 to 4 while filling the form, 5 after a
	 * verified payment and 6 after a free submission.
	 */
	public static int _currentpage = 0;
	/**
	 * Random number drawn before each submission and sent in the rnd header.
	 */
	public static int _randomcode = 0;
	public static boolean _dataloaded = false;

	/**
	 * Cached on the first key press: null means not yet checked, otherwise it records whether an
	 * activity_keypress handler exists. onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public de.amberhome.navdrawer.NavigationDrawer _navigationdrawer = null;
	public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewrm = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panelrmback = null;
	public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
	public b4xpageindicator _b4xpageindicator1 = null;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _appfont = null;
	public anywheresoftware.b4a.sql.SQL _database = null;
	public com.example.hitex_affectationdialog.Hitex_PromptDialog _promptdialog = null;
	public anywheresoftware.b4a.phone.Phone.ContentChooser _imagechooser = null;
	/**
	 * Category display strings. Index 0 is a placeholder and index n holds the server's category
	 * n-1, so the spinner index doubles as a 1-based category number.
	 */
	public anywheresoftware.b4a.objects.collections.List _categorylist = null;
	public anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
	/**
	 * Opened on the bookdaste file both to write the fetched categories and to read them back;
	 * each use closes it again.
	 */
	public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _cachefile = null;
	/**
	 * Shared cursor reused by the province and city queries; each query closes it before
	 * returning.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
	public anywheresoftware.b4a.objects.collections.Map _datamap = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editname = null;
	public nicespinnerwrapper.niceSpinnerWrapper _spinnercat = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiodasti = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiono = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editghsug = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editghjeld = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelseek = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editsal = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editkhat = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edithashiye = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editnaghs = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panelpaln = null;
	/**
	 * Rebound each time a plan item layout is loaded. After the plan loop it and the labpl and
	 * labiconm labels refer to the last item's views.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _panplant = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labpl3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labpl2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labpl1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labpl4 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labiconm = null;
	public nicespinnerwrapper.niceSpinnerWrapper _spinnerostan = null;
	public nicespinnerwrapper.niceSpinnerWrapper _spinnershahr = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editmobile = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _editdetail = null;
	public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label8auth = null;
	/**
	 * Hidden once a submission ends on a final page (5 or 6).
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _panelposhesh = null;
	public b4a.example.dateutils _dateutils = null;
	public main _main = null;
	public mainact _mainact = null;
	public gostareshact _gostareshact = null;
	public bookact _bookact = null;
	public activationact _activationact = null;
	public aboutact _aboutact = null;
	public agahijadidact _agahijadidact = null;
	public applicatinsact _applicatinsact = null;
	public bimarestanact _bimarestanact = null;
	public bookreaderact _bookreaderact = null;
	public contactact _contactact = null;
	public cropimageact _cropimageact = null;
	public cropimageact2 _cropimageact2 = null;
	public dastoract _dastoract = null;
	public firebasemessaging _firebasemessaging = null;
	public gostareshnazaratact _gostareshnazaratact = null;
	public myagahiact _myagahiact = null;
	public mybookact _mybookact = null;
	public myservice _myservice = null;
	public notifyopenagahi _notifyopenagahi = null;
	public pay _pay = null;
	public pay2 _pay2 = null;
	public payactivation _payactivation = null;
	public paybook _paybook = null;
	public paybook2 _paybook2 = null;
	public pezeshkanact _pezeshkanact = null;
	public showagahiact _showagahiact = null;
	public showallbookact _showallbookact = null;
	public showbookact _showbookact = null;
	public socialact _socialact = null;
	public splashact _splashact = null;
	public starter _starter = null;
	public utils _utils = null;
	public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale. Later
		// instances instead finish a previous, still-alive instance, so an older copy does not
		// stay open alongside this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.newbookact");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (newbookact).");
				previous.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout has raised the create and resume
		// events.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so the title is
		// removed and fullscreen is set here first.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Detaches any earlier instance's activity context until afterFirstLayout attaches the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The create event waits for a measured layout. If startFromActivity returns true, polling
		// starts 5 ms later; otherwise the poll is not posted from here.
		WaitForLayout waitForLayout = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the activity was paused in the meantime, since onPause clears
			// mostCurrent.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params before any handler runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and raises globals, then activity_create, then
	 * activity_resume. It returns early if another instance became current meanwhile, because the
	 * static handlers act on mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.newbookact");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter for views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.newbookact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because the handlers read _serverurl and the other static
        // values they set. The globals handler then creates the fresh view wrappers that the
        // layouts bind into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (newbookact) Create, isFirst = " + isFirst + " **");
        // Passes isFirst, so the handler receives true only for the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. If this instance is no
		// longer current, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (newbookact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system through reflection to rebuild the options menu. The call is only
        // attempted on API 11 and above, and failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collected here become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Through reflection, a missing action bar only prints an error.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely. With no collected items, the
		// menu is not shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises <eventName>_click in lower case, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other items go to the system and to the per-item
    // listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return newbookact.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hooks get the first chance. The key then goes to activity_keypress if that handler is
		// defined, and otherwise to the system.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress handler runs from a
			// posted message instead of inside onKeyDown.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run the handler synchronously; a false result lets the system handle
				// the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. False with Back finishes the activity, and
			// false with any other key is passed on. _activity_keypress returns true for Back, so
			// Back does not reach the finish() branch here.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same order as onKeyDown: hooks first, then activity_keyup if defined, with a null or
		// true result treated as handled.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has finished has no events to raise.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (newbookact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs from acting on
        // this instance.
        mostCurrent = null;
        // Only an activity that may come back is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again at once. The resume event is posted to run after onResume returns,
        // and only when create has already finished.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if another instance became current, or if this one was paused before
			// the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (newbookact) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
		 Intent data) {
		// Results go first to the context, which routes them to the waiting caller such as the
		// content chooser, and then to hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals handler, which recreates every view wrapper for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
        @Override
        public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grant result of 0
        // (PackageManager.PERMISSION_GRANTED) becomes true. The two arrays are walked in step.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Runs the main module's process-global setup by reflection. Any failure is
                // rethrown unchecked, so creation stops if that call fails.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Sets up the wizard in a fixed order. It opens the local database and prepares the image chooser
 * under the CC event prefix. It then builds the drawer and content layout, loads six pages into
 * the tab strip, prefills the phone field and starts loading categories.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Copies the bundled database on first run and opens it; the province and city lookups depend on
// it.
_initdatabase();
mostCurrent._datamap.Initialize();
mostCurrent._imagechooser.Initialize("CC");
// _tabstrip1 is used only after this call, which loads the content layout into the drawer's
// content panel.
_initnavigationdrawer();
_dataloaded = true;
mostCurrent._tabstrip1.LoadLayout("BookNewItem1",BA.ObjectToCharSequence("PAGE 1"));
// Each tint call comes after the LoadLayout of its page. The two numbers passed are the focus
// color and the default color.
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._editname.getObject()),-65536,-16736074);
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._editghsug.getObject()),-65536,-16736074);
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._editghjeld.getObject()),-65536,-16736074);
mostCurrent._tabstrip1.LoadLayout("BookNewItem2",BA.ObjectToCharSequence("PAGE 2"));
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._editsal.getObject()),-65536,-16736074);
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._editkhat.getObject()),-65536,-16736074);
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._edithashiye.getObject()),-65536,-16736074);
_setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._editnaghs.getObject()),-65536,-16736074);
mostCurrent._tabstrip1.LoadLayout("BookNewItem3",BA.ObjectToCharSequence("PAGE 3"));
// The placeholder is loaded at a third of the view's size with its aspect ratio kept. For a 300 by
// 240 view it fits within 100 by 80.
mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"addimg.png",(int) (mostCurrent._imageview1.getWidth()/3.0),(int) (mostCurrent._imageview1.getHeight()/3.0),true).getObject());
mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
mostCurrent._tabstrip1.LoadLayout("BookNewItem4",BA.ObjectToCharSequence("PAGE 4"));
mostCurrent._tabstrip1.LoadLayout("BookNewItems5",BA.ObjectToCharSequence("PAGE 5"));
mostCurrent._tabstrip1.LoadLayout("bookNewItem6",BA.ObjectToCharSequence("PAGE 6"));
Map _m = new Map();
_m.Initialize();
// Reads a key/value map from the internal file logo.png and shows its num entry as the phone
// number. The map initialized just above is replaced by the one read, and ReadMap needs the file
// to exist.
_m = File.ReadMap(File.getDirInternal(),"logo.png");
mostCurrent._editmobile.setText(BA.ObjectToCharSequence(_m.Get("num")));
// Category loading continues on its own and may still be waiting for the server when this method
// returns.
_loaddaste();
return "";
}
/**
 * Back steps one page back on pages 1 to 4. On page 0 or a final page (5 or 6) it sets _authcode
 * to "0" and closes the activity; other keys are left unhandled. Example: on page 3, Back moves to
 * page 2 and lowers _currentpage, so page 3 is locked again until its next button is pressed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (_currentpage>0 && _currentpage<5) { 
_currentpage = (int) (_currentpage-1);
mostCurrent._tabstrip1.ScrollTo(_currentpage,false);
 }else {
_authcode = "0";
mostCurrent._activity.Finish();
 };
_handled = true;
 };
if (true) return _handled;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// The crop screen opens only after the storage permission is granted; a denial does nothing.
if ((_permission).equals("android.permission.READ_EXTERNAL_STORAGE") && _result) { 
Common.StartActivity(processBA,cropimageact2.getObject());
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, including the first one. Only a pending crop reloads the image.
if (_croppending) { 
_reloadimage = true;
_loadcroppedimage();
 };
return "";
}
public static String  _cc_result(boolean _success,String _dir,String _name) throws Exception{
// For a picked file, the location is kept and storage permission is requested. The crop screen is
// started from _activity_permissionresult, and a failed pick shows a toast.
if (_success) { 
_filepath = _dir;
_filename = _name;
_permissions.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("No Success :("),true);
 };
return "";
}
public static String  _initdatabase() throws Exception{
// The database ships as an asset and is copied once. An existing copy is opened as it is, with
// create set to false.
if (!File.Exists(File.getDirInternal(),"hospitl.png")) { 
File.Copy(File.getDirAssets(),"hospitl.png",File.getDirInternal(),"hospitl.png");
 };
mostCurrent._database.Initialize(File.getDirInternal(),"hospitl.png",false);
return "";
}
/**
 * Creates a fresh wrapper for each view and helper so the layouts loaded in _activity_create can
 * bind them. It also resets _currentpage, _randomcode and _dataloaded.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new NavigationDrawer();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._scrollviewrm = new ScrollViewWrapper();
mostCurrent._panelrmback = new PanelWrapper();
mostCurrent._tabstrip1 = new TabStripViewPager();
mostCurrent._b4xpageindicator1 = new b4xpageindicator();
mostCurrent._appfont = new TypefaceWrapper();
// The asset font is loaded once here, and every spinner reuses it.
mostCurrent._appfont.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_currentpage = 0;
_randomcode = 0;
mostCurrent._database = new SQL();
mostCurrent._promptdialog = new Hitex_PromptDialog();
mostCurrent._imagechooser = new Phone.ContentChooser();
mostCurrent._categorylist = new List();
mostCurrent._jsonparser = new JSONParser();
mostCurrent._cachefile = new RandomAccessFile();
mostCurrent._resultset = new SQL.ResultSetWrapper();
mostCurrent._datamap = new Map();
_dataloaded = false;
mostCurrent._editname = new EditTextWrapper();
mostCurrent._spinnercat = new niceSpinnerWrapper();
mostCurrent._radiodasti = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiono = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._editghsug = new EditTextWrapper();
mostCurrent._editghjeld = new EditTextWrapper();
mostCurrent._labelseek = new LabelWrapper();
mostCurrent._editsal = new EditTextWrapper();
mostCurrent._editkhat = new EditTextWrapper();
mostCurrent._edithashiye = new EditTextWrapper();
mostCurrent._editnaghs = new EditTextWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._panelpaln = new PanelWrapper();
mostCurrent._panplant = new PanelWrapper();
mostCurrent._labpl3 = new LabelWrapper();
mostCurrent._labpl2 = new LabelWrapper();
mostCurrent._labpl1 = new LabelWrapper();
mostCurrent._labpl4 = new LabelWrapper();
mostCurrent._labiconm = new LabelWrapper();
mostCurrent._spinnerostan = new niceSpinnerWrapper();
mostCurrent._spinnershahr = new niceSpinnerWrapper();
mostCurrent._editmobile = new EditTextWrapper();
mostCurrent._editdetail = new EditTextWrapper();
mostCurrent._seekbar = new SeekBarWrapper();
mostCurrent._label8auth = new LabelWrapper();
mostCurrent._panelposhesh = new PanelWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
// The chosen file arrives through the CC_Result event.
mostCurrent._imagechooser.Show(processBA,"image/*","Choose image");
return "";
}
public static String  _labgomyagahi_click() throws Exception{
// Leaving from the menu label discards the payment authority in the same way the Back key does.
mostCurrent._activity.Finish();
_authcode = "0";
return "";
}
public static String  _labnext1_click() throws Exception{
// Checks page 0 in order and stops at the first failure. It needs a category other than the index
// 0 placeholder, a name and a suggested price of at least 3 characters each, and one of the two
// condition radios. A failure shows a warning prompt and focuses or opens the field; success
// unlocks page 1.
if (mostCurrent._spinnercat.getSelectedIndex()<1) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0622\u06af\u0647\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
mostCurrent._spinnercat.showDropDown();
 }else if(mostCurrent._editname.getText().length()<3) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u06a9\u062a\u0627\u0628 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
mostCurrent._editname.RequestFocus();
 }else if(mostCurrent._editghsug.getText().length()<3) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u0642\u06cc\u0645\u062a \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
mostCurrent._editghsug.RequestFocus();
 }else if((mostCurrent._radiodasti.getChecked()==false) && (mostCurrent._radiono.getChecked()==false)) { 
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u06a9\u062a\u0627\u0628 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
 }else {
// Only a fully valid page 0 raises _currentpage, which the page-selected handler uses to block
// swiping ahead.
_currentpage = (int) (1);
mostCurrent._tabstrip1.ScrollTo((int) (1),false);
 };
return "";
}
public static String  _labnext2_click() throws Exception{
// Pages 1 and 2 have no checks; their next buttons just unlock the following page.
_currentpage = (int) (2);
mostCurrent._tabstrip1.ScrollTo((int) (2),false);
return "";
}
public static String  _labnext3_click() throws Exception{
_currentpage = (int) (3);
mostCurrent._tabstrip1.ScrollTo((int) (3),false);
// The province list is rebuilt each time page 3 is entered.
_loadprovinces();
return "";
}
public static void  _labnext4_click() throws Exception{
// Starts the resumable handler. The click returns as soon as the first wait begins.
ResumableSub_LabNext4_Click rsub = new ResumableSub_LabNext4_Click(null);
rsub.resume(processBA, null);
}
// Each state is one step of the suspended sub; a "break" leaves resume() until the awaited event arrives.
public static class ResumableSub_LabNext4_Click extends BA.ResumableSub {
public ResumableSub_LabNext4_Click(newbookact parent) {
this.parent = parent;
}
newbookact parent;
/**
 * _j is the posted request. _job is that same job as delivered by the jobdone event, and it is
 * used to read the response body.
 */
httpjob _j = null;
httpjob _job = null;
customlistview _cv = null;
byte[] _dat = null;
List _l1 = null;
int _i = 0;
Map _m1 = null;
PanelWrapper _p = null;
ColorDrawable _cd = null;
/**
 * Button code returned by the error message box.
 */
int _result1 = 0;
/**
 * Loop counters for the plan list; loopStep is always 1 here.
 */
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                break;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 4;
                // States 1 to 6 validate the province and city, treating the placeholder at index
                // 0 as no choice.
                if (mostCurrent._spinnerostan.getSelectedIndex()<1) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                _showpromptdialog("","\u0644\u0637\u0641\u0627 \u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                mostCurrent._spinnerostan.showDropDown();
                // After a failed check the method returns with no pending wait. Nothing resumes
                // this instance, so the step stops here.
                break;
            case 4:
                state = 7;
                if (mostCurrent._spinnershahr.getSelectedIndex()<1) {
                    state = 6;
                }
                continue;
            case 6:
                state = 7;
                _showpromptdialog("","\u0644\u0637\u0641\u0627 \u0634\u0647\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                mostCurrent._spinnershahr.showDropDown();
                break;
            case 7:
                state = 8;
                // Page 4 is unlocked before the plan request is sent.
                _currentpage = 4;
                mostCurrent._tabstrip1.ScrollTo(4,false);
                _j = new httpjob();
                _j._initialize(processBA,"",newbookact.getObject());
                // Requests the list of plans with the fixed form body gheymat=0.
                _j._postdata(_serverurl+"getplan.php","gheymat=0");
                // Registers this instance to resume on the jobdone event from _j. The delivered
                // job lands in state 32, which stores it and moves to the success check in state
                // 8.
                Common.WaitFor("jobdone", processBA, this, _j);
                state = 32;
                break;
            case 8:
                state = 31;
                if (_j._success) {
                    state = 10;
                    continue;
                }
                state = 26;
                continue;
            case 10:
                state = 11;
                _cv = new customlistview();
                _cv._initialize(mostCurrent.activityBA,newbookact.getObject(),"");
                mostCurrent._panelpaln.RemoveAllViews();
                // Clears earlier plan items and fills the container with a new list view of the
                // same size.
                mostCurrent._panelpaln.AddView((View)(_cv._getview().getObject()),0,0,mostCurrent._panelpaln.getWidth(),mostCurrent._panelpaln.getHeight());
                Common.LogImpl("",_job._getstring(),0);
                _dat = _job._getstring().getBytes("UTF8");
                _l1 = new List();
                _l1.Initialize();
                mostCurrent._jsonparser.Initialize(Common.BytesToString(_dat,0,_dat.length,"UTF-8"));
                // The response must be a non-empty JSON array, and its last element is taken as
                // the plan list. For [x, [p1, p2]] the loop runs over p1 and p2; an empty array
                // fails on index -1.
                _l1 = mostCurrent._jsonparser.NextArray();
                _l1.setObject((java.util.List) _l1.Get(_l1.getSize()-1));
                _cv._refresh();
                continue;
            case 11:
                state = 24;
                loopStep = 1;
                // loopLimit is size - 1, so three plans give _i = 0, 1 and 2. An empty plan list
                // goes straight to state 24.
                loopLimit = _l1.getSize()-1;
                _i = 0;
                state = 33;
                continue;
            case 13:
                state = 14;
                _m1 = new Map();
                _m1.setObject((Map.MyMap) _l1.Get(_i));
                _p = new PanelWrapper();
                _p.Initialize(mostCurrent.activityBA,"");
                // Each plan gets a 210 dip row. Loading BookNewItems5tmp into that row binds
                // _panplant, the labpl labels and _labiconm to the row's views, which the
                // following states then fill.
                _cv._additem(_p,Common.DipToCurrent(210),1);
                _p.LoadLayout("BookNewItems5tmp",mostCurrent.activityBA);
                continue;
            case 14:
                state = 17;
                // Each of the first three plans (index 0, 1, 2) gets its own icon character and
                // fill color, a corner radius of 5 and a 1000 ms elevation animation to 5 dip.
                // Later plans keep the layout's defaults.
                if (_i==0) {
                    state = 16;
                }
                continue;
            case 16:
                state = 17;
                mostCurrent._labiconm.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61870))));
                _cd = new ColorDrawable();
                _cd.Initialize2(-9288704,5,0,-65536);
                mostCurrent._panplant.setBackground(_cd.getObject());
                mostCurrent._panplant.SetElevationAnimated(1000,Common.DipToCurrent(5));
                continue;
            case 17:
                state = 20;
                if (_i==1) {
                    state = 19;
                }
                continue;
            case 19:
                state = 20;
                mostCurrent._labiconm.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61444))));
                _cd = new ColorDrawable();
                _cd.Initialize2(-7268096,5,0,-65536);
                mostCurrent._panplant.setBackground(_cd.getObject());
                mostCurrent._panplant.SetElevationAnimated(1000,Common.DipToCurrent(5));
                continue;
            case 20:
                state = 23;
                if (_i==2) {
                    state = 22;
                }
                continue;
            case 22:
                state = 23;
                mostCurrent._labiconm.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61749))));
                _cd = new ColorDrawable();
                _cd.Initialize2(-9109468,5,0,-65536);
                mostCurrent._panplant.setBackground(_cd.getObject());
                mostCurrent._panplant.SetElevationAnimated(1000,Common.DipToCurrent(5));
                continue;
            case 23:
                state = 34;
                // Shows name, etebar, nemayesh and priceDetail from the plan map. The raw price
                // goes into the tag of _labpl3 and the plan id into the row panel's tag.
                mostCurrent._labpl4.setText(BA.ObjectToCharSequence(_m1.Get("name")));
                mostCurrent._labpl1.setText(BA.ObjectToCharSequence(_m1.Get("etebar")));
                mostCurrent._labpl2.setText(BA.ObjectToCharSequence(_m1.Get("nemayesh")));
                mostCurrent._labpl3.setText(BA.ObjectToCharSequence(_m1.Get("priceDetail")));
                mostCurrent._labpl3.setTag(_m1.Get("price"));
                mostCurrent._panplant.setTag(_m1.Get("id"));
                continue;
            case 24:
                state = 31;
                continue;
            case 26:
                state = 27;
                Common.ProgressDialogHide();
                // On a failed request the progress dialog is hidden and a one-button message box
                // is shown. The sub resumes in state 35 with the button code.
                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
                Common.WaitFor("msgbox_result", processBA, this, null);
                state = 35;
                break;
            case 27:
                state = 30;
                // The positive branch is empty, so every answer ends the same way: the job is
                // released and the request is not retried.
                if (_result1==DialogResponse.POSITIVE) {
                    state = 29;
                }
                continue;
            case 29:
                state = 30;
                continue;
            case 30:
                state = 31;
                continue;
            case 31:
                state = -1;
                // Releases the plan job on both the success and the failure paths.
                _j._release();
                continue;
            case 32:
                state = 8;
                // Stores the delivered job; the success flag is still read from _j, which refers
                // to the same job.
                _job = (httpjob) result[0];
                continue;
            case 33:
                state = 24;
                // Counted-loop test. With a positive step it runs while _i <= loopLimit, and state
                // 34 then adds the step.
                if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) {
                    state = 13;
                }
                continue;
            case 34:
                state = 33;
                _i = _i + 0 + loopStep;
                continue;
            case 35:
                state = 27;
                _result1 = (Integer) result[0];
                continue;
            default:
                continue;
        }
        return;
    }
}
}
/**
 * Empty handlers that name the jobdone and msgbox_result events the resumable subs wait for.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _lbmenu_click() throws Exception{
// Opens the drawer from the right edge, the side it was created on.
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Fills the category spinner from the bookdaste cache file when it exists; otherwise it fetches
 * from the server and writes that cache on success. Once the file exists, later runs read only
 * from it.
 */
public static void  _loaddaste() throws Exception{
ResumableSub_loaddaste rsub = new ResumableSub_loaddaste(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_loaddaste extends BA.ResumableSub {
public ResumableSub_loaddaste(newbookact parent) {
this.parent = parent;
}
newbookact parent;
httpjob _j = null;
httpjob _job = null;
List _l1 = null;
Map _mx = null;
int _i = 0;
Map _m1 = null;
int[] _divcolor = null;
int _result1 = 0;
int serverStep;
int serverLimit;
int cacheStep;
int cacheLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                break;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 24;
                // If the cache is missing, it shows progress and fetches from the server; if the
                // cache is present, state 19 reads it.
                if (!File.Exists(File.getDirInternal(),"bookdaste")) {
                    state = 3;
                    continue;
                }
                state = 19;
                continue;
            case 3:
                state = 4;
                Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"));
                _j = new httpjob();
                _j._initialize(processBA,"",newbookact.getObject());
                // Same fixed body as the plan request; the sub resumes in state 25 with the job.
                _j._postdata(_serverurl+"getcategori.php","gheymat=0");
                Common.WaitFor("jobdone", processBA, this, _j);
                state = 25;
                break;
            case 4:
                state = 17;
                if (_j._success) {
                    state = 6;
                    continue;
                }
                state = 12;
                continue;
            case 6:
                state = 7;
                Common.ProgressDialogHide();
                Common.LogImpl("",_job._getstring(),0);
                _l1 = new List();
                _l1.Initialize();
                mostCurrent._jsonparser.Initialize(_job._getstring());
                mostCurrent._cachefile.Initialize(File.getDirInternal(),"bookdaste",false);
                _l1 = mostCurrent._jsonparser.NextArray();
                // As with plans, the last element of the top-level JSON array is the category
                // list.
                _l1.setObject((java.util.List) _l1.Get(_l1.getSize()-1));
                mostCurrent._categorylist.Initialize();
                mostCurrent._categorylist.Clear();
                _mx = new Map();
                _mx.Initialize();
                // The cache holds the category maps that the cached branch below reads back.
                _mx.Put("Listdaste",_l1.getObject());
                // Written at position 1, the same position state 19 reads back. Both the Listdaste
                // key and the position must match between the two branches.
                mostCurrent._cachefile.WriteB4XObject(_mx.getObject(),1L);
                mostCurrent._cachefile.Close();
                // Index 0 is a placeholder, so category names start at index 1. Example: a server
                // list [A, B] gives the placeholder, "     A" and "     B", and choosing B later
                // sends daste=2.
                mostCurrent._categorylist.Add("     \u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647");
                continue;
            case 7:
                state = 10;
                serverStep = 1;
                serverLimit = _l1.getSize()-1;
                _i = 0;
                state = 26;
                continue;
            case 9:
                state = 27;
                _m1 = new Map();
                _m1.setObject((Map.MyMap) _l1.Get(_i));
                mostCurrent._categorylist.Add("     "+BA.ObjectToString(_m1.Get("name")));
                continue;
            case 10:
                state = 17;
                // State 23 repeats this spinner setup for the cache branch, with the same colors,
                // sizes and font.
                _divcolor = new int[]{-6881109,-16720399};
                mostCurrent._spinnercat.setDividerColor(_divcolor);
                mostCurrent._spinnercat.setDividerHeight(1);
                mostCurrent._spinnercat.setDropdownListBackgroundColor(Colors.DarkGray);
                mostCurrent._spinnercat.attachDataSource((java.util.List) mostCurrent._categorylist.getObject());
                mostCurrent._spinnercat.setDropdownListTextColor(Colors.White);
                mostCurrent._spinnercat.setDropdownListTextSize(14);
                mostCurrent._spinnercat.setDropdownListTypeface(mostCurrent._appfont.getObject());
                mostCurrent._spinnercat.setSelectedTextColor(Colors.White);
                mostCurrent._spinnercat.setTextSize(14.0F);
                mostCurrent._spinnercat.setTypeface(mostCurrent._appfont.getObject());
                mostCurrent._spinnercat.setGravity(Common.Gravity.CENTER);
                mostCurrent._spinnercat.setTextColor(Colors.White);
                continue;
            case 12:
                state = 13;
                Common.ProgressDialogHide();
                // On failure nothing is cached, so the next create of the activity fetches again.
                // The spinner is left without a data source.
                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
                Common.WaitFor("msgbox_result", processBA, this, null);
                state = 28;
                break;
            case 13:
                state = 16;
                if (_result1==DialogResponse.POSITIVE) {
                    state = 15;
                }
                continue;
            case 15:
                state = 16;
                continue;
            case 16:
                state = 17;
                continue;
            case 17:
                state = 24;
                // Releases the category job on both the success and the failure paths.
                _j._release();
                continue;
            case 19:
                state = 20;
                Common.LogImpl("","az fileeee",0);
                mostCurrent._cachefile.Initialize(File.getDirInternal(),"bookdaste",false);
                _mx = new Map();
                _mx.Initialize();
                // Reads back the map written in state 6 at position 1 and takes its Listdaste
                // entry.
                _mx.setObject((Map.MyMap) mostCurrent._cachefile.ReadB4XObject(1L));
                mostCurrent._cachefile.Close();
                _l1 = new List();
                _l1.Initialize();
                mostCurrent._categorylist.Initialize();
                mostCurrent._categorylist.Clear();
                _l1.setObject((java.util.List) _mx.Get("Listdaste"));
                mostCurrent._categorylist.Add("     \u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647");
                continue;
            case 20:
                state = 23;
                cacheStep = 1;
                cacheLimit = _l1.getSize()-1;
                _i = 0;
                state = 29;
                continue;
            case 22:
                state = 30;
                _m1 = new Map();
                _m1.setObject((Map.MyMap) _l1.Get(_i));
                mostCurrent._categorylist.Add("     "+BA.ObjectToString(_m1.Get("name")));
                continue;
            case 23:
                state = 24;
                _divcolor = new int[]{-6881109,-16720399};
                mostCurrent._spinnercat.setDividerColor(_divcolor);
                mostCurrent._spinnercat.setDividerHeight(1);
                mostCurrent._spinnercat.setDropdownListBackgroundColor(Colors.DarkGray);
                mostCurrent._spinnercat.attachDataSource((java.util.List) mostCurrent._categorylist.getObject());
                mostCurrent._spinnercat.setDropdownListTextColor(Colors.White);
                mostCurrent._spinnercat.setDropdownListTextSize(14);
                mostCurrent._spinnercat.setDropdownListTypeface(mostCurrent._appfont.getObject());
                mostCurrent._spinnercat.setSelectedTextColor(Colors.White);
                mostCurrent._spinnercat.setTextSize(14.0F);
                mostCurrent._spinnercat.setTypeface(mostCurrent._appfont.getObject());
                mostCurrent._spinnercat.setGravity(Common.Gravity.CENTER);
                mostCurrent._spinnercat.setTextColor(Colors.White);
                continue;
            case 24:
                state = -1;
                continue;
            case 25:
                state = 4;
                _job = (httpjob) result[0];
                continue;
            case 26:
                state = 10;
                if ((serverStep > 0 && _i <= serverLimit) || (serverStep < 0 && _i >= serverLimit)) {
                    state = 9;
                }
                continue;
            case 27:
                state = 26;
                _i = _i + 0 + serverStep;
                continue;
            case 28:
                state = 13;
                _result1 = (Integer) result[0];
                continue;
            case 29:
                state = 23;
                if ((cacheStep > 0 && _i <= cacheLimit) || (cacheStep < 0 && _i >= cacheLimit)) {
                    state = 22;
                }
                continue;
            case 30:
                state = 29;
                _i = _i + 0 + cacheStep;
                continue;
            default:
                continue;
        }
        return;
    }
}
}
public static String  _initnavigationdrawer() throws Exception{
ListViewWrapper _lv = null;
LabelWrapper _title = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
// The drawer slides in from the right, 75% of the screen wide, attached to the activity's root
// view.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),Common.PerXToCurrent(75.0F,mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._navigationdrawer.getNavigationPanel().setColor(Colors.ARGB(150,236,239,241));
_lv = new ListViewWrapper();
_lv.Initialize(mostCurrent.activityBA,"lv1");
_lv.setColor(Colors.DarkGray);
_title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"img");
_title.setText(BA.ObjectToCharSequence("medwork"));
_title.setTextSize(20.0F);
_title.setTextColor(Colors.White);
_title.setGravity(Common.Gravity.CENTER);
_title.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_title.setColor(-48804);
// Each item's value is what _lv1_itemclick switches on: 0 to 8, plus 10 for the last entry.
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"home.png").getObject(),0);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"news.png").getObject(),1);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"social.png").getObject(),2);
// Rows with values 500 and 9 are single-line separators. They match no case in _lv1_itemclick, so
// tapping one only closes the drawer.
_lv.AddSingleLine2(BA.ObjectToCharSequence(""),500);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"whospital.png").getObject(),3);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"whospi.png").getObject(),4);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wdoctor.png").getObject(),5);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wbookstore.png").getObject(),6);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wapp.png").getObject(),7);
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wdastor.png").getObject(),8);
_lv.AddSingleLine2(BA.ObjectToCharSequence(""),9);
// The last entry uses value 10 and has no bitmap.
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap) Common.Null,10);
_lv.getTwoLinesAndBitmap().ImageView.SetLayout(Common.DipToCurrent(13),Common.DipToCurrent(10),Common.DipToCurrent(24),Common.DipToCurrent(24));
_lv.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent(45));
// Single-line rows are drawn 20 dip tall, with a 1 dip colored label 10 dip from the top that acts
// as a divider line.
_lv.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
_lv.getSingleLineLayout().Label.setTop(Common.DipToCurrent(10));
_lv.getSingleLineLayout().Label.setColor(-7895161);
_lv.getSingleLineLayout().Label.setHeight(Common.DipToCurrent(1));
_lbl = new LabelWrapper();
// The wrapper created on the previous line is replaced by the list's shared two-line label, so
// these settings apply to every two-line row.
_lbl = _lv.getTwoLinesAndBitmap().Label;
_lbl.setGravity(Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft()-Common.DipToCurrent(75));
_lbl.setTop(Common.DipToCurrent(7));
_lbl.setPadding(new int[]{Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(5),Common.DipToCurrent(0)});
_lbl.setTextColor(Colors.White);
_lbl.setTextSize(16.0F);
_lbl.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_lbl2 = new LabelWrapper();
_lbl2 = _lv.getTwoLinesAndBitmap().SecondLabel;
_lbl2.setGravity(Common.Gravity.TOP);
_lbl2.setLeft(_lbl2.getLeft()-Common.DipToCurrent(70));
_lbl2.setTop(Common.DipToCurrent(16));
_lbl2.setTextColor(Colors.White);
_lbl2.setTextSize(9.0F);
_lbl2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
// The title spans the top 10% of the screen height, and the list fills the 90% below it.
mostCurrent._navigationdrawer.getNavigationPanel().AddView(_title.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(80),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._navigationdrawer.getNavigationPanel().AddView(_lv.getObject(),0,Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(75.0F,mostCurrent.activityBA),Common.PerYToCurrent(90.0F,mostCurrent.activityBA));
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,Common.DipToCurrent(10));
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._navigationdrawer.getContentPanel().AddView(mostCurrent._contentpanel.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// The content panel is sent behind the drawer's panel and then receives the BookNewFrm layout.
mostCurrent._contentpanel.SendToBack();
mostCurrent._contentpanel.LoadLayout("BookNewFrm",mostCurrent.activityBA);
mostCurrent._contentpanel.setColor(Colors.RGB(234,234,234));
return "";
}
public static String  _loadcroppedimage() throws Exception{
// Cleared first, so a missing file does not trigger another load on the next resume.
_croppending = false;
// The crop result is read from the internal file testecropbook.png; the same file is later
// uploaded in place of the asset image.
if (File.Exists(File.getDirInternal(),"testecropbook.png")) { 
Common.LogImpl("","Image Croped Saved on File.DirDefaultExternal & testecropbook.png ",0);
String _size = BA.NumberToString(Common.LoadBitmap(File.getDirInternal(),"testecropbook.png").getWidth());
Common.LogImpl("",_size+"*"+BA.NumberToString(Common.LoadBitmap(File.getDirInternal(),"testecropbook.png").getHeight()),0);
// Scaled to the view's size with its aspect ratio kept; the two lines above only log the original
// dimensions.
mostCurrent._imageview1.setBitmap(Common.LoadBitmap(File.getDirInternal(),"testecropbook.png").Resize(mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),true).getObject());
mostCurrent._imageview1.setGravity(119);
 };
return "";
}
public static String  _loadprovinces() throws Exception{
List _l = null;
// Provinces come in id order. Index 0 is a placeholder, and each name is padded with five spaces
// on both sides, which the city query and the upload headers trim off.
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery("SELECT * FROM ostan ORDER by id"));
_l = new List();
_l.Initialize();
_l.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646");
while (mostCurrent._resultset.NextRow()) {
_l.Add("     "+mostCurrent._resultset.GetString("ostan")+"     ");
 }
;
mostCurrent._resultset.Close();
mostCurrent._spinnerostan.setDividerColor(new int[]{-6881109,-16720399});
mostCurrent._spinnerostan.setDividerHeight(1);
mostCurrent._spinnerostan.setDropdownListBackgroundColor(Colors.DarkGray);
mostCurrent._spinnerostan.attachDataSource((java.util.List)(_l.getObject()));
mostCurrent._spinnerostan.setDropdownListTextColor(Colors.White);
mostCurrent._spinnerostan.setDropdownListTextSize(14);
mostCurrent._spinnerostan.setDropdownListTypeface(mostCurrent._appfont.getObject());
mostCurrent._spinnerostan.setSelectedTextColor(Colors.White);
mostCurrent._spinnerostan.setTextSize(14.0F);
mostCurrent._spinnerostan.setGravity(Common.Gravity.CENTER);
mostCurrent._spinnerostan.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._spinnerostan.setTextColor(Colors.White);
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt returns the position of the value among the listed constants, not the value
// itself. Value 10 gives case 9 (the last entry), while values 9 and 500 give -1 and fall to
// default.
switch (BA.switchObjectToInt(_value,0,1,2,3,4,5,6,7,8,10)) {
case 0:
Common.StartActivity(processBA,mainact.getObject());
 break;
case 1:
Common.StartActivity(processBA,contactact.getObject());
 break;
case 2:
Common.StartActivity(processBA,socialact.getObject());
 break;
case 3:
Common.StartActivity(processBA,bimarestanact.getObject());
 break;
case 4:
Common.StartActivity(processBA,gostareshact.getObject());
 break;
case 5:
Common.StartActivity(processBA,pezeshkanact.getObject());
 break;
case 6:
Common.StartActivity(processBA,bookact.getObject());
 break;
case 7:
Common.StartActivity(processBA,applicatinsact.getObject());
 break;
case 8:
Common.StartActivity(processBA,dastoract.getObject());
 break;
case 9:
Common.StartActivity(processBA,aboutact.getObject());
 break;
default:
 break;
}
;
// The drawer closes after every tap, including taps on separators.
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Runs when a plan row is tapped; the row panel is the event sender.
 */
public static void  _panplant_click() throws Exception{
ResumableSub_Panplant_Click rsub = new ResumableSub_Panplant_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Panplant_Click extends BA.ResumableSub {
public ResumableSub_Panplant_Click(newbookact parent) {
this.parent = parent;
}
newbookact parent;
PanelWrapper _planp = null;
LabelWrapper _lb = null;
int _price = 0;
int _nos = 0;
File.OutputStreamWrapper _ou = null;
StringUtils _su = null;
httpjob _j = null;
httpjob _job = null;
String _aut = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                break;
            case 0:
                state = 1;
                _planp = new PanelWrapper();
                // Uses the tapped row panel. Its child at index 2 is read as a label whose tag is
                // taken as the plan price.
                _planp.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
                _lb = new LabelWrapper();
                _lb.setObject((TextView) _planp.GetView(2).getObject());
                // A tag that is not a number fails here.
                _price = (int) BA.ObjectToNumber(_lb.getTag());
                continue;
            case 1:
                state = 50;
                // Price 0 posts to newbookZero.php (states 3 to 25), and any other price posts to
                // newbook.php (states 27 to 49). Both build the same request headers.
                if (_price==0) {
                    state = 3;
                    continue;
                }
                state = 27;
                continue;
            case 3:
                state = 4;
                _nos = 0;
                continue;
            case 4:
                state = 7;
                // bookstatus is 1 when _radiodasti is checked, otherwise 0.
                if (mostCurrent._radiodasti.getChecked()) {
                    state = 6;
                }
                continue;
            case 6:
                state = 7;
                _nos = 1;
                continue;
            case 7:
                state = 8;
                Common.LogImpl("","zeroo",0);
                // Rnd includes 2506 and excludes 8564790.
                _randomcode = Common.Rnd(2506,8564790);
                // The user cannot cancel this progress dialog; every outcome below hides it.
                Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),false);
                _ou = new File.OutputStreamWrapper();
                // An in-memory stream collects the image bytes for the request body.
                _ou.InitializeToBytesArray(0);
                continue;
            case 8:
                state = 13;
                // Uploads the cropped image if one was saved, and otherwise the bundled
                // temppic.png asset.
                if (File.Exists(File.getDirInternal(),"testecropbook.png")) {
                    state = 10;
                    continue;
                }
                state = 12;
                continue;
            case 10:
                state = 13;
                // The whole file is copied into the memory stream before ToBytesArray reads it.
                File.Copy2(File.OpenInput(File.getDirInternal(),"testecropbook.png").getObject(),_ou.getObject());
                continue;
            case 12:
                state = 13;
                File.Copy2(File.OpenInput(File.getDirAssets(),"temppic.png").getObject(),_ou.getObject());
                continue;
            case 13:
                state = 14;
                Common.LogImpl("","oldauth="+_authcode,0);
                _su = new StringUtils();
                _j = new httpjob();
                _j._initialize(processBA,"",newbookact.getObject());
                // The body is the Base64 text of the image, and every form field travels as a
                // request header.
                _j._postdata(_serverurl+"newbookZero.php",_su.EncodeBase64(_ou.ToBytesArray()));
                _j._getrequest().SetHeader("Content-Type","image/png");
                _j._getrequest().SetHeader("extension","png");
                // Text fields are URL-encoded as UTF-8 so non-ASCII text fits in a header; numbers
                // are sent as plain digits.
                _j._getrequest().SetHeader("titlee",_su.EncodeUrl(mostCurrent._editname.getText(),"UTF8"));
                // daste is the spinner index, which is the 1-based category number because of the
                // placeholder.
                _j._getrequest().SetHeader("daste",BA.NumberToString(mostCurrent._spinnercat.getSelectedIndex()));
                _j._getrequest().SetHeader("pricemain",_su.EncodeUrl(mostCurrent._editghjeld.getText(),"UTF8"));
                _j._getrequest().SetHeader("pricesugg",_su.EncodeUrl(mostCurrent._editghsug.getText(),"UTF8"));
                _j._getrequest().SetHeader("bookstatus",BA.NumberToString(_nos));
                _j._getrequest().SetHeader("sal",_su.EncodeUrl(mostCurrent._editsal.getText(),"UTF8"));
                _j._getrequest().SetHeader("khat",_su.EncodeUrl(mostCurrent._editkhat.getText(),"UTF8"));
                _j._getrequest().SetHeader("hashiye",_su.EncodeUrl(mostCurrent._edithashiye.getText(),"UTF8"));
                _j._getrequest().SetHeader("naghs",_su.EncodeUrl(mostCurrent._editnaghs.getText(),"UTF8"));
                _j._getrequest().SetHeader("tamizi",BA.NumberToString(mostCurrent._seekbar.getValue()));
                // Spinner texts are trimmed to remove the five-space padding.
                _j._getrequest().SetHeader("ostan",_su.EncodeUrl(mostCurrent._spinnerostan.getText().trim(),"UTF8"));
                _j._getrequest().SetHeader("shahr",_su.EncodeUrl(mostCurrent._spinnershahr.getText().trim(),"UTF8"));
                _j._getrequest().SetHeader("tell",_su.EncodeUrl(mostCurrent._editmobile.getText(),"UTF8"));
                _j._getrequest().SetHeader("detail",_su.EncodeUrl(mostCurrent._editdetail.getText(),"UTF8"));
                // vip carries the plan id stored in the row's tag, and price repeats the number
                // read from the label tag.
                _j._getrequest().SetHeader("vip",BA.ObjectToString(_planp.getTag()));
                _j._getrequest().SetHeader("price",BA.NumberToString(_price));
                _j._getrequest().SetHeader("rnd",BA.NumberToString(_randomcode));
                // Sends the current _authcode, which is left from an earlier paid attempt or is
                // "0" after leaving the wizard.
                _j._getrequest().SetHeader("oldauthe",_authcode);
                _j._getrequest().SetHeader("usertell",_su.EncodeUrl(mostCurrent._editmobile.getText(),"UTF8"));
                // Resumes in state 51, which stores the delivered job and moves to the success
                // check.
                Common.WaitFor("jobdone", processBA, this, _j);
                state = 51;
                break;
            case 14:
                state = 25;
                if (_j._success) {
                    state = 16;
                    continue;
                }
                state = 24;
                continue;
            case 16:
                state = 17;
                Common.ProgressDialogHide();
                Common.LogImpl("",_job._getstring(),0);
                continue;
            case 17:
                state = 22;
                // The free submission counts as accepted only when the body contains
                // zerobookinserted; any other body shows an error toast.
                if (_job._getstring().contains("zerobookinserted")) {
                    state = 19;
                    continue;
                }
                state = 21;
                continue;
            case 19:
                state = 22;
                // Adds a seventh page, makes it the current and locked page 6, and hides
                // _panelposhesh.
                mostCurrent._tabstrip1.LoadLayout("bookNewitem7",BA.ObjectToCharSequence("PAGE 7"));
                _currentpage = 6;
                _dataloaded = false;
                mostCurrent._tabstrip1.ScrollTo(6,false);
                mostCurrent._panelposhesh.setVisible(false);
                continue;
            case 21:
                state = 22;
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
                continue;
            case 22:
                state = 25;
                continue;
            case 24:
                state = 25;
                Common.ProgressDialogHide();
                // A failed request logs its error message and shows a toast. _currentpage stays at
                // 4, so another plan can be tapped.
                Common.LogImpl("",_j._errormessage,0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
                continue;
            case 25:
                state = 50;
                // The job is released after every outcome of the free path.
                _j._release();
                continue;
            case 27:
                state = 28;
                _nos = 0;
                continue;
            case 28:
                state = 31;
                if (mostCurrent._radiodasti.getChecked()) {
                    state = 30;
                }
                continue;
            case 30:
                state = 31;
                _nos = 1;
                continue;
            case 31:
                state = 32;
                Common.LogImpl("","pardakht",0);
                _randomcode = Common.Rnd(2506,8564790);
                Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),false);
                _ou = new File.OutputStreamWrapper();
                _ou.InitializeToBytesArray(0);
                continue;
            case 32:
                state = 37;
                if (File.Exists(File.getDirInternal(),"testecropbook.png")) {
                    state = 34;
                    continue;
                }
                state = 36;
                continue;
            case 34:
                state = 37;
                File.Copy2(File.OpenInput(File.getDirInternal(),"testecropbook.png").getObject(),_ou.getObject());
                continue;
            case 36:
                state = 37;
                File.Copy2(File.OpenInput(File.getDirAssets(),"temppic.png").getObject(),_ou.getObject());
                continue;
            case 37:
                state = 38;
                Common.LogImpl("","oldauth="+_authcode,0);
                _su = new StringUtils();
                _j = new httpjob();
                _j._initialize(processBA,"",newbookact.getObject());
                // Paid path: the same request sent to newbook.php, resuming in state 52.
                _j._postdata(_serverurl+"newbook.php",_su.EncodeBase64(_ou.ToBytesArray()));
                _j._getrequest().SetHeader("Content-Type","image/png");
                _j._getrequest().SetHeader("extension","png");
                _j._getrequest().SetHeader("titlee",_su.EncodeUrl(mostCurrent._editname.getText(),"UTF8"));
                _j._getrequest().SetHeader("daste",BA.NumberToString(mostCurrent._spinnercat.getSelectedIndex()));
                _j._getrequest().SetHeader("pricemain",_su.EncodeUrl(mostCurrent._editghjeld.getText(),"UTF8"));
                _j._getrequest().SetHeader("pricesugg",_su.EncodeUrl(mostCurrent._editghsug.getText(),"UTF8"));
                _j._getrequest().SetHeader("bookstatus",BA.NumberToString(_nos));
                _j._getrequest().SetHeader("sal",_su.EncodeUrl(mostCurrent._editsal.getText(),"UTF8"));
                _j._getrequest().SetHeader("khat",_su.EncodeUrl(mostCurrent._editkhat.getText(),"UTF8"));
                _j._getrequest().SetHeader("hashiye",_su.EncodeUrl(mostCurrent._edithashiye.getText(),"UTF8"));
                _j._getrequest().SetHeader("naghs",_su.EncodeUrl(mostCurrent._editnaghs.getText(),"UTF8"));
                _j._getrequest().SetHeader("tamizi",BA.NumberToString(mostCurrent._seekbar.getValue()));
                _j._getrequest().SetHeader("ostan",_su.EncodeUrl(mostCurrent._spinnerostan.getText().trim(),"UTF8"));
                _j._getrequest().SetHeader("shahr",_su.EncodeUrl(mostCurrent._spinnershahr.getText().trim(),"UTF8"));
                _j._getrequest().SetHeader("tell",_su.EncodeUrl(mostCurrent._editmobile.getText(),"UTF8"));
                _j._getrequest().SetHeader("detail",_su.EncodeUrl(mostCurrent._editdetail.getText(),"UTF8"));
                _j._getrequest().SetHeader("vip",BA.ObjectToString(_planp.getTag()));
                _j._getrequest().SetHeader("price",BA.NumberToString(_price));
                _j._getrequest().SetHeader("rnd",BA.NumberToString(_randomcode));
                _j._getrequest().SetHeader("oldauthe",_authcode);
                _j._getrequest().SetHeader("usertell",_su.EncodeUrl(mostCurrent._editmobile.getText(),"UTF8"));
                Common.WaitFor("jobdone", processBA, this, _j);
                state = 52;
                break;
            case 38:
                state = 49;
                if (_j._success) {
                    state = 40;
                    continue;
                }
                state = 48;
                continue;
            case 40:
                state = 41;
                Common.ProgressDialogHide();
                Common.LogImpl("",_job._getstring(),0);
                continue;
            case 41:
                state = 46;
                // A paid submission is accepted when the body contains the expected payment host
                // name. The body is then treated as a URL.
                if (_job._getstring().contains("zarinpal.com")) {
                    state = 43;
                    continue;
                }
                state = 45;
                continue;
            case 43:
                state = 46;
                // The payment authority is the 36 characters before the last slash of the returned URL.
                _aut = _job._getstring();
                // Example: if the last slash is at index 80, characters 44 to 79 are kept. A body
                // with fewer than 36 characters before its last slash, or with no slash at all,
                // throws here.
                _aut = _aut.substring(_aut.lastIndexOf("/")-36,_aut.lastIndexOf("/"));
                _authcode = _aut;
                Common.LogImpl("",_authcode,0);
                // The full body is left in _temptext for paybook, which is started next.
                _temptext = _job._getstring();
                Common.StartActivity(processBA,paybook.getObject());
                continue;
            case 45:
                state = 46;
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
                continue;
            case 46:
                state = 49;
                continue;
            case 48:
                state = 49;
                Common.ProgressDialogHide();
                Common.LogImpl("",_j._errormessage,0);
                // As on the free path, a failed request logs its error and leaves the wizard on
                // page 4.
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
                continue;
            case 49:
                state = 50;
                _j._release();
                continue;
            case 50:
                state = -1;
                continue;
            case 51:
                state = 14;
                _job = (httpjob) result[0];
                continue;
            case 52:
                state = 38;
                _job = (httpjob) result[0];
                continue;
            default:
                continue;
        }
        return;
    }
}
}
/**
 * Checks the payment held in _authcode by posting auth=<code> to bookcheckpay.php. It then shows
 * the confirmation page or a failure prompt.
 */
public static void  _payresult() throws Exception{
ResumableSub_payresult rsub = new ResumableSub_payresult(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_payresult extends BA.ResumableSub {
public ResumableSub_payresult(newbookact parent) {
this.parent = parent;
}
newbookact parent;
httpjob _j = null;
httpjob _job = null;
String _trackingcode = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                break;
            case 0:
                state = 1;
                _j = new httpjob();
                _j._initialize(processBA,"",newbookact.getObject());
                // Resumes in state 13 with the delivered job.
                _j._postdata(_serverurl+"bookcheckpay.php","auth="+_authcode);
                Common.WaitFor("jobdone", processBA, this, _j);
                state = 13;
                break;
            case 1:
                state = 12;
                if (_j._success) {
                    state = 3;
                    continue;
                }
                state = 11;
                continue;
            case 3:
                state = 4;
                Common.LogImpl("",_job._getstring(),0);
                continue;
            case 4:
                state = 9;
                // A "1" anywhere in the body counts as a paid result.
                if (_job._getstring().contains("1")) {
                    state = 6;
                    continue;
                }
                state = 8;
                continue;
            case 6:
                state = 9;
                Common.LogImpl("","",0);
                // Unlocks the confirmation page 5 and locks the wizard there.
                _currentpage = 5;
                _dataloaded = false;
                mostCurrent._tabstrip1.ScrollTo(5,false);
                mostCurrent._panelposhesh.setVisible(false);
                // Strips leading zeros but keeps at least one character: 00042 becomes 42, and 000
                // becomes 0.
                _trackingcode = _authcode.replaceFirst("^0+(?=.)", "");
                // The label shows a fixed caption, a line break, then the tracking code.
                mostCurrent._label8auth.setText(BA.ObjectToCharSequence("\u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc\n"+_trackingcode));
                continue;
            case 8:
                state = 9;
                // Shows an error-type prompt. _authcode stays as it was, so a later check or
                // submission sends it again.
                _showpromptdialog("","\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642 \u0646\u0628\u0648\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
                continue;
            case 9:
                state = 12;
                continue;
            case 11:
                state = 12;
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
                continue;
            case 12:
                state = -1;
                continue;
            case 13:
                state = 1;
                _job = (httpjob) result[0];
                continue;
            default:
                continue;
        }
        return;
    }
}
}
/**
 * Handles clicks on every dialog shown by _showpromptdialog (event prefix pd). Both type checks
 * are empty, so each click only dismisses the shared dialog.
 */
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _dialog = null;
_dialog = new Hitex_PromptDialog();
_dialog.setObject((PromptDialog) Common.Sender(mostCurrent.activityBA));
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_INFO) { 

 };
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_SUCCESS) { 

 };
mostCurrent._promptdialog.Dismiss();
return "";
}
public static String  _process_globals() throws Exception{
// _serverurl and _authcode take their starting values from BA.__b; the other process globals start
// empty or false.
_serverurl = BA.__b(new byte[]{}, 186984);
_permissions = new RuntimePermissions();
_filepath = "";
_filename = "";
_croppedbitmap = new CanvasWrapper.BitmapWrapper();
_croppending = false;
_reloadimage = false;
_temptext = "";
_authcode = BA.__b(new byte[]{}, 854896);
return "";
}
public static String  _seekbar_valuechanged(int _value,boolean _userchanged) throws Exception{
// Picks the label text by range: below 20, 20 to 39, 40 to 59, 60 to 79, and 80 to 100. Only the
// 20 to 39 branch adds extra text, and a value above 100 matches no branch and leaves the label
// unchanged. Example: 25 takes the second branch.
if (_value<20) { 
mostCurrent._labelseek.setText(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u062a\u0645\u06cc\u0632\u06cc \u06a9\u062a\u0627\u0628 \u0627\u0632 0 \u062a\u0627 100 --> ( "+BA.NumberToString(_value)+""));
 }else if(_value>19 && _value<40) { 
mostCurrent._labelseek.setText(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u062a\u0645\u06cc\u0632\u06cc \u06a9\u062a\u0627\u0628 \u0627\u0632 0 \u062a\u0627 100 --> ( "+BA.NumberToString(_value)+" ) ** \u0642\u0627\u0628\u0644 \u062a\u062d\u0645\u0644  **"));
 }else if(_value>39 && _value<60) { 
mostCurrent._labelseek.setText(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u062a\u0645\u06cc\u0632\u06cc \u06a9\u062a\u0627\u0628 \u0627\u0632 0 \u062a\u0627 100 --> ( "+BA.NumberToString(_value)+""));
 }else if(_value>59 && _value<80) { 
mostCurrent._labelseek.setText(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u062a\u0645\u06cc\u0632\u06cc \u06a9\u062a\u0627\u0628 \u0627\u0632 0 \u062a\u0627 100 --> ( "+BA.NumberToString(_value)+""));
 }else if(_value>79 && _value<=100) { 
mostCurrent._labelseek.setText(BA.ObjectToCharSequence("\u0645\u06cc\u0632\u0627\u0646 \u062a\u0645\u06cc\u0632\u06cc \u06a9\u062a\u0627\u0628 \u0627\u0632 0 \u062a\u0627 100 --> ( "+BA.NumberToString(_value)+""));
 };
return "";
}
// Applies a background tint that uses the first color while focused and the second while enabled.
public static String  _setbackgroundtint(ConcreteViewWrapper _v,int _focus,int _default) throws Exception{
int[][] _states = null;
int[] _colors = null;
JavaObject _j = null;
JavaObject _j2 = null;
// Two single-state rows, focused first and then enabled. ColorStateList uses the first row that
// matches, so a focused field shows the focus color even though it is also enabled.
_states = new int[2][];
for (int i0 = 0;i0 < _states.length;i0++) {
_states[i0] = new int[1];
}
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
_colors = new int[]{_focus,_default};
_j = new JavaObject();
// Constructed by reflection, with the state rows and the colors in the same order.
_j.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_j2 = new JavaObject();
// ViewCompat is looked up by name at run time from the support library, so that library must be
// packaged with the app.
_j2.InitializeStatic("android.support.v4.view.ViewCompat");
_j2.RunMethod("setBackgroundTintList",new Object[]{_v.getObject(),_j.getObject()});
return "";
}
public static String  _showpromptdialog(String _title,String _content,int _type) throws Exception{
TypefaceWrapper _font = null;
// Re-initializes the one shared dialog on each call with the pd event prefix, replacing any
// earlier setup; its clicks go to _pd_click.
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"pd");
mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_title));
mostCurrent._promptdialog.setDialogType(_type);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_content));
mostCurrent._promptdialog.setAnimationEnable(true);
// A single positive button with a fixed label.
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence("\u0628\u0627\u0634\u0647"));
mostCurrent._promptdialog.Show();
// Fonts are set after Show, on the dialog's title and content labels; the title uses the bold
// variant.
_font = new TypefaceWrapper();
_font.setObject(TypefaceWrapper.LoadFromAssets("iran.ttf"));
mostCurrent._promptdialog.getTitleLable().setTypeface(TypefaceWrapper.CreateNew(_font.getObject(),TypefaceWrapper.STYLE_BOLD));
mostCurrent._promptdialog.getContentLable().setTypeface(_font.getObject());
return "";
}
public static String  _spinnerostan_item_clicked() throws Exception{
List _l = null;
// Selects cities whose state column contains the trimmed province text anywhere, as a LIKE
// substring match. Without the trim, the five-space padding would be part of the pattern.
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT * FROM shahr WHERE state LIKE ? ",new String[]{"%"+mostCurrent._spinnerostan.getText().trim()+"%"}));
_l = new List();
_l.Initialize();
// Index 0 is a placeholder, so the check in the plan step requires a city to be picked again after
// each province change.
_l.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631");
while (mostCurrent._resultset.NextRow()) {
_l.Add("     "+mostCurrent._resultset.GetString("city")+"     ");
 }
;
mostCurrent._resultset.Close();
mostCurrent._spinnershahr.setDividerColor(new int[]{-6881109,-16720399});
mostCurrent._spinnershahr.setDividerHeight(1);
mostCurrent._spinnershahr.setDropdownListBackgroundColor(Colors.DarkGray);
mostCurrent._spinnershahr.attachDataSource((java.util.List)(_l.getObject()));
mostCurrent._spinnershahr.setDropdownListTextColor(Colors.White);
mostCurrent._spinnershahr.setSelectedTextColor(Colors.White);
mostCurrent._spinnershahr.setTextSize(14.0F);
mostCurrent._spinnershahr.setDropdownListTextSize(14);
mostCurrent._spinnershahr.setDropdownListTypeface(mostCurrent._appfont.getObject());
mostCurrent._spinnershahr.setTypeface(mostCurrent._appfont.getObject());
// Selecting index 0 resets any earlier city choice.
mostCurrent._spinnershahr.setSelectedIndex(0);
mostCurrent._spinnershahr.setGravity(Common.Gravity.CENTER);
mostCurrent._spinnershahr.setColor(0);
return "";
}
public static String  _tabstrip1_pageselected(int _position) throws Exception{
Common.LogImpl("",BA.NumberToString(_currentpage),0);
Common.LogImpl("",BA.NumberToString(_position),0);
// Swiping past _currentpage snaps back to it: with _currentpage at 1, moving to page 2 returns to
// page 1. Moving back is allowed while _currentpage is below 5.
if (_position>_currentpage) { 
mostCurrent._tabstrip1.ScrollTo(_currentpage,false);
 };
// On pages 5 and 6, any page change returns to the current page, so the final page cannot be left
// by swiping.
if (_currentpage==5) { 
mostCurrent._tabstrip1.ScrollTo(_currentpage,false);
 };
if (_currentpage==6) { 
mostCurrent._tabstrip1.ScrollTo(_currentpage,false);
 };
return "";
}
}
