/*
 * Shows one of the user's own listings, read from the map bookact._mybook, and lets the user
 * delete it, pay for it or upgrade it to VIP through POST requests to _serverurl. The Android
 * lifecycle methods drive the BA runtime: onCreate builds or reuses processBA, WaitForLayout polls
 * until the root layout has a size, and afterFirstLayout then raises globals, activity_create and
 * activity_resume in that order. Each handler that talks to the server is a resumable state
 * machine that returns at every WaitFor and continues when the jobdone or msgbox_result event
 * calls resume again. Status, plan, plan prices, the auth key and the payment reply live in static
 * fields, so what activity_resume fills in is what the click handlers, the checkbox handler and
 * the _payresult and _vipresult checks read later.
 */
package ir.landalin.medwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * Static UI handlers reach views only through mostCurrent, so they act on whichever instance of
 * this activity is in front at the time they run.
 */
public class mybookact extends Activity implements B4AActivity{
	/**
	 * Instance in front: set in onCreate and onResume, cleared in onPause and null in between,
	 * which is why many paths compare it with this before doing any work.
	 */
	public static mybookact mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; onCreate resets it, so each new instance
	 * runs afterFirstLayout at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag and then cleared for every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate of the process and reused by
	 * later instances; every event in this activity is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this layout; it stays null until afterFirstLayout, and
	 * onResume uses that null to tell a fresh creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; while it is null no item was added
     * and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Fixed switches read in onCreate: full-screen window flags are set and the title bar is
	 * removed.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it so only
     * one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup handlers exist; null
     * until the first key event, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        // Marked current at once so the layout wait and the static handlers see this instance.
        mostCurrent = this;
		// First creation in the process: build processBA, load the event subs of this class and
		// record the screen density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.mybookact");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mybookact).");
				p.finish();
			}
		}
        // Treated as paused until afterFirstLayout has raised create and resume, so events do not
        // see a half-built activity as active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and full-screen
		// settings are applied first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Clear the shared activity runtime so nothing reaches the previous instance's BA while
        // this one waits for its layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout started below runs afterFirstLayout for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when the starter helper returns true;
        // wl is handed to the helper in both cases.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then runs the second half of
	 * creation on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once creation has run, or when no instance is in front any more.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means no layout pass has happened yet, so the check is posted again for
			// 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps these pixel
			// dimensions for the views added after it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run only once the layout has a real size so percentage sizes such
	 * as PerXToCurrent in the drawer code have a width to work from.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait was running.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.mybookact");
        
        // Published as a weak reference so the process runtime can reach this activity's BA
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process, CREATE passes this instance's runtime
        // objects, and the activity wrapper is then re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.mybookact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module come first, then _globals creates the fresh view
        // wrappers that activity_create and its layouts fill.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mybookact) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is cleared right after for later instances.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity; if this one is no longer in front,
		// resume is left to onResume.
		if (this != mostCurrent)
			return;
        // The first resume of a new instance is raised here and not through ResumeMessage, because
        // onResume ran while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mybookact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection so items added during
        // create appear; a reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected while the activity is created and only turned into menu entries in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items keeps the menu from showing.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar get show-as-action value 1, the platform's if-room
                    // setting, set by reflection for API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the item's event name in lower case followed by _click, with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; other items go through their own click listeners.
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
    // The hook's result is ignored and the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop are only forwarded to hooks; no BA event is raised for them.
  */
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
       // The focus event is raised only when its handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the item's click event and always reports the click as handled.
	 */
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
    /**
     * Class object passed to StartActivity and to each httpjob, so the job is told to report back
     * to this module.
     */
    public static Class<?> getObject() {
		return mybookact.class;
	}
	
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance; a true result consumes the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 and later is consumed at once and the keypress event runs later on
            // the handler, so its result cannot change what this method returns; runDirectly then
            // finishes the activity itself when the event returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys are handled synchronously and fall through to the default handling
				// when the event returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress, either posted to the handler for the back key or run directly for
     * other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // Null or true counts as consumed; false for the back key finishes the activity; false for
        // any other key leaves it unhandled.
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
        // Same pattern as onKeyDown without the deferred back-key path: null or true from
        // activity_keyup consumes the key.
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has built the wrapper, and for an instance that is no
        // longer in front.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mybookact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so posted messages and static handlers stop treating this instance as current.
        mostCurrent = null;
        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a return to the screen the resume event is posted to the handler instead of being
        // raised here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the handler, but only if the same instance is still in front when
     * the message runs, so a pause in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so a queued message does not keep a closed activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mybookact) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // Results go to the runtime first and then to hooks, which receive only the two codes and
        // not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals, which creates fresh wrappers and resets the per-listing statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, pairing its name with whether its
        // grant code equals 0, the platform's granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure, including a missing class, is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Base URL for every POST in this activity, set in _process_globals and joined directly with
 * script names such as getplan.php.
 */
public static String _serverurl = "";
/**
 * Raw server reply kept for the payment screen started afterwards; _paymode records which flow
 * produced it, 1 from _panelcontrol_click and 2 from _labelsvip_click.
 */
public static String _payresponse = "";
/**
 * Key cut from the last payment reply; _payresult and _vipresult post it back as the auth field.
 */
public static String _authkey = "";
public static int _paymode = 0;
/**
 * Listing status read from the book map in activity_resume; values 0 to 4 each pick a display
 * branch, and the click handlers act only on 0 or 3.
 */
public static int _bookstatus = 0;
public static int _totalprice = 0;
/**
 * Listing id, sent as id with the payment requests and as iddel with the delete request.
 */
public static int _bookid = 0;
/**
 * Derived price: plan 3 minus plan 2 after a plan fetch, or the chosen plan's own price in
 * _panelcontrol_click.
 */
public static int _price = 0;
/**
 * Plan of the listing, tested for 1 to 3 below; _panelcontrol_click can raise it to 3.
 */
public static int _vipplan = 0;
/**
 * Prices by plan id from getplan.php; each keeps its last value, 0 after _globals, when a fetch
 * fails or lists no entry with that id.
 */
public static int _plan3price = 0;
public static int _plan2price = 0;
public static int _plan1price = 0;
/**
 * Seller phone taken from the book map and sent as tell with both payment requests.
 */
public static String _usertell = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Views and helpers created empty by _globals for each instance; the layouts loaded in
 * _activity_create and _initnavigationdrawer attach them to real views.
 */
public NavigationDrawer _navigationdrawer = null;
public PanelWrapper _contentpanel = null;
public ScrollViewWrapper _scrollviewrm = null;
public PanelWrapper _panelrmback = null;
public JSONParser _jsonparser = null;
public Hitex_PromptDialog _promptdialog = null;
public Picasso _imageloader = null;
public StringUtils _stringutils = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _pansview = null;
public ImageViewWrapper _imagsag = null;
public LabelWrapper _labstitle = null;
public LabelWrapper _labscat = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _labsloc = null;
public LabelWrapper _labsdate = null;
public LabelWrapper _label4 = null;
public LabelWrapper _labsdetail = null;
public LabelWrapper _label1 = null;
public ButtonWrapper _buttoncall = null;
public LabelWrapper _labstelln = null;
public LabelWrapper _labelcon = null;
public PanelWrapper _panelcontrol = null;
public LabelWrapper _label6 = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public PanelWrapper _panel2 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label12 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label14 = null;
public LabelWrapper _labsclicknum = null;
public LabelWrapper _labscallnum = null;
public LabelWrapper _labelsvip = null;
public LabelWrapper _labeladvip = null;
public LabelWrapper _labelpay = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public LabelWrapper _labdelete = null;
public dateutils _dateutils = null;
/**
 * Module references used only as mostCurrent._x.getObject(), to name an activity to start or a
 * module to call.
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
public dastoract _dastoract = null;
public firebasemessaging _firebasemessaging = null;
public gostareshnazaratact _gostareshnazaratact = null;
public myagahiact _myagahiact = null;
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

/**
 * Builds the drawer, which loads MyAgahiFrm into its content panel, then fills scrollview1's inner
 * panel with MyAgahiItems at a provisional height of 550 dip; activity_resume later sets the real
 * height from label14. The image loader is started here because activity_resume loads the listing
 * picture through it.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_initnavigationdrawer();
mostCurrent._imageloader.Initialize(processBA);
// Any earlier views are removed before the item layout is loaded.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.getPanel().LoadLayout("MyAgahiItems",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight(Common.DipToCurrent(550));
// Fixed text for label14; activity_resume shows or hides it depending on status and plan.
mostCurrent._label14.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u062f\u0631 \u0627\u067e \u0628\u0647 \u0645\u062f\u062a \u062f\u0648 \u0645\u0627\u0647 \u062f\u0631 \u0642\u0633\u0645\u062a \u0622\u06af\u0647\u06cc \u0647\u0627\u06cc \u0648\u06cc\u0698\u0647 \u0642\u0631\u0627\u0631 \u062e\u0648\u0627\u0647\u062f \u06af\u0631\u0641\u062a \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0647 \u06a9\u0627\u0646\u0627\u0644 \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u06a9\u062a\u0627\u0628 \u062f\u0631 \u062a\u0644\u06af\u0631\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"));
return "";
}
/**
 * Nothing is saved on pause; the listing state stays in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Starts the resumable sub, which runs synchronously up to its first WaitFor, returns, and
 * continues later from the event.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_resume: each case sets the next state, does its work and breaks back
 * into the loop, while a case that calls WaitFor sets a resume state and returns, and the runtime
 * later calls resume again with the event arguments in result. Status 0 to 4 selects a branch,
 * every branch meets at state 89 to load the picture, and state 92 ends the run.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(mybookact parent) {
this.parent = parent;
}
/**
 * Bounds and steps of the two plan loops: the 40 pair serves status 0 and the 125 pair serves
 * status 3.
 */
int limit125;
int limit40;
int step125;
int step40;
/**
 * _j is the request this sub sends; _job is the job delivered by jobdone in result[0].
 */
httpjob _j = null;
httpjob _job = null;
byte[] _dat = null;
List _l1 = null;
int _i = 0;
Map _m1 = null;
int _id = 0;
int _result1 = 0;
mybookact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The phone is kept for the payment posts; the labels show the map's fields, with the ostan and
// shahr values joined by a dash.
_usertell = BA.ObjectToString(bookact._mybook.Get("usertell"));
mostCurrent._labstitle.setText(BA.ObjectToCharSequence(bookact._mybook.Get("title")));
mostCurrent._labscat.setText(BA.ObjectToCharSequence(bookact._mybook.Get("catname")));
mostCurrent._labsloc.setText(BA.ObjectToCharSequence(BA.ObjectToString(bookact._mybook.Get("ostan"))+"-"+BA.ObjectToString(bookact._mybook.Get("shahr"))));
mostCurrent._labsdate.setText(BA.ObjectToCharSequence(bookact._mybook.Get("date")));
mostCurrent._labstelln.setText(BA.ObjectToCharSequence(bookact._mybook.Get("usertell")));
mostCurrent._labsclicknum.setText(BA.ObjectToCharSequence(bookact._mybook.Get("visitnum")));
mostCurrent._labscallnum.setText(BA.ObjectToCharSequence(bookact._mybook.Get("callnum")));
// Id, plan and status go into statics for the click handlers; ObjectToNumber yields a double that
// is truncated to int.
_bookid = (int) (BA.ObjectToNumber(bookact._mybook.Get("id")));
Common.LogImpl("",BA.NumberToString(_bookid),0);
_vipplan = (int) (BA.ObjectToNumber(bookact._mybook.Get("vip")));
_bookstatus = (int) (BA.ObjectToNumber(bookact._mybook.Get("status")));
break;

case 1:
// A status outside 0 to 4 matches no branch, keeps state 89 and skips straight to the picture.
this.state = 89;
if (_bookstatus==0) { 
this.state = 3;
}else if(_bookstatus==1) { 
this.state = 42;
}else if(_bookstatus==2) { 
this.state = 50;
}else if(_bookstatus==3) { 
this.state = 52;
}else if(_bookstatus==4) { 
this.state = 88;
}
break;

case 3:
this.state = 4;
break;

case 4:
// Plan 3 shows VIP as active and hides label14; other plans show the offer and the checkbox that
// switches the payment price to plan 3.
this.state = 9;
if (_vipplan==3) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f"));
mostCurrent._labelsvip.setTextColor(-15461356);
mostCurrent._labelsvip.setColor(-23296);
mostCurrent._label14.setVisible(false);
break;

case 8:
this.state = 9;
mostCurrent._label12.setText(BA.ObjectToCharSequence(" \u062f\u0631 \u0627\u06cc\u0646 \u067e\u0644\u0646 \u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"));
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647"));
mostCurrent._labelsvip.setTextColor(Colors.White);
mostCurrent._labelsvip.setColor(-13750738);
mostCurrent._label14.setVisible(true);
mostCurrent._labeladvip.setVisible(false);
mostCurrent._checkbox1.setVisible(true);
break;

case 9:
// Plan prices are requested with the fixed body gheymat=0; WaitFor registers this sub for the
// jobdone of _j, and resume state 93 stores the delivered job before the success check in state
// 10.
this.state = 10;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
_j._poststring(_serverurl+"getplan.php","gheymat=0");
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 93;
return;

case 10:
this.state = 40;
if (_j._success) { 
this.state = 12;
}else {
this.state = 35;
}
break;

case 12:
// The body is a JSON array whose last element is the list of plan maps, so _l1 is replaced by that
// element; for [x, [{id:1,price:10},{id:3,price:50}]] the loop sees the two maps.
this.state = 13;
Common.LogImpl("",_job._getstring(),0);
_dat = _job._getstring().getBytes("UTF8");
_l1 = new List();
_l1.Initialize();
mostCurrent._jsonparser.Initialize(Common.BytesToString(_dat,0,_dat.length,"UTF-8"));
_l1 = mostCurrent._jsonparser.NextArray();
_l1.setObject((java.util.List)(_l1.Get(_l1.getSize()-1)));
break;

case 13:
//for: read the price of each plan by its id
this.state = 26;
// Loop i from 0 to size minus 1: state 94 tests the bound, states 15 to 24 form the body and 95
// adds the step; an empty plan list goes straight to 26.
step40 = 1;
limit40 = _l1.getSize()-1;
_i = 0;
this.state = 94;
break;

case 15:
this.state = 16;
_m1 = new Map();
_m1.setObject((Map.MyMap)(_l1.Get(_i)));
// Each entry's id picks which price it sets; ids other than 1, 2 or 3 set none.
_id = (int) (BA.ObjectToNumber(_m1.Get("id")));
break;

case 16:
this.state = 19;
if (_id==3) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_plan3price = (int) (BA.ObjectToNumber(_m1.Get("price")));
break;

case 19:
this.state = 22;
if (_id==2) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_plan2price = (int) (BA.ObjectToNumber(_m1.Get("price")));
break;

case 22:
this.state = 25;
if (_id==1) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
_plan1price = (int) (BA.ObjectToNumber(_m1.Get("price")));
break;

case 25:
this.state = 95;
// Recomputed on every pass, so the value left after the loop uses the final prices: plan 3 at
// 50000 and plan 2 at 30000 give 20000.
_price = _plan3price-_plan2price;
break;

case 26:
// The status text carries the price of the listing's own plan; a plan outside 1 to 3 leaves the
// text unchanged.
this.state = 33;
if (_vipplan==3) { 
this.state = 28;
}else if(_vipplan==2) { 
this.state = 30;
}else if(_vipplan==1) { 
this.state = 32;
}
break;

case 28:
this.state = 33;
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_plan3price)+""));
break;

case 30:
this.state = 33;
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_plan2price)+""));
break;

case 32:
this.state = 33;
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_plan1price)+""));
break;

case 33:
// The success path colors the control panel and shows labelpay; both fetch outcomes then rejoin at
// state 40.
this.state = 40;
mostCurrent._panelcontrol.setColor(-7667712);
mostCurrent._labelpay.setVisible(true);
break;

case 35:
// Request failed: any progress dialog is hidden, an async message box is shown and the sub waits
// for msgbox_result, with state 96 storing the button code; either answer leads on to 40, so the
// dialog only informs.
this.state = 36;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 96;
return;

case 36:
this.state = 39;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 89;
// The job is released on success and failure alike.
_j._release();
break;

case 42:
// Status 1 needs no request: status text and color only, plan 3 shows VIP active and other plans
// hide the checkbox.
this.state = 43;
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0641 \u0628\u0631\u0631\u0633\u06cc"));
mostCurrent._panelcontrol.setColor(-433107);
break;

case 43:
this.state = 48;
if (_vipplan==3) { 
this.state = 45;
}else {
this.state = 47;
}
break;

case 45:
this.state = 48;
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f"));
mostCurrent._labelsvip.setTextColor(-15461356);
mostCurrent._labelsvip.setColor(-23296);
mostCurrent._label14.setVisible(false);
break;

case 47:
this.state = 48;
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence(" \u062f\u0631 \u0627\u06cc\u0646 \u067e\u0644\u0646 \u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"));
mostCurrent._labelsvip.setTextColor(Colors.White);
mostCurrent._labelsvip.setColor(-13750738);
mostCurrent._label14.setVisible(true);
mostCurrent._labeladvip.setVisible(false);
mostCurrent._checkbox1.setVisible(false);
break;

case 48:
this.state = 89;
break;

case 50:
// Status 2: the VIP controls, label12 and label14 are hidden and only the delete label stays
// available.
this.state = 89;
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._panelcontrol.setColor(-12713922);
mostCurrent._label14.setVisible(false);
mostCurrent._label12.setVisible(false);
mostCurrent._labelsvip.setVisible(false);
mostCurrent._labeladvip.setVisible(false);
mostCurrent._labdelete.setVisible(true);
break;

case 52:
// Status 3 offers delete; plan 3 shows VIP active, while lower plans show labeladvip for an
// upgrade.
this.state = 53;
mostCurrent._labdelete.setVisible(true);
break;

case 53:
this.state = 58;
if (_vipplan==3) { 
this.state = 55;
}else {
this.state = 57;
}
break;

case 55:
this.state = 58;
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f"));
mostCurrent._labelsvip.setTextColor(-15461356);
mostCurrent._labelsvip.setColor(-23296);
mostCurrent._label14.setVisible(false);
break;

case 57:
this.state = 58;
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u0650\u06cc\u0698\u0647"));
mostCurrent._labelsvip.setTextColor(Colors.White);
mostCurrent._labelsvip.setColor(-13750738);
mostCurrent._label14.setVisible(true);
mostCurrent._labeladvip.setVisible(true);
break;

case 58:
this.state = 59;
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647"));
mostCurrent._panelcontrol.setColor(-16751616);
break;

case 59:
// Only plans below 3 need prices, to show what an upgrade costs; plan 3 skips to 86.
this.state = 86;
if (_vipplan<3) { 
this.state = 61;
}
break;

case 61:
// Same request and parsing as states 9 to 25, with its own loop counters and resume state 97.
this.state = 62;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
_j._poststring(_serverurl+"getplan.php","gheymat=0");
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 97;
return;

case 62:
this.state = 85;
if (_j._success) { 
this.state = 64;
}else {
this.state = 80;
}
break;

case 64:
this.state = 65;
Common.LogImpl("",_job._getstring(),0);
_dat = _job._getstring().getBytes("UTF8");
_l1 = new List();
_l1.Initialize();
mostCurrent._jsonparser.Initialize(Common.BytesToString(_dat,0,_dat.length,"UTF-8"));
_l1 = mostCurrent._jsonparser.NextArray();
_l1.setObject((java.util.List)(_l1.Get(_l1.getSize()-1)));
break;

case 65:
//for
this.state = 78;
step125 = 1;
limit125 = _l1.getSize()-1;
_i = 0;
this.state = 98;
break;

case 67:
this.state = 68;
_m1 = new Map();
_m1.setObject((Map.MyMap)(_l1.Get(_i)));
_id = (int) (BA.ObjectToNumber(_m1.Get("id")));
break;

case 68:
this.state = 71;
if (_id==3) { 
this.state = 70;
}
break;

case 70:
this.state = 71;
_plan3price = (int) (BA.ObjectToNumber(_m1.Get("price")));
break;

case 71:
this.state = 74;
if (_id==2) { 
this.state = 73;
}
break;

case 73:
this.state = 74;
_plan2price = (int) (BA.ObjectToNumber(_m1.Get("price")));
break;

case 74:
this.state = 77;
if (_id==1) { 
this.state = 76;
}
break;

case 76:
this.state = 77;
_plan1price = (int) (BA.ObjectToNumber(_m1.Get("price")));
break;

case 77:
this.state = 99;
// Upgrade price as in state 25: plan 3 minus plan 2.
_price = _plan3price-_plan2price;
break;

case 78:
this.state = 85;
break;

case 80:
this.state = 81;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 100;
return;

case 81:
this.state = 84;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 83;
}
break;

case 83:
this.state = 84;
break;

case 84:
this.state = 85;
break;

case 85:
// Reached after success and after failure, so following a failed fetch the label shows whatever
// _price already held, 0 after _globals.
this.state = 86;
_j._release();
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u0650\u06cc\u0698\u0647 ( "+BA.NumberToString(_price)+""));
break;

case 86:
this.state = 89;
break;

case 88:
// Status 4: delete is offered and the VIP controls are hidden.
this.state = 89;
mostCurrent._labdelete.setVisible(true);
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647"));
mostCurrent._panelcontrol.setColor(-14408668);
mostCurrent._label14.setVisible(false);
mostCurrent._label12.setVisible(false);
mostCurrent._labelsvip.setVisible(false);
mostCurrent._labeladvip.setVisible(false);
break;

case 89:
// LoadUrl is called once to test the request and again resized to the image view's current size;
// when the test request is not initialized the picture is skipped.
this.state = 92;
if (mostCurrent._imageloader.LoadUrl(BA.ObjectToString(bookact._mybook.Get("img"))).IsInitialized()) { 
this.state = 91;
}
break;

case 91:
this.state = 92;
mostCurrent._imageloader.LoadUrl(BA.ObjectToString(bookact._mybook.Get("img"))).Resize(mostCurrent._imagsag.getWidth(),mostCurrent._imagsag.getHeight()).IntoImageView(mostCurrent._imagsag.getObject());
break;

case 92:
this.state = -1;
// Scroll content ends 50 dip below label14 even when that label is hidden: a top of 400 and a
// height of 100 pixels give 500 pixels plus 50 dip.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._label14.getHeight()+mostCurrent._label14.getTop()+Common.DipToCurrent(50));
break;

case 93:
// Resume points: 93 and 97 take the job from jobdone, 96 and 100 take the button code from
// msgbox_result, and 94/95 and 98/99 are the loop test and step.
this.state = 10;
_job = (httpjob) result[0];
break;

case 94:
this.state = 26;
if ((step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40)) this.state = 15;
break;

case 95:
this.state = 94;
_i = _i + 0 + step40;
break;

case 96:
this.state = 36;
_result1 = (Integer) result[0];
break;

case 97:
this.state = 62;
_job = (httpjob) result[0];
break;

case 98:
this.state = 78;
if ((step125 > 0 && _i <= limit125) || (step125 < 0 && _i >= limit125)) this.state = 67;
break;

case 99:
this.state = 98;
_i = _i + 0 + step125;
break;

case 100:
this.state = 81;
_result1 = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
/**
 * Empty bodies; the waiting subs receive the job or the dialog button as result[0] when they
 * resume.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
// Acts only for status 0: checked shows the plan 3 price, unchecked falls back to the plan 2 or
// plan 1 price, and plan 3 unchecked leaves the text as it is.
if (_bookstatus==0) { 
if (_checked) { 
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_plan3price)+""));
 }else if(_vipplan==2) { 
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_plan2price)+""));
 }else if(_vipplan==1) { 
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_plan1price)+""));
 };
 };
return "";
}
/**
 * Runs on every creation through initializeGlobals: it makes new empty wrappers and resets the
 * per-listing statics, while _serverurl, _authkey, _payresponse and _paymode keep the values from
 * _process_globals and from earlier payments.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new NavigationDrawer();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._scrollviewrm = new ScrollViewWrapper();
mostCurrent._panelrmback = new PanelWrapper();
_bookstatus = 0;
_totalprice = 0;
_bookid = 0;
mostCurrent._jsonparser = new JSONParser();
_price = 0;
_plan1price = 0;
_plan2price = 0;
_plan3price = 0;
mostCurrent._promptdialog = new Hitex_PromptDialog();
mostCurrent._imageloader = new Picasso();
mostCurrent._stringutils = new StringUtils();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._pansview = new PanelWrapper();
mostCurrent._imagsag = new ImageViewWrapper();
mostCurrent._labstitle = new LabelWrapper();
mostCurrent._labscat = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._labsloc = new LabelWrapper();
mostCurrent._labsdate = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._labsdetail = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._buttoncall = new ButtonWrapper();
mostCurrent._labstelln = new LabelWrapper();
mostCurrent._labelcon = new LabelWrapper();
mostCurrent._panelcontrol = new PanelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label12 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label14 = new LabelWrapper();
mostCurrent._labsclicknum = new LabelWrapper();
mostCurrent._labscallnum = new LabelWrapper();
mostCurrent._labelsvip = new LabelWrapper();
mostCurrent._labeladvip = new LabelWrapper();
mostCurrent._labelpay = new LabelWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
_vipplan = 0;
_usertell = "";
mostCurrent._labdelete = new LabelWrapper();
return "";
}
public static void  _labdelete_click() throws Exception{
ResumableSub_Labdelete_Click rsub = new ResumableSub_Labdelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Posts iddel with the listing id to deletebook.php. A body containing deletedbook counts as
 * success and shows a SUCCESS prompt, whose click in _pd_click closes this screen; any other body
 * and a failed request both show a WRONG prompt.
 */
public static class ResumableSub_Labdelete_Click extends BA.ResumableSub {
public ResumableSub_Labdelete_Click(mybookact parent) {
this.parent = parent;
}
httpjob _j = null;
httpjob _job = null;
mybookact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
_j._poststring(_serverurl+"deletebook.php","iddel="+BA.NumberToString(_bookid));
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 13;
return;

case 1:
this.state = 12;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
Common.LogImpl("",_job._getstring(),0);
break;

case 4:
this.state = 9;
// Substring test: the marker anywhere in the body is enough.
if (_job._getstring().contains("deletedbook")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
Common.LogImpl("","deletedbook",0);
_showpromptdialog("","\u062d\u0630\u0641 \u0622\u06af\u0647\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
break;

case 8:
this.state = 9;
_showpromptdialog("","\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_showpromptdialog("","\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
break;

case 12:
this.state = -1;
break;

case 13:
this.state = 1;
_job = (httpjob) result[0];
break;

default:
break;
            }
        }
    }
}
public static void  _labelsvip_click() throws Exception{
ResumableSub_Labelsvip_Click rsub = new ResumableSub_Labelsvip_Click(null);
rsub.resume(processBA, null);
}
/**
 * VIP button. For status 0 it only toggles checkbox1; for status 3 with a plan below 3 it posts
 * the upgrade amount to ActivVip.php and, when the reply is longer than 12 characters, stores it
 * with _paymode 2 and opens paybook2. Other statuses and plan 3 do nothing.
 */
public static class ResumableSub_Labelsvip_Click extends BA.ResumableSub {
public ResumableSub_Labelsvip_Click(mybookact parent) {
this.parent = parent;
}
int _amount = 0;
httpjob _j = null;
httpjob _job = null;
String _aut = "";
int _result1 = 0;
mybookact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 42;
if (_bookstatus==0) { 
this.state = 3;
}else if(_bookstatus==3) { 
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (mostCurrent._checkbox1.getChecked()) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
mostCurrent._checkbox1.setChecked(false);
break;

case 8:
this.state = 9;
mostCurrent._checkbox1.setChecked(true);
break;

case 9:
this.state = 42;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 41;
if (_vipplan<3) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
// The amount is the difference to plan 3, using prices loaded by activity_resume: plan 3 at 50000
// and plan 1 at 10000 give 40000, and a plan outside 1 or 2 sends 0.
_amount = 0;
break;

case 15:
this.state = 20;
if (_vipplan==1) { 
this.state = 17;
}else if(_vipplan==2) { 
this.state = 19;
}
break;

case 17:
this.state = 20;
_amount = _plan3price-_plan1price;
break;

case 19:
this.state = 20;
_amount = _plan3price-_plan2price;
break;

case 20:
this.state = 21;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
Common.LogImpl("",""+BA.NumberToString(_bookid)+"&price="+BA.NumberToString(_amount)+"&tell="+_usertell,0);
_j._poststring(_serverurl+"ActivVip.php","id="+BA.NumberToString(_bookid)+"&price="+BA.NumberToString(_amount)+"&tell="+_usertell);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 43;
return;

case 21:
this.state = 40;
if (_j._success) { 
this.state = 23;
}else {
this.state = 35;
}
break;

case 23:
this.state = 24;
Common.LogImpl("",_job._getstring(),0);
_aut = _job._getstring();
// the auth key is the 36 characters before the last '/'
if (_aut.lastIndexOf("/") >= 36) { 
_aut = _aut.substring(_aut.lastIndexOf("/")-36,_aut.lastIndexOf("/"));
 };
// With no slash, or a last slash before index 36, the whole reply becomes the key; a last slash at
// index 50 keeps characters 14 to 49.
_authkey = _aut;
Common.LogImpl("",_authkey,0);
break;

case 24:
this.state = 33;
// Replies of 12 characters or fewer count as failure and get the same message box as a failed
// request.
if (_job._getstring().length()>12) { 
this.state = 26;
}else {
this.state = 28;
}
break;

case 26:
this.state = 33;
Common.ProgressDialogHide();
_payresponse = _job._getstring();
_paymode = 2;
// After the payment screen is started the sub runs on to state 40 and releases the job.
Common.StartActivity(processBA,(Object)(mostCurrent._paybook2.getObject()));
break;

case 28:
this.state = 29;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 44;
return;

case 29:
this.state = 32;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 40;
break;

case 35:
this.state = 36;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;

case 36:
this.state = 39;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 41;
_j._release();
break;

case 41:
this.state = 42;
break;

case 42:
this.state = -1;
break;

case 43:
this.state = 21;
_job = (httpjob) result[0];
break;

case 44:
this.state = 29;
_result1 = (Integer) result[0];
break;

case 45:
this.state = 36;
_result1 = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
/**
 * Opens the drawer from the right edge.
 */
public static String  _lbmenu_click() throws Exception{
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Builds the right-hand drawer over the activity: a header label and a list of ten entries and two
 * separator rows fill the navigation panel, and the content panel receives MyAgahiFrm on a light
 * gray background.
 */
public static String  _initnavigationdrawer() throws Exception{
// The navigation panel takes 75 percent of the screen width.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._navigationdrawer.getNavigationPanel().setColor(Colors.ARGB(150,236,239,241));
ListViewWrapper _lv1 = new ListViewWrapper();
_lv1.Initialize(mostCurrent.activityBA,"lv1");
_lv1.setColor(Colors.DarkGray);
LabelWrapper _labt = new LabelWrapper();
_labt.Initialize(mostCurrent.activityBA,"img");
_labt.setText(BA.ObjectToCharSequence("medwork"));
_labt.setTextSize((float) (20));
_labt.setTextColor(Colors.White);
_labt.setGravity(Gravity.CENTER);
_labt.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_labt.setColor(-48804);
// Each entry's value is what _lv1_itemclick switches on; the first entry has empty text and only
// the home icon.
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"home.png").getObject(),(Object)(0));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"news.png").getObject(),(Object)(1));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"social.png").getObject(),(Object)(2));
// Single-line rows with values 500 and 9 are drawn as 1 dip gray lines and match no case in
// _lv1_itemclick.
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(500));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"whospital.png").getObject(),(Object)(3));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"whospi.png").getObject(),(Object)(4));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wdoctor.png").getObject(),(Object)(5));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wbookstore.png").getObject(),(Object)(6));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wapp.png").getObject(),(Object)(7));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wdastor.png").getObject(),(Object)(8));
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(9));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.Null),(Object)(10));
// Icons are 24 dip squares placed at 13, 10, and two-line rows are 45 dip high.
_lv1.getTwoLinesAndBitmap().ImageView.SetLayout(Common.DipToCurrent(13),Common.DipToCurrent(10),Common.DipToCurrent(24),Common.DipToCurrent(24));
_lv1.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent(45));
_lv1.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
_lv1.getSingleLineLayout().Label.setTop(Common.DipToCurrent(10));
_lv1.getSingleLineLayout().Label.setColor(-7895161);
_lv1.getSingleLineLayout().Label.setHeight(Common.DipToCurrent(1));
LabelWrapper _label = new LabelWrapper();
// One shared layout object styles every two-line row: the main label is right-aligned and moved 75
// dip left, the second label moved 70 dip left.
_label = _lv1.getTwoLinesAndBitmap().Label;
_label.setGravity(Gravity.RIGHT);
_label.setLeft(_label.getLeft()-Common.DipToCurrent(75));
_label.setTop(Common.DipToCurrent(7));
_label.setPadding(new int[]{Common.DipToCurrent(0),Common.DipToCurrent(0),Common.DipToCurrent(5),Common.DipToCurrent(0)});
_label.setTextColor(Colors.White);
_label.setTextSize((float) (16));
_label.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_label = new LabelWrapper();
_label = _lv1.getTwoLinesAndBitmap().SecondLabel;
_label.setGravity(Gravity.TOP);
_label.setLeft(_label.getLeft()-Common.DipToCurrent(70));
_label.setTop(Common.DipToCurrent(16));
_label.setTextColor(Colors.White);
_label.setTextSize((float) (9));
_label.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
// The header spans the full width minus 80 dip over the top 10 percent, and the list fills the
// remaining 90 percent below it.
mostCurrent._navigationdrawer.getNavigationPanel().AddView(_labt.getObject(),0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(80),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._navigationdrawer.getNavigationPanel().AddView(_lv1.getObject(),0,Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
// A 10 dip strip on the right edge from which the drawer can be dragged open.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,Common.DipToCurrent(10));
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._navigationdrawer.getContentPanel().AddView(mostCurrent._contentpanel.getObject(),0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._contentpanel.SendToBack();
mostCurrent._contentpanel.LoadLayout("MyAgahiFrm",mostCurrent.activityBA);
mostCurrent._contentpanel.setColor(Colors.RGB(234,234,234));
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt returns the position of the value in its argument list, so value 10 lands in
// case 9 and opens aboutact, while the separator values 500 and 9 match nothing; the drawer closes
// whichever row was tapped.
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(10))) {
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
case 8: {
Common.StartActivity(processBA,(Object)(mostCurrent._dastoract.getObject()));
 break; }
case 9: {
Common.StartActivity(processBA,(Object)(mostCurrent._aboutact.getObject()));
 break; }
}
;
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
public static void  _panelcontrol_click() throws Exception{
ResumableSub_PanelControl_Click rsub = new ResumableSub_PanelControl_Click(null);
rsub.resume(processBA, null);
}
/**
 * Pay button, acting only for status 0. A checked checkbox lifts _vipplan to 3, the price is the
 * chosen plan's price, and the body vip, id, price and tell goes to agahisecendpay.php; a reply
 * longer than 12 characters is stored with _paymode 1 and paybook2 is opened.
 */
public static class ResumableSub_PanelControl_Click extends BA.ResumableSub {
public ResumableSub_PanelControl_Click(mybookact parent) {
this.parent = parent;
}
httpjob _j = null;
httpjob _job = null;
String _aut = "";
int _result1 = 0;
mybookact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 35;
if (_bookstatus==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
break;

case 4:
this.state = 7;
if (mostCurrent._checkbox1.getChecked()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Written to the shared static, so it stays 3 for later handlers until activity_resume reads the
// plan from the book map again.
_vipplan = 3;
break;

case 7:
this.state = 14;
if (_vipplan==1) { 
this.state = 9;
}else if(_vipplan==2) { 
this.state = 11;
}else if(_vipplan==3) { 
this.state = 13;
}
break;

case 9:
this.state = 14;
// A plan outside 1 to 3 leaves _price at its last value.
_price = _plan1price;
break;

case 11:
this.state = 14;
_price = _plan2price;
break;

case 13:
this.state = 14;
_price = _plan3price;
break;

case 14:
this.state = 15;
Common.LogImpl("","vip="+BA.NumberToString(_vipplan)+""+BA.NumberToString(_bookid)+"&price="+BA.NumberToString(_price)+"&tell="+_usertell,0);
_j._poststring(_serverurl+"agahisecendpay.php","vip="+BA.NumberToString(_vipplan)+"&id="+BA.NumberToString(_bookid)+"&price="+BA.NumberToString(_price)+"&tell="+_usertell);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 36;
return;

case 15:
this.state = 34;
if (_j._success) { 
this.state = 17;
}else {
this.state = 29;
}
break;

case 17:
this.state = 18;
Common.LogImpl("",_job._getstring(),0);
_aut = _job._getstring();
// the auth key is the 36 characters before the last '/'
if (_aut.lastIndexOf("/") >= 36) { 
_aut = _aut.substring(_aut.lastIndexOf("/")-36,_aut.lastIndexOf("/"));
 };
// The key is cut from the reply the same way as in the VIP flow.
_authkey = _aut;
Common.LogImpl("",_authkey,0);
break;

case 18:
this.state = 27;
if (_job._getstring().length()>12) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 27;
Common.ProgressDialogHide();
_payresponse = _job._getstring();
_paymode = 1;
Common.StartActivity(processBA,(Object)(mostCurrent._paybook2.getObject()));
break;

case 22:
this.state = 23;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;

case 23:
this.state = 26;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 34;
break;

case 29:
this.state = 30;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 38;
return;

case 30:
this.state = 33;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 35;
_j._release();
break;

case 35:
this.state = -1;
break;

case 36:
this.state = 15;
_job = (httpjob) result[0];
break;

case 37:
this.state = 23;
_result1 = (Integer) result[0];
break;

case 38:
this.state = 30;
_result1 = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
/**
 * Checks a payment by posting the stored auth key.
 */
public static void  _payresult() throws Exception{
ResumableSub_payresult rsub = new ResumableSub_payresult(null);
rsub.resume(processBA, null);
}
/**
 * Posts auth to agahicheckpay.php. A body containing the character 1 anywhere counts as paid and
 * shows a SUCCESS prompt; any other body gets a modal message box, and a failed request shows a
 * long toast.
 */
public static class ResumableSub_payresult extends BA.ResumableSub {
public ResumableSub_payresult(mybookact parent) {
this.parent = parent;
}
httpjob _j = null;
httpjob _job = null;
mybookact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
_j._poststring(_serverurl+"agahicheckpay.php","auth="+_authkey);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 13;
return;

case 1:
this.state = 12;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
Common.LogImpl("",_job._getstring(),0);
break;

case 4:
this.state = 9;
if (_job._getstring().contains("1")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
Common.LogImpl("","",0);
_showpromptdialog("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642","\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
break;

case 8:
this.state = 9;
Common.Msgbox(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642 \u0646\u0628\u0648\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
break;

case 12:
this.state = -1;
break;

case 13:
this.state = 1;
_job = (httpjob) result[0];
break;

default:
break;
            }
        }
    }
}
/**
 * Click handler for every prompt from _showpromptdialog, found through Sender. INFO does nothing,
 * SUCCESS closes this activity and queues finishact in bookact, and the shared dialog is dismissed
 * in every case.
 */
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _pmdg = new Hitex_PromptDialog();
_pmdg.setObject((PromptDialog)(Common.Sender(mostCurrent.activityBA)));
if (_pmdg.getDialogType()==_pmdg.DIALOG_TYPE_INFO) { 
 };
if (_pmdg.getDialogType()==_pmdg.DIALOG_TYPE_SUCCESS) { 
mostCurrent._activity.Finish();
// CallSubDelayed queues the call, so finishact runs in bookact after this activity has asked to
// finish.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._bookact.getObject()),"finishact");
 };
mostCurrent._promptdialog.Dismiss();
return "";
}
/**
 * Runs once per process: sets the server base URL and clears the payment state.
 */
public static String  _process_globals() throws Exception{
_serverurl = BA.__b(new byte[]{}, 835528);
_payresponse = "";
_authkey = "";
_paymode = 0;
return "";
}
/**
 * Shows the shared prompt with event prefix pd so its button reaches _pd_click, where the dialog
 * type decides what happens; the fonts from iran.ttf go on the title, in bold, and on the content
 * after Show.
 */
public static String  _showpromptdialog(String _titl,String _txt,int _type) throws Exception{
TypefaceWrapper _tf = null;
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"pd");
mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_titl));
mostCurrent._promptdialog.setDialogType(_type);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_txt));
mostCurrent._promptdialog.setAnimationEnable(true);
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence("\u0628\u0627\u0634\u0647"));
mostCurrent._promptdialog.Show();
_tf = new TypefaceWrapper();
_tf.setObject(TypefaceWrapper.LoadFromAssets("iran.ttf"));
mostCurrent._promptdialog.getTitleLable().setTypeface(TypefaceWrapper.CreateNew(_tf.getObject(),TypefaceWrapper.STYLE_BOLD));
mostCurrent._promptdialog.getContentLable().setTypeface(_tf.getObject());
return "";
}
public static void  _vipresult() throws Exception{
ResumableSub_vipresult rsub = new ResumableSub_vipresult(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as ResumableSub_payresult but against ActivVipCheck.php, where success is a body
 * containing the character 3 anywhere.
 */
public static class ResumableSub_vipresult extends BA.ResumableSub {
public ResumableSub_vipresult(mybookact parent) {
this.parent = parent;
}
httpjob _j = null;
httpjob _job = null;
mybookact parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",mybookact.getObject());
_j._poststring(_serverurl+"ActivVipCheck.php","auth="+_authkey);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 13;
return;

case 1:
this.state = 12;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
Common.LogImpl("",_job._getstring(),0);
break;

case 4:
this.state = 9;
if (_job._getstring().contains("3")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
Common.LogImpl("","",0);
_showpromptdialog("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642","\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
break;

case 8:
this.state = 9;
Common.Msgbox(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642 \u0646\u0628\u0648\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),true);
break;

case 12:
this.state = -1;
break;

case 13:
this.state = 1;
_job = (httpjob) result[0];
break;

default:
break;
            }
        }
    }
}
}
