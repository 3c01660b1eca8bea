/*
 * Runs a B4A activity that lists entries grouped by category behind a right-side navigation
 * drawer. Android lifecycle callbacks are forwarded to the shared processBA. Once the first layout
 * pass yields a nonzero width, processBA raises the script subs _globals, _activity_create and
 * _activity_resume, in that order. _activity_create fetches a category list and an entry list over
 * HTTP, caches each as a serialized map in internal storage, and fills the spinner from the
 * categories. Choosing a spinner row rebuilds the custom list from the cached entries of that
 * category, and tapping a row opens the entry in bookreaderact, downloading its file first when it
 * is not stored yet. Most shared state sits in static fields (mostCurrent, processBA,
 * _currentbookpath), so the static subs reach the live views through mostCurrent.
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
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nicespinnerwrapper.niceSpinnerWrapper;

/**
 * Implements B4AActivity so the B4A runtime can add menu items and raise events on this screen.
 * Every Android callback below either forwards to processBA hooks or raises the matching script
 * event.
 */
public class dastoract extends Activity implements B4AActivity{
	/**
	 * The foreground instance. It is set in onCreate and onResume and cleared in onPause, and
	 * every static sub below reaches its views through it.
	 */
	public static dastoract mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout for the current create. Every
	 * onCreate resets it to false, and WaitForLayout stops polling once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. Its value is
	 * passed as the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by every later instance, so script
	 * state outlives recreation of the activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout. It stays null until afterFirstLayout runs, which is how
	 * onResume tells a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; stays null when the script adds no items, and
     * onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so a stale copy does not stay alive behind the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Base for the POST requests in _activity_create, set in _process_globals; a script name such
     * as dastorolamal.php is appended to it.
     */
    public static String _serverurl = "";
 /**
  * Prefix that _paneldastor_click puts before a row's tag to build the download URL.
  */
 public static String _filebaseurl = "";
 public static TypefaceWrapper _apptypeface = null;
 /**
  * File name relative to the internal directory, set just before bookreaderact is started.
  */
 public static String _currentbookpath = "";
public NavigationDrawer _navigationdrawer = null;
public PanelWrapper _contentpanel = null;
public ScrollViewWrapper _scrollviewrm = null;
public PanelWrapper _panelrmback = null;
public JSONParser _jsonparser = null;
public customlistview _customlistview = null;
public niceSpinnerWrapper _nicespinner1 = null;
public Hitex_PromptDialog _promptdialog = null;
public PanelWrapper _panelcv = null;
public LabelWrapper _labdas = null;
/**
 * One RandomAccessFile reused for both cache files; it is re-initialized on the needed file before
 * each read or write.
 */
public RandomAccessFile _cachefile = null;
public List _itemlist = null;
public PanelWrapper _paneldastor = null;
public WebViewWrapper _webview1 = null;
public ImageViewWrapper _imageviewdas = null;
public ScrollViewWrapper _scrollview1 = null;
public dateutils _dateutils = null;
/**
 * These module references are never assigned in this file; the StartActivity calls pass their
 * getObject() as the target.
 */
public main _main = null;
public mainact _mainact = null;
public gostareshact _gostareshact = null;
public bookact _bookact = null;
public newbookact _newbookact = null;
public activationact _activationact = null;
public aboutact _aboutact = null;
public agahijadidact _agahijadidact = null;
public applicatinsact _applicatinsact = null;
public bimarestanact _bimarestanact = null;
public bookreaderact _bookreaderact = null;
public contactact _contactact = null;
public cropimageact _cropimageact = null;
public cropimageact2 _cropimageact2 = null;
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
		// Android requires requestFeature to run before setContentView, so the window flags below
		// are applied before the BALayout is installed.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads hot subs and records the
		// display density used for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.dastoract");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dastoract).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume, so events do not
        // reach a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

		// Drops the previous instance's BA reference before this instance creates its own.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true; either
        // way, wl is passed to the starter helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once. Polling stops if the flag is already
	 * set or there is no current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wrapper, then raises process globals, the globals event and
	 * activity_create in that order, followed by activity_resume. An instance superseded in the
	 * meantime returns early at either check.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.dastoract");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create, and CREATE hands the
        // runtime objects over before the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.dastoract", processBA, activityBA, _activity,
                Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before activity_create, so the wrappers made in _globals exist when
        // _activity_create starts using them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (dastoract) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance; if so, resume is not raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dastoract) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so items added
        // during create appear. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
	        try {
	        	Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
            e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested through reflection for
				// items flagged addToBar.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul, so a click raises "<name>_click" in lower
            // case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick and is consumed; other items
    // go to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the script defines the sub.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handed to StartActivity by other modules to open this screen.
     */
    public static Class<?> getObject() {
		return dastoract.class;
	}
	/**
	 * Cached results of subExists; null means the lookup has not run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. Otherwise activity_keypress, if defined,
        // decides, and super handles the rest.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed at once and the script event runs on the next
			// handler pass. The posted runnable ignores runDirectly's return, so the activity
			// finishes only when the sub returns false.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the script event synchronously, and its result decides whether
				// super still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for back
		 * calls finish and still consumes it, for example KEYCODE_BACK returning false gives
		 * finish() and true. A false result for any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: null or true from activity_keyup consumes the key, and false
			// passes it to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dastoract) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
		if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A resume is posted only after create has built activityBA; during the first create,
        // afterFirstLayout raises activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed instance alive. It
     * raises resume only if that instance is still mostCurrent, checked both before and after the
     * log call.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            dastoract mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dastoract) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Results go to processBA first; the hook receives only the request and result codes, not
         // the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates the view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, paired with a flag that is true when the result is 0
        // (PackageManager.PERMISSION_GRANTED). For example, results {0, -1} give (p0, true) then
        // (p1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }
    /**
     * Runs main.initializeProcessGlobals through reflection. Any failure becomes a
     * RuntimeException, which aborts the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Starts the resumable create with a null parent. parent.mostCurrent, parent._serverurl and
 * parent.getObject() are static members, so Java resolves them without dereferencing parent.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for the suspendable create. State 0 sets up the UI, states 1 to 23 load the
 * categories, 24 to 36 load the entry list, and 37 ends. States 38 to 45 are the re-entry points
 * after each WaitFor, and fields keep local values across suspensions.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(dastoract parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
dastoract parent;
boolean _firsttime;

/**
 * Loop step and bound for the two category loops, kept as fields so they survive the state
 * switches.
 */
int step1;
int limit1;
int step2;
int limit2;

ColorDrawable _cd = null;
httpjob _j = null;
httpjob _job = null;
byte[] _data = null;
List _list1 = null;
List _slist = null;
Map _m = null;
int _i = 0;
Map _mm = null;
int[] _darr = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Runs first so the drawer and the DastoratFrm content layout are in place before _panelcv and
// _nicespinner1 are used below.
_initnavigationdrawer();
// The category cache is deleted here, just before case 1 tests for it, so case 1 normally takes
// the download branch. Case 19 is reached only if the file still exists after this call.
File.Delete(File.getDirInternal(),"dastorolamaldaste");
parent.mostCurrent._customlistview._initialize(parent.mostCurrent.activityBA,parent.getObject(),"");
// The custom list's panel is sized to fill _panelcv, as measured at this point.
parent.mostCurrent._panelcv.AddView((View)(parent.mostCurrent._customlistview._getpanel().getObject()),(int) (0),(int) (0),parent.mostCurrent._panelcv.getWidth(),parent.mostCurrent._panelcv.getHeight());
_cd = new ColorDrawable();
// White fill, corner radius 5, border width 2, and an opaque purple border for the spinner
// background.
_cd.Initialize2(Colors.White,(int) (5),(int) (2),Colors.ARGB((int) (255),(int) (138),(int) (0),(int) (255)));
parent.mostCurrent._nicespinner1.setBackground(_cd.getObject());
// Stays visible until a later branch hides it: case 10, 12 or 23 for categories, or case 29 or 31
// for entries.
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"));
if (true) break;

case 1:
//categories are downloaded unless a cached copy exists
this.state = 24;
if (!File.Exists(File.getDirInternal(),"dastorolamaldaste")) {
this.state = 3;
}else {
this.state = 19;
}if (true) break;

case 3:
this.state = 4;
_j = new httpjob();
_j._initialize(processBA,"",parent.getObject());
// Category request: POST body daste=0 to dastorolamal.php on _serverurl.
_j._poststring(parent._serverurl+"dastorolamal.php","daste=0");
// Registers this sub for jobdone from _j and returns; the loop exits, and resume re-enters at case
// 38 with the finished job in result[0].
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 38;
return;
case 38:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
this.state = 17;
// _j and the resumed _job are the same job, so success is read from the request object.
if (_j._success) {
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
Common.LogImpl("",_job._getstring(),0);
// The response is converted to UTF-8 bytes and back to a string before parsing; the parser input
// equals the response text.
_data = _job._getstring().getBytes("UTF8");
_list1 = new List();
_list1.Initialize();
parent.mostCurrent._jsonparser.Initialize(Common.BytesToString(_data,(int) (0),_data.length,"UTF-8"));
parent.mostCurrent._cachefile.Initialize(File.getDirInternal(),"dastorolamaldaste",false);
// The response must be a JSON array whose last element is the category list. For [a, b,
// [{...},{...}]], _list1 becomes the inner list of two maps.
_list1 = parent.mostCurrent._jsonparser.NextArray();
_list1.setObject((java.util.List)(_list1.Get((int) (_list1.getSize()-1))));
_slist = new List();
_slist.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("Listdaste"),(Object)(_list1.getObject()));
// The list is stored under key Listdaste at position 1 of the cache file, and case 19 reads it
// back from the same position.
parent.mostCurrent._cachefile.WriteB4XObject((Object)(_m.getObject()),(long) (1));
// This padded header takes spinner index 0, so category i of _list1 appears at spinner index i +
// 1.
_slist.Add((Object)("   \u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647   "));
if (true) break;

case 7:
this.state = 10;
step1 = 1;
// limit is size-1, so an empty category list gives -1 and the loop body never runs; the spinner
// then holds only the header.
limit1 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 39:
this.state = 10;
// With step 1 the loop runs while _i <= limit1. Case 9 adds one name, then case 40 increments _i
// and returns here.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 9;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 9:
this.state = 40;
_mm = new Map();
_mm.setObject((Map.MyMap)(_list1.Get(_i)));
// Each category map must carry a name value, shown with three spaces of padding on each side.
_slist.Add((Object)("   "+BA.ObjectToString(_mm.Get((Object)("name")))+"   "));
if (true) break;

case 10:
this.state = 17;
// Two divider colors, opaque purple then opaque cyan, passed to the spinner as its divider.
_darr = new int[]{Colors.ARGB((int) (255),(int) (151),(int) (0),(int) (171)),Colors.ARGB((int) (255),(int) (0),(int) (221),(int) (241))};
parent.mostCurrent._nicespinner1.setDividerColor(_darr);
parent.mostCurrent._nicespinner1.setDividerHeight((int) (1));
parent.mostCurrent._nicespinner1.setDropdownListBackgroundColor(Colors.LightGray);
parent.mostCurrent._nicespinner1.attachDataSource((java.util.List)(_slist.getObject()));
parent.mostCurrent._nicespinner1.setDropdownListTextColor(Colors.DarkGray);
parent.mostCurrent._nicespinner1.setDropdownListTextSize((int) (14));
// The dropdown and the selected text both use the iran.ttf typeface built in _process_globals.
parent.mostCurrent._nicespinner1.setDropdownListTypeface(parent._apptypeface.getObject());
parent.mostCurrent._nicespinner1.setSelectedTextColor(Colors.DarkGray);
parent.mostCurrent._nicespinner1.setGravity(Gravity.RIGHT);
parent.mostCurrent._nicespinner1.setTextSize((float) (14));
parent.mostCurrent._nicespinner1.setTypeface(parent._apptypeface.getObject());
parent.mostCurrent._nicespinner1.setTextColor(Colors.DarkGray);
Common.ProgressDialogHide();
if (true) break;

// Failure path: hides the progress dialog and shows an async message box with a single positive
// button, then suspends until msgbox_result.
case 12:
this.state = 13;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 41;
return;
case 41:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
// Both outcomes of the box lead on to case 17, where the job is released.
if (_result==DialogResponse.POSITIVE) {
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
// Reached from both download outcomes; the cached branch (19 to 23) creates no job and skips this
// release.
_j._release();
if (true) break;

case 19:
this.state = 20;
// Reads the map written at position 1 by case 6 and takes its Listdaste value as the category
// list.
parent.mostCurrent._cachefile.Initialize(File.getDirInternal(),"dastorolamaldaste",false);
_m = new Map();
_m.Initialize();
_m.setObject((Map.MyMap)(parent.mostCurrent._cachefile.ReadB4XObject((long) (1))));
_slist = new List();
_slist.Initialize();
_list1 = new List();
_list1.Initialize();
_list1.setObject((java.util.List)(_m.Get((Object)("Listdaste"))));
// Same header and index shift as the download branch, so spinner indexes match in both paths.
_slist.Add((Object)("   \u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647   "));
if (true) break;

case 20:
this.state = 23;
step2 = 1;
limit2 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
this.state = 42;
if (true) break;

case 42:
this.state = 23;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 22;
if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 22:
this.state = 43;
_mm = new Map();
_mm.setObject((Map.MyMap)(_list1.Get(_i)));
_slist.Add((Object)("   "+BA.ObjectToString(_mm.Get((Object)("name")))+"   "));
if (true) break;

case 23:
this.state = 24;
_darr = new int[]{Colors.ARGB((int) (255),(int) (151),(int) (0),(int) (171)),Colors.ARGB((int) (255),(int) (0),(int) (221),(int) (241))};
parent.mostCurrent._nicespinner1.setDividerColor(_darr);
parent.mostCurrent._nicespinner1.setDividerHeight((int) (1));
parent.mostCurrent._nicespinner1.setDropdownListBackgroundColor(Colors.LightGray);
parent.mostCurrent._nicespinner1.attachDataSource((java.util.List)(_slist.getObject()));
parent.mostCurrent._nicespinner1.setDropdownListTextColor(Colors.DarkGray);
parent.mostCurrent._nicespinner1.setDropdownListTextSize((int) (14));
parent.mostCurrent._nicespinner1.setDropdownListTypeface(parent._apptypeface.getObject());
parent.mostCurrent._nicespinner1.setSelectedTextColor(Colors.DarkGray);
parent.mostCurrent._nicespinner1.setGravity(Gravity.RIGHT);
parent.mostCurrent._nicespinner1.setTextSize((float) (14));
parent.mostCurrent._nicespinner1.setTypeface(parent._apptypeface.getObject());
parent.mostCurrent._nicespinner1.setTextColor(Colors.DarkGray);
Common.ProgressDialogHide();
if (true) break;

case 24:
//the instruction list is downloaded only once and then cached
this.state = 37;
// The entry cache is not deleted at create, so this download runs only while dastorolamalha is
// absent.
if (!File.Exists(File.getDirInternal(),"dastorolamalha")) {
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_j = new httpjob();
_j._initialize(processBA,"",parent.getObject());
// Entry request: the same script, with body dastor=0.
_j._poststring(parent._serverurl+"dastorolamal.php","dastor=0");
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 44;
return;
case 44:
this.state = 27;
_job = (httpjob) result[0];
if (true) break;

case 27:
this.state = 36;
if (_j._success) {
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 36;
Common.LogImpl("",_job._getstring(),0);
_data = _job._getstring().getBytes("UTF8");
_list1 = new List();
_list1.Initialize();
parent.mostCurrent._jsonparser.Initialize(Common.BytesToString(_data,(int) (0),_data.length,"UTF-8"));
parent.mostCurrent._cachefile.Initialize(File.getDirInternal(),"dastorolamalha",false);
_list1 = parent.mostCurrent._jsonparser.NextArray();
// As with categories, the last element of the top-level array is taken as the entry list.
_list1.setObject((java.util.List)(_list1.Get((int) (_list1.getSize()-1))));
_m = new Map();
_m.Initialize();
// Stored under key Listdastorha at position 1, where _nicespinner1_item_clicked reads it.
_m.Put((Object)("Listdastorha"),(Object)(_list1.getObject()));
parent.mostCurrent._cachefile.WriteB4XObject((Object)(_m.getObject()),(long) (1));
// Hides the dialog that case 0 showed when the category step left it up.
Common.ProgressDialogHide();
if (true) break;

case 31:
this.state = 32;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 32;
_result = (Integer) result[0];
if (true) break;

case 32:
this.state = 35;
if (_result==DialogResponse.POSITIVE) {
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 37;
// Releases the entry job on both success and failure.
_j._release();
if (true) break;

case 37:
// State -1 makes the next loop pass return, which ends the sub.
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty target for the jobdone event; the results are taken by the WaitFor calls inside the
 * resumable subs.
 */
public static void _jobdone(httpjob _job) throws Exception{
}
public static void _msgbox_result(int _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh, unattached wrappers for the current instance; the layouts loaded later attach
 * real views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new NavigationDrawer();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._scrollviewrm = new ScrollViewWrapper();
mostCurrent._panelrmback = new PanelWrapper();
mostCurrent._jsonparser = new JSONParser();
mostCurrent._customlistview = new customlistview();
mostCurrent._nicespinner1 = new niceSpinnerWrapper();
mostCurrent._promptdialog = new Hitex_PromptDialog();
mostCurrent._panelcv = new PanelWrapper();
mostCurrent._labdas = new LabelWrapper();
mostCurrent._cachefile = new RandomAccessFile();
mostCurrent._itemlist = new List();
mostCurrent._paneldastor = new PanelWrapper();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._imageviewdas = new ImageViewWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
return "";
}
public static String  _lbmenu_click() throws Exception{
// Opens the drawer from the right edge, the side it was created on.
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Builds a drawer over the activity, 75% of the width wide, on the right side, with event prefix
 * navi. It has a header label on top and a menu ListView below, and the DastoratFrm layout is
 * loaded into a full-screen content panel.
 */
public static String  _initnavigationdrawer() throws Exception{
ListViewWrapper _lv1 = null;
LabelWrapper _imgax = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
// Alpha 150, so the navigation panel is semi-transparent.
mostCurrent._navigationdrawer.getNavigationPanel().setColor(Colors.ARGB((int) (150),(int) (236),(int) (239),(int) (241)));
_lv1 = new ListViewWrapper();
// Event prefix lv1 routes item taps to _lv1_itemclick.
_lv1.Initialize(mostCurrent.activityBA,"lv1");
_lv1.setColor(Colors.DarkGray);
_imgax = new LabelWrapper();
_imgax.Initialize(mostCurrent.activityBA,"img");
_imgax.setText(BA.ObjectToCharSequence("medwork"));
_imgax.setTextSize((float) (20));
_imgax.setTextColor(Colors.White);
_imgax.setGravity(Gravity.CENTER);
_imgax.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_imgax.setColor(((int)0xffff415c));
// Entry values 0 to 8 and 10 select screens in _lv1_itemclick. The single-line rows carry 500 and
// 9, which match no case.
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"home.png").getObject()),(Object)(0));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"news.png").getObject()),(Object)(1));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"social.png").getObject()),(Object)(2));
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(500));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"whospital.png").getObject()),(Object)(3));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"whospi.png").getObject()),(Object)(4));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"wdoctor.png").getObject()),(Object)(5));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"wbookstore.png").getObject()),(Object)(6));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"wapp.png").getObject()),(Object)(7));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(File.getDirAssets(),"wdastor.png").getObject()),(Object)(8));
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(9));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.Null),(Object)(10));
_lv1.getTwoLinesAndBitmap().ImageView.SetLayout(Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_lv1.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (45)));
// Single-line rows are 20 dip tall with a 1 dip grey label at top 10 dip, so they show as
// separator lines.
_lv1.getSingleLineLayout().setItemHeight(Common.DipToCurrent((int) (20)));
_lv1.getSingleLineLayout().Label.setTop(Common.DipToCurrent((int) (10)));
_lv1.getSingleLineLayout().Label.setColor(((int)0xff878787));
_lv1.getSingleLineLayout().Label.setHeight(Common.DipToCurrent((int) (1)));
_lbl = new LabelWrapper();
// Replaces the new wrapper with the list's shared two-line label template, so the settings below
// apply to every two-line row.
_lbl = _lv1.getTwoLinesAndBitmap().Label;
_lbl.setGravity(Gravity.RIGHT);
// Moves the title label 75 dip left of its default position; the second label is moved 70 dip left
// below.
_lbl.setLeft((int) (_lbl.getLeft()-Common.DipToCurrent((int) (75))));
_lbl.setTop(Common.DipToCurrent((int) (7)));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0))});
_lbl.setTextColor(Colors.White);
_lbl.setTextSize((float) (16));
_lbl.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_lbl2 = new LabelWrapper();
_lbl2 = _lv1.getTwoLinesAndBitmap().SecondLabel;
_lbl2.setGravity(Gravity.TOP);
_lbl2.setLeft((int) (_lbl2.getLeft()-Common.DipToCurrent((int) (70))));
_lbl2.setTop(Common.DipToCurrent((int) (16)));
_lbl2.setTextColor(Colors.White);
_lbl2.setTextSize((float) (9));
_lbl2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
// Header strip is 10% of the height at the top and 100% of the width minus 80 dip; the list fills
// the remaining 90% below it.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((View)(_imgax.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (80))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._navigationdrawer.getNavigationPanel().AddView((View)(_lv1.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (75),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));
// Width of the edge strip, 10 dip, from which the drawer can be dragged.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,Common.DipToCurrent((int) (10)));
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
// Content panel fills the drawer's content area and is sent to the back before DastoratFrm is
// loaded into it.
mostCurrent._navigationdrawer.getContentPanel().AddView((View)(mostCurrent._contentpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._contentpanel.SendToBack();
mostCurrent._contentpanel.LoadLayout("DastoratFrm",mostCurrent.activityBA);
mostCurrent._contentpanel.setColor(Colors.RGB((int) (234),(int) (234),(int) (234)));
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt returns the position of the value in the list, or -1 when absent. Value 10 is
// at position 9 and opens aboutact. Value 8 gives 8, which has no case, and 9 or 500 give -1; both
// fall to default.
switch (BA.switchObjectToInt(_value,0,1,2,3,4,5,6,7,8,10)) {
case 0: {
Common.StartActivity(processBA,(Object)(mostCurrent._mainact.getObject()));
 break; }
case 1: {
Common.StartActivity(processBA,(Object)(mostCurrent._contactact.getObject()));
 break; }
case 2: {
Common.StartActivity(processBA,(Object)(mostCurrent._socialact.getObject()));
 break; }
case 3: {
Common.StartActivity(processBA,(Object)(mostCurrent._bimarestanact.getObject()));
 break; }
case 4: {
Common.StartActivity(processBA,(Object)(mostCurrent._gostareshact.getObject()));
 break; }
case 5: {
Common.StartActivity(processBA,(Object)(mostCurrent._pezeshkanact.getObject()));
 break; }
case 6: {
Common.StartActivity(processBA,(Object)(mostCurrent._bookact.getObject()));
 break; }
case 7: {
Common.StartActivity(processBA,(Object)(mostCurrent._applicatinsact.getObject()));
 break; }
case 9: {
Common.StartActivity(processBA,(Object)(mostCurrent._aboutact.getObject()));
 break; }
default: {
 break; }
}
// The drawer closes after every tap, whether or not a screen was started.
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Index 0, the header, shows the dastor.png image over the list, and any other index hides it. The
 * list is then rebuilt from the dastorolamalha cache on every selection.
 */
public static String  _nicespinner1_item_clicked() throws Exception{
Map _m = null;
List _list1 = null;
int _i = 0;
Map _msub = null;
PanelWrapper _p = null;
Common.LogImpl("",BA.NumberToString(mostCurrent._nicespinner1.getSelectedIndex()),0);
if (mostCurrent._nicespinner1.getSelectedIndex()==0) {
mostCurrent._imageviewdas.setVisible(true);
mostCurrent._imageviewdas.BringToFront();
mostCurrent._imageviewdas.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"dastor.png").getObject()));
 }else {
mostCurrent._imageviewdas.setVisible(false);
 };
mostCurrent._cachefile.Initialize(File.getDirInternal(),"dastorolamalha",false);
_m = new Map();
_m.Initialize();
// Reads the map at position 1 and closes the file before the list is rebuilt.
_m.setObject((Map.MyMap)(mostCurrent._cachefile.ReadB4XObject((long) (1))));
mostCurrent._cachefile.Close();
_list1 = new List();
_list1.Initialize();
_list1.setObject((java.util.List)(_m.Get((Object)("Listdastorha"))));
// Previous rows are removed before the matching entries are added.
mostCurrent._customlistview._clear();
{
final int step15 = 1;
final int limit15 = (int) (_list1.getSize()-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_msub = new Map();
_msub.setObject((Map.MyMap)(_list1.Get(_i)));
//only entries of the selected category are listed
if ((int) BA.ObjectToNumber(_msub.Get((Object)("daste")))==mostCurrent._nicespinner1.getSelectedIndex()) {
// Entries match when their daste value equals the spinner index. Choosing index 2, the second
// category, lists the entries with daste 2.
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The row panel, 70 dip tall, is added to the list before DastoratTemp is loaded into it.
mostCurrent._customlistview._add(_p,Common.DipToCurrent((int) (70)),1);
_p.LoadLayout("DastoratTemp",mostCurrent.activityBA);
// After LoadLayout, _labdas and _paneldastor point at the views of this row. Each row shows its
// own name, and its panel's tag holds the link that _paneldastor_click reads.
mostCurrent._labdas.setText(BA.ObjectToCharSequence(_msub.Get((Object)("name"))));
mostCurrent._paneldastor.setTag(_msub.Get((Object)("link")));
 };
 }
};
return "";
}
/**
 * Sender is the prompt dialog whose button was pressed. Only the warning type starts
 * activationact, and the shared _promptdialog is dismissed in every case.
 */
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _dialog = null;
_dialog = new Hitex_PromptDialog();
_dialog.setObject((PromptDialog)(Common.Sender(mostCurrent.activityBA)));
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_WARNING) {
Common.StartActivity(processBA,(Object)(mostCurrent._activationact.getObject()));
 };
if (_dialog.getDialogType()==_dialog.DIALOG_TYPE_SUCCESS) {
 };
mostCurrent._promptdialog.Dismiss();
return "";
}
public static String  _process_globals() throws Exception{
// _serverurl is produced by BA.__b from the array and number shown, and the POST URLs are built on
// it.
_serverurl = BA.__b(new byte[]{},626560);
_filebaseurl = "files/";
_apptypeface = new TypefaceWrapper();
// Shared typeface loaded from the iran.ttf asset in normal style, used by the spinner texts.
_apptypeface.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_currentbookpath = "";
return "";
}
/**
 * Initializes the shared dialog with prefix pd, so its button raises _pd_click. The typefaces are
 * applied after Show, with a bold title and a normal-style content label.
 */
public static String  _showpromptdialog(String _title,String _content,int _type) throws Exception{
TypefaceWrapper _f1 = null;
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"pd");
mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_title));
mostCurrent._promptdialog.setDialogType(_type);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_content));
mostCurrent._promptdialog.setAnimationEnable(true);
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence("\u0628\u0627\u0634\u0647"));
mostCurrent._promptdialog.Show();
_f1 = new TypefaceWrapper();
_f1.setObject(TypefaceWrapper.LoadFromAssets("iran.ttf"));
mostCurrent._promptdialog.getTitleLable().setTypeface(TypefaceWrapper.CreateNew(_f1.getObject(),TypefaceWrapper.STYLE_BOLD));
mostCurrent._promptdialog.getContentLable().setTypeface(_f1.getObject());
return "";
}
/**
 * Canonicalizes both paths, resolving .. and symbolic links, and requires the target to begin with
 * the base plus a separator. For base /d, name a.pdf gives /d/a.pdf, which is true. Name ../x
 * gives /x, which is false.
 */
private static boolean _isinsidedir(String _dir,String _name) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base,_name).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath()+java.io.File.separator);
}
public static void  _paneldastor_click() throws Exception{
// Same null-parent pattern as _activity_create; only static members are reached through parent.
ResumableSub_Paneldastor_Click rsub = new ResumableSub_Paneldastor_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a row tap: 1 checks for java.cs, 4 picks one of three paths, 6 opens a stored
 * file, and 8 to 18 download then open or report. 21 warns, and 22 ends.
 */
public static class ResumableSub_Paneldastor_Click extends BA.ResumableSub {
public ResumableSub_Paneldastor_Click(dastoract parent) {
this.parent = parent;
}
dastoract parent;
PanelWrapper _p = null;
httpjob _jobrequest = null;
httpjob _jobresult = null;
File.OutputStreamWrapper _outstream = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//the reader is only available after activation
this.state = 22;
// Without java.cs in the internal directory, the flow goes to case 21's warning prompt. Its button
// leads to activationact through _pd_click.
if (File.Exists(File.getDirInternal(),"java.cs")) {
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_p = new PanelWrapper();
// Sender is the tapped row panel; its tag holds the entry link set in _nicespinner1_item_clicked.
_p.setObject((ViewGroup)(Common.Sender(parent.mostCurrent.activityBA)));
if (true) break;

case 4:
this.state = 19;
// A tag that resolves outside the internal directory goes straight to case 19, so nothing is
// opened or downloaded. A stored file is opened, and any other tag is downloaded.
if (!_isinsidedir(File.getDirInternal(),BA.ObjectToString(_p.getTag()))) {
this.state = 19;
}else if (File.Exists(File.getDirInternal(),BA.ObjectToString(_p.getTag()))) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 19;
parent._currentbookpath = BA.ObjectToString(_p.getTag());
Common.StartActivity(processBA,(Object)(parent.mostCurrent._bookreaderact.getObject()));
if (true) break;

case 8:
this.state = 9;
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a ..."));
_jobrequest = new httpjob();
_jobrequest._initialize(processBA,"",parent.getObject());
// URL is _filebaseurl plus the tag, for example files/a.pdf for tag a.pdf.
_jobrequest._download(parent._filebaseurl+BA.ObjectToString(_p.getTag()));
// Suspends until this job's jobdone and resumes at case 23 with the finished job.
Common.WaitFor("jobdone", processBA, this, (Object)(_jobrequest));
this.state = 23;
return;
case 23:
this.state = 9;
_jobresult = (httpjob) result[0];
if (true) break;

case 9:
this.state = 18;
if (_jobrequest._success) {
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 18;
_outstream = new File.OutputStreamWrapper();
// Saves the downloaded stream in the internal directory under the tag name, replacing any earlier
// file (append false).
_outstream = File.OpenOutput(File.getDirInternal(),BA.ObjectToString(_p.getTag()),false);
File.Copy2(_jobresult._getinputstream().getObject(),_outstream.getObject());
_outstream.Close();
Common.ProgressDialogHide();
// The same path as the stored-file branch, so bookreaderact gets the file just written.
parent._currentbookpath = BA.ObjectToString(_p.getTag());
Common.StartActivity(processBA,(Object)(parent.mostCurrent._bookreaderact.getObject()));
if (true) break;

case 13:
this.state = 14;
Common.ProgressDialogHide();
// Failure path: hides the progress dialog and shows the same single-button message box as the
// create flow, then suspends until msgbox_result.
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 17;
if (_result==DialogResponse.POSITIVE) {
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 19;
// Reached after both download outcomes; the stored-file and outside-directory branches create no
// job.
_jobrequest._release();
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
// Warning-type prompt with an empty title, so its button press starts activationact in _pd_click.
_showpromptdialog("","\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f",parent.mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
