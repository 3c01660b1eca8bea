/*
 * Runs an Android screen that lists the comments and ratings stored for the network chosen in
 * gostareshact, and lets the user post a new one from a panel that slides in. The Android
 * lifecycle callbacks pass their events into the BA runtime, which calls the static underscore
 * subs further down. Every one of those subs reaches the widgets through the shared mostCurrent
 * instance. On create the list comes from a per-network file in internal storage if that file
 * exists, and from a server POST otherwise. The list view's callbacks read _commentlist. Network
 * calls run as resumable state machines that pause on the jobdone and msgbox_result events.
 */
package ir.landalin.medwork;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.student.PersianDate;

import b4a.example.dateutils;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import de.amberhome.navdrawer.NavigationDrawer;

import flm.b4a.ratingbar.RatingBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

public class gostareshnazaratact extends Activity implements B4AActivity{
	/**
	 * Points at the instance in the foreground. onCreate and onResume set it and onPause clears
	 * it. Every static sub below dereferences it, so those subs must only run while an instance is
	 * live.
	 */
	public static gostareshnazaratact mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it for each new
	 * instance, so each one waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. afterFirstLayout
	 * passes it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and shared by all later instances.
	 * Events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout
	 * runs, and onResume relies on that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate, which requests a window without a title and sets the
	 * fullscreen flag before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one old instance is kept.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs once per instance. Null
     * means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public NavigationDrawer _navigationdrawer = null;
public PanelWrapper _mainpanel = null;
public ScrollViewWrapper _scrollviewrm = null;
public PanelWrapper _panelrmback = null;
public JSONParser _jsonparser = null;
/**
 * Backs the list view. Each element is a map read with the keys name, date, comment and rate in
 * _com_layout_onbindviewholder.
 */
public List _commentlist = null;
/**
 * Opened on a file named after gostareshact._networkid. It holds one object at position 1: a map
 * whose "List1" entry is the comment list.
 */
public RandomAccessFile _cachefile = null;
public PanelWrapper _itempanel = null;
public StringUtils _stringutils = null;
public RatingBar _rbballs = null;
public Hitex_PromptDialog _promptdialog = null;
public Hitex_LayoutView _com_layout = null;
public LabelWrapper _labshabake = null;
public LabelWrapper _labxname = null;
public LabelWrapper _labxdate = null;
public RatingBar _rbxballs = null;
public LabelWrapper _labxcom = null;
public PanelWrapper _panelback = null;
public PanelWrapper _panelit = null;
public EditTextWrapper _editname = null;
public EditTextWrapper _editcomment = null;
/**
 * Last rating-bar value, truncated to int by _rbballs_changed and sent as the rate field. _globals
 * resets it to 0 on each creation.
 */
public static int _ratingvalue = 0;
public LabelWrapper _labeno = null;
public PanelWrapper _panelov = null;
public dateutils _dateutils = null;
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
/**
 * Prefix for the server script names. _process_globals sets it once per process.
 */
public static String _baseurl = "";
public static RuntimePermissions _runtimepermissions = null;

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such as a
 * missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its hook subs and records
		// the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.gostareshnazaratact");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// When processBA already exists, an older instance saved by onPause is finished here,
			// unless it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gostareshnazaratact).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume, so events
        // are not treated as foreground before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which happens a few lines
		// below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared weak reference so nothing uses the previous instance's activity
        // runtime before afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
	 * measured pixel size and runs afterFirstLayout exactly once. It stops early if creation
	 * already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixing width and height to the measured values keeps later percentage-based sizing
			// tied to this first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime, wraps the activity, runs process globals and then globals, and
	 * raises activity_create followed by activity_resume. It returns at once if another instance
	 * became current while waiting for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.gostareshnazaratact");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, CREATE passes the runtime
        // objects, and the activity wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.gostareshnazaratact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create, because _activity_create uses the wrappers it
        // creates (item panel, cache file, list).
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gostareshnazaratact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused another instance to become current, this one skips raising
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gostareshnazaratact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with items added during create. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
		     try {
		    	 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		     } catch (Exception e) {
		    	e.printStackTrace();
		     }
        }
    }
    /**
     * Menu items collect here in the order added. onCreateOptionsMenu turns them into real menu
     * entries.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			// Event names are lowercased with BA.cul, so a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id goes to activity_actionbarhomeclick and counts as handled. Every other id
    // goes to the default handling.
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
/**
 * activity_windowfocuschanged is raised only if such a sub exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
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
		return gostareshnazaratact.class;
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key. A false result for the
     * back key finishes the activity, and false for any other key returns false so the caller
     * passes it on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // Hooks get first refusal. With a keypress sub, back on API 18 and later is deferred
            // through the handler and reported as consumed at once. Other keys are handled
            // synchronously and fall through to super when not consumed.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Like onKeyDown but without deferral. A null or true result from activity_keyup consumes the
     * key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if creation has not finished (_activity null) or this is not the current
     * instance. Otherwise it dismisses message boxes, raises activity_pause with isFinishing,
     * clears mostCurrent, and keeps a weak reference for the next onCreate when not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (gostareshnazaratact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this the current instance. The resume event is posted only when activityBA exists;
     * during first creation afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs later on the handler. It compares the saved weak reference with mostCurrent at run
     * time, so a pause that happened after posting stops the resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			gostareshnazaratact mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gostareshnazaratact) Resume **");
		    if (mc != mostCurrent)
                    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals below, which recreates every view wrapper for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, pairing each name with grantResults[i]
     * == 0 (granted). The two arrays are indexed together and are expected to have the same
     * length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the drawer and main layout, prepares the item panel hidden, and sets the header label. It
 * then fills _commentlist from the cache file if one exists and calls _loadnazar otherwise.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Map _m = null;
_initdrawer();
mostCurrent._itempanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._itempanel.setVisible(Common.False);
// Header text is a fixed prefix followed by gostareshact._networkname.
mostCurrent._labshabake.setText(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0628\u0647\u062f\u0627\u0634\u062a \u0648 \u062f\u0631\u0645\u0627\u0646 "+gostareshact._networkname));
// the comments of each network are cached in a file named after its id
if (File.Exists(File.getDirInternal(),""+BA.NumberToString(gostareshact._networkid))) { 
// Reads the object at position 1, the map written by _loadnazar, and takes its "List1" entry as
// the list.
mostCurrent._cachefile.Initialize(File.getDirInternal(),""+BA.NumberToString(gostareshact._networkid),Common.False);
_m = new Map();
_m.Initialize();
_m.setObject((Map.MyMap)(mostCurrent._cachefile.ReadB4XObject((long) (1))));
mostCurrent._cachefile.Close();
mostCurrent._commentlist.Initialize();
mostCurrent._commentlist.Clear();
mostCurrent._commentlist.setObject((java.util.List)(_m.Get((Object)("List1"))));
// Displays the list view. Its count and bind callbacks below read _commentlist.
mostCurrent._com_layout.Show();
 }else {
// With no cache file the list is downloaded. When a cache file exists, create makes no server
// request.
_loadnazar();
 };
return "";
}
/**
 * For back while the item panel is visible, it slides the panel down, hides and detaches it, and
 * hides the overlay. Otherwise it finishes the activity. Back is always consumed; other keys
 * return false, so onKeyDown falls through to super.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._itempanel.getVisible()==Common.True) { 
// Animates over 600 ms to top = twice panelback's height (below its bottom), width = panelback
// width minus 10dip, and height = 50% of the screen width.
mostCurrent._itempanel.SetLayoutAnimated((int) (600),Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelback.getHeight()*2),(int) (mostCurrent._panelback.getWidth()-Common.DipToCurrent((int) (10))),Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._itempanel.SetVisibleAnimated((int) (1000),Common.False);
// Detaching the panel lets _labnewcom_click add it to panelback again on the next open.
mostCurrent._itempanel.RemoveView();
mostCurrent._panelov.setVisible(Common.False);
 }else {
mostCurrent._activity.Finish();
 }; 
if (true) return Common.True;
 };
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The list view shows exactly as many rows as _commentlist holds.
 */
public static int  _com_layout_getitemcount() throws Exception{
if (true) return mostCurrent._commentlist.getSize();
return 0;
}
/**
 * Child 0 of the item layout is an inner panel whose children 0 to 3 are the name label, date
 * label, rating bar and text label. These indices must match the GostareshNazaPagetemp layout.
 */
public static String  _com_layout_onbindviewholder(PanelWrapper _itemlayout,int _position) throws Exception{
PanelWrapper _ri = null;
LabelWrapper _com_name = null;
LabelWrapper _com_date = null;
RatingBar _rbit = null;
LabelWrapper _com_text = null;
Map _x = null;
String _dates = "";
int _y = 0;
int _m = 0;
int _d = 0;
PersianDate _pdt = null;
_ri = new PanelWrapper();
_ri.setObject((android.view.ViewGroup)(_itemlayout.GetView((int) (0)).getObject()));
_com_name = new LabelWrapper();
_com_name.setObject((android.widget.TextView)(_ri.GetView((int) (0)).getObject()));
_com_date = new LabelWrapper();
_com_date.setObject((android.widget.TextView)(_ri.GetView((int) (1)).getObject()));
_rbit = new RatingBar();
_rbit.setObject((android.view.ViewGroup)(_ri.GetView((int) (2)).getObject()));
_com_text = new LabelWrapper();
_com_text.setObject((android.widget.TextView)(_ri.GetView((int) (3)).getObject()));
_x = new Map();
_x.Initialize();
_x.Clear();
// Each row's map is taken from _commentlist at the bound position.
_x.setObject((Map.MyMap)(mostCurrent._commentlist.Get(_position)));
_com_name.setText(BA.ObjectToCharSequence(_x.Get((Object)("name"))));
_dates = BA.ObjectToString(_x.Get((Object)("date")));
Common.LogImpl("",_dates,0);
_y = 0;
_m = 0;
_d = 0;
// the date is laid out as yyyy?mm?dd
_y = (int)(Double.parseDouble(_dates.substring((int) (0),(int) (4))));
_m = (int)(Double.parseDouble(_dates.substring((int) (5),(int) (7))));
_d = (int)(Double.parseDouble(_dates.substring((int) (8),(int) (10))));
Common.LogImpl("",BA.NumberToString(_y),0);
Common.LogImpl("",BA.NumberToString(_m),0);
Common.LogImpl("",BA.NumberToString(_d),0);
_pdt = new PersianDate();
// The date is formatted by PersianDate with "/" separators and then passed through
// _topersiandigits.
_com_date.setText(BA.ObjectToCharSequence(_topersiandigits(_pdt.getDate(_y,_m,_d,"/"))));
_com_text.setText(BA.ObjectToCharSequence(_x.Get((Object)("comment"))));
_rbit.setRating((float) (BA.ObjectToNumber(_x.Get((Object)("rate")))));
// Text height is the measured text height plus 20dip, with a minimum of 80dip. Date and rating sit
// 8dip below the text, the inner panel ends 10dip below the date, and the row 20dip below it. For
// example, at density 1 with text top 40 and a 30 px date: 100 measured gives height 120, so date
// top = 168 and row height = 218.
_com_text.setHeight((int) (mostCurrent._stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_com_text.getObject()),BA.ObjectToCharSequence(_com_text.getText()))+Common.DipToCurrent((int) (20))));
if (_com_text.getHeight()<Common.DipToCurrent((int) (80))) { 
_com_text.setHeight(Common.DipToCurrent((int) (80)));};
_com_date.setTop((int) (_com_text.getTop()+_com_text.getHeight()+Common.DipToCurrent((int) (8))));
_rbit.setTop((int) (_com_text.getTop()+_com_text.getHeight()+Common.DipToCurrent((int) (8))));
_ri.setHeight((int) (_com_date.getTop()+_com_date.getHeight()+Common.DipToCurrent((int) (10))));
_itemlayout.setHeight((int) (_com_date.getTop()+_com_date.getHeight()+Common.DipToCurrent((int) (20))));
return "";
}
/**
 * Loads the row template once per view holder at 190dip. The star bitmaps are set here, and
 * _com_layout_onbindviewholder later resizes each row to fit its text.
 */
public static String  _com_layout_oncreateviewholder(PanelWrapper _itemlayout,int _viewgrouptags) throws Exception{
PanelWrapper _ri = null;
RatingBar _rbit = null;
CanvasWrapper.BitmapWrapper _star = null;
CanvasWrapper.BitmapWrapper _staroff = null;
_itemlayout.LoadLayout("GostareshNazaPagetemp",mostCurrent.activityBA);
_itemlayout.setHeight(Common.DipToCurrent((int) (190)));
_ri = new PanelWrapper();
_ri.setObject((android.view.ViewGroup)(_itemlayout.GetView((int) (0)).getObject()));
_rbit = new RatingBar();
_rbit.setObject((android.view.ViewGroup)(_ri.GetView((int) (2)).getObject()));
_star = new CanvasWrapper.BitmapWrapper();
_star = Common.LoadBitmap(File.getDirAssets(),"star.png");
_staroff = new CanvasWrapper.BitmapWrapper();
_staroff = Common.LoadBitmap(File.getDirAssets(),"staroff.png");
// The bar gets a full star, no middle image, and an empty star. Forcing the item width to the
// bar's height keeps each star square.
_rbit.SetBitmaps(_star,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),_staroff);
_rbit.ForceItemWidth(_rbit.getHeight());
return "";
}
/**
 * Replaces each ASCII digit i (0 to 9) with the character at index i of the ten-character table.
 * For example, in "12", '1' becomes table[1] and '2' becomes table[2]. Non-digit characters are
 * left unchanged.
 */
public static String  _topersiandigits(String _str) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (9);
// A general stepped loop. With step 1 and limit 9 it visits i = 0 to 9 inclusive.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_str = _str.replace(BA.NumberToString(_i),"\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,(int) (_i+1)));
 }
};
if (true) return _str;
return "";
}
/**
 * Gives every view and helper field a fresh, empty wrapper for the new instance, and resets the
 * rating to 0. Layout loading and the Initialize calls later bind them.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new NavigationDrawer();
mostCurrent._mainpanel = new PanelWrapper();
mostCurrent._scrollviewrm = new ScrollViewWrapper();
mostCurrent._panelrmback = new PanelWrapper();
mostCurrent._jsonparser = new JSONParser();
mostCurrent._commentlist = new List();
mostCurrent._cachefile = new RandomAccessFile();
mostCurrent._itempanel = new PanelWrapper();
mostCurrent._stringutils = new StringUtils();
mostCurrent._rbballs = new RatingBar();
mostCurrent._promptdialog = new Hitex_PromptDialog();
mostCurrent._com_layout = new Hitex_LayoutView();
mostCurrent._labshabake = new LabelWrapper();
mostCurrent._labxname = new LabelWrapper();
mostCurrent._labxdate = new LabelWrapper();
mostCurrent._rbxballs = new RatingBar();
mostCurrent._labxcom = new LabelWrapper();
mostCurrent._panelback = new PanelWrapper();
mostCurrent._panelit = new PanelWrapper();
mostCurrent._editname = new EditTextWrapper();
mostCurrent._editcomment = new EditTextWrapper();
_ratingvalue = 0;
mostCurrent._labeno = new LabelWrapper();
mostCurrent._panelov = new PanelWrapper();
return "";
}
/**
 * Starts the submit state machine. It runs synchronously until its first wait, then returns to the
 * click handler.
 */
public static void  _labelsabt_click() throws Exception{
ResumableSub_Labelsabt_Click rsub = new ResumableSub_Labelsabt_Click(null);
rsub.resume(processBA, null);
}
// Sends the entered comment and rating to the server, then reloads the list.
public static class ResumableSub_Labelsabt_Click extends BA.ResumableSub {
public ResumableSub_Labelsabt_Click(gostareshnazaratact parent) {
this.parent = parent;
}
/**
 * Fields hold locals across suspensions. The loop below switches on state, and each return
 * suspends until WaitFor calls resume again with a result array.
 */
gostareshnazaratact parent;
String _usertell = "";
Map _m = null;
httpjob _j = null;
httpjob _job = null;
int _result1 = 0;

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
this.state = 4;
// A comment shorter than 3 characters leads to state 3. That state shows a warning, focuses the
// comment field, and returns without being resumed, so nothing is sent.
if (mostCurrent._editcomment.getText().length()<3) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_showprompt("","\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0646\u0638\u0631 \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0628\u0641\u0631\u0645\u0627\u06cc\u06cc\u062f",mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
mostCurrent._editcomment.RequestFocus();
return;

case 4:
this.state = 5;
// Shows a progress dialog that cannot be cancelled. States 21 and 23 hide it again.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),Common.False);
_usertell = "";
break;

case 5:
this.state = 8;
// If an internal file "logo.png" exists, it is read as a key/value map and its "num" value becomes
// usertell. Otherwise usertell stays empty.
if (File.Exists(File.getDirInternal(),"logo.png")) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
_m = new Map();
_m.Initialize();
_m = File.ReadMap(File.getDirInternal(),"logo.png");
_usertell = BA.ObjectToString(_m.Get((Object)("num")));
break;

case 8:
this.state = 9;
_j = new httpjob();
_j._initialize(processBA,"",gostareshnazaratact.getObject());
// Sends a form body with usertell, id, name, comment and rate. Only name and comment are
// URL-encoded as UTF8; usertell and id are sent as they are.
_j._poststring(_baseurl+"gostareshAddcomment.php","usertell="+_usertell+"&id="+BA.NumberToString(gostareshact._networkid)+"&name="+mostCurrent._stringutils.EncodeUrl(mostCurrent._editname.getText(),"UTF8")+"&comment="+mostCurrent._stringutils.EncodeUrl(mostCurrent._editcomment.getText(),"UTF8")+"&rate="+BA.NumberToString(_ratingvalue));
// Suspends until jobdone fires for _j. State 29 then stores the delivered job in _job, logs its
// error message, and continues at state 9.
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 29;
return;

case 9:
this.state = 28;
// When the job succeeded, the response text must contain "inserok" to count as saved. Any other
// text shows the same error box as a failed request.
if (_j._success) { 
this.state = 11;
}else {
this.state = 23;
}
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 21;
if (_job._getstring().contains("inserok")) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 21;
// After saving, it closes the panel with the same animation as the back key and reloads the list
// from the server.
_showprompt("","\u0646\u0638\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f",mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
mostCurrent._itempanel.SetLayoutAnimated((int) (600),Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelback.getHeight()*2),(int) (mostCurrent._panelback.getWidth()-Common.DipToCurrent((int) (10))),Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._itempanel.SetVisibleAnimated((int) (1000),Common.False);
mostCurrent._itempanel.RemoveView();
mostCurrent._panelov.setVisible(Common.False);
_loadnazar();
break;

case 16:
this.state = 17;
// Waits for the error box to close. State 30 stores the response in _result1, and both response
// branches just continue to hide the progress dialog.
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
return;

case 17:
this.state = 20;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 28;
Common.ProgressDialogHide();
break;

case 23:
this.state = 24;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 31;
return;

case 24:
this.state = 27;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
break;

// Every path that finishes the run, whether success, rejected text or failed request, passes
// through here and releases the job.
case 28:
this.state = -1;
_j._release();
break;

// Resume point for jobdone. result[0] is the completed job.
case 29:
this.state = 9;
_job = (httpjob) result[0];
Common.LogImpl("",_job._errormessage,0);
break;

// Resume points for msgbox_result. result[0] is the dialog response code.
case 30:
this.state = 17;
this._result1 = (Integer) result[0];
break;

case 31:
this.state = 24;
this._result1 = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Events named in WaitFor are delivered to the waiting resumable sub as its result array.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the download state machine, which runs until its first wait.
 */
public static void  _loadnazar() throws Exception{
ResumableSub_loadnazar rsub = new ResumableSub_loadnazar(null);
rsub.resume(processBA, null);
}
// Downloads the comments of the current network and caches them.
public static class ResumableSub_loadnazar extends BA.ResumableSub {
public ResumableSub_loadnazar(gostareshnazaratact parent) {
this.parent = parent;
}
/**
 * Fields keep the request, the delivered job, the cache map and the dialog response between
 * suspensions.
 */
gostareshnazaratact parent;
httpjob _j = null;
httpjob _job = null;
Map _mx = null;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",gostareshnazaratact.getObject());
// Posts only the network id. State 17 receives the job, logs its error message and continues at
// state 1.
_j._poststring(_baseurl+"gostareshLoadComment.php","id="+BA.NumberToString(gostareshact._networkid));
Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
mostCurrent._commentlist.Initialize();
// The response must be a top-level JSON array. NextArray replaces _commentlist with the parsed
// list.
mostCurrent._jsonparser.Initialize(_job._getstring());
mostCurrent._commentlist = mostCurrent._jsonparser.NextArray();
break;

case 4:
this.state = 9;
// An empty array skips the cache write and Show, and leaves _labeno as it is. Either way, state 9
// hides any progress dialog.
if (mostCurrent._commentlist.getSize()>0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
mostCurrent._labeno.setVisible(Common.False);
// The cache is opened before the list is replaced. It stores the map {"List1": list} at position
// 1, the same shape _activity_create reads. For example, a response [a, b, [c1, c2]] leaves
// _commentlist as [c1, c2].
mostCurrent._cachefile.Initialize(File.getDirInternal(),""+BA.NumberToString(gostareshact._networkid),Common.False);
// the comments are the last element of the returned array
mostCurrent._commentlist.setObject((java.util.List)(mostCurrent._commentlist.Get(mostCurrent._commentlist.getSize()-1)));
_mx = new Map();
_mx.Initialize();
_mx.Put((Object)("List1"),(Object)(mostCurrent._commentlist.getObject()));
mostCurrent._cachefile.WriteB4XObject(_mx.getObject(),(long) (1));
mostCurrent._cachefile.Close();
// Redisplays the list view with the new _commentlist.
mostCurrent._com_layout.Show();
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 16;
Common.ProgressDialogHide();
break;

// For a failed request, it hides progress and waits for the error box. State 18 stores the
// response, and the run ends at state 16, which releases the job.
case 11:
this.state = 12;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;

case 12:
this.state = 15;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
break;

case 16:
this.state = -1;
_j._release();
break;

case 17:
this.state = 1;
_job = (httpjob) result[0];
Common.LogImpl("",_job._errormessage,0);
break;

case 18:
this.state = 12;
this._result1 = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * When the item panel is hidden, it shows the overlay, adds the panel below panelback's bottom,
 * reloads its layout, and animates it over 1000 ms to top = 25% of the screen width and height =
 * 375dip. Otherwise it hides the panel and animates it visible again.
 */
public static String  _labnewcom_click() throws Exception{
ColorDrawable _col = null;
CanvasWrapper.BitmapWrapper _star = null;
CanvasWrapper.BitmapWrapper _staroff = null;
if (mostCurrent._itempanel.getVisible()==Common.False) { 
mostCurrent._panelov.setVisible(Common.True);
mostCurrent._panelback.AddView((android.view.View)(mostCurrent._itempanel.getObject()),Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelback.getHeight()*2),(int) (mostCurrent._panelback.getWidth()-Common.DipToCurrent((int) (20))),Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// Clearing the panel before LoadLayout stops a second copy of GostareshNazarItem from stacking on
// a later open. The loaded layout supplies the views styled below.
mostCurrent._itempanel.RemoveAllViews();
mostCurrent._itempanel.LoadLayout("GostareshNazarItem",mostCurrent.activityBA);
mostCurrent._itempanel.setVisible(Common.True);
mostCurrent._itempanel.SetLayoutAnimated((int) (1000),Common.DipToCurrent((int) (10)),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._panelback.getWidth()-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (375)));
mostCurrent._panelit.setHeight(Common.DipToCurrent((int) (370)));
_col = new ColorDrawable();
// White fill, corner radius 5 and border width 0. The same drawable is used as the background of
// both edit fields.
_col.Initialize2(Colors.White,(int) (5),(int) (0),(int) (0));
mostCurrent._editname.setBackground(_col.getObject());
mostCurrent._editcomment.setBackground(_col.getObject());
_star = new CanvasWrapper.BitmapWrapper();
_star = Common.LoadBitmap(File.getDirAssets(),"star.png");
_staroff = new CanvasWrapper.BitmapWrapper();
_staroff = Common.LoadBitmap(File.getDirAssets(),"staroff.png");
mostCurrent._rbballs.SetBitmaps(_star,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),_staroff);
mostCurrent._rbballs.ForceItemWidth(mostCurrent._rbballs.getHeight());
 }else {
mostCurrent._itempanel.setVisible(Common.False);
mostCurrent._itempanel.SetVisibleAnimated((int) (1000),Common.True);
 };
return "";
}
/**
 * Opens the drawer from the right edge, the side it was created on.
 */
public static String  _lbmenu_click() throws Exception{
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Creates a right-side drawer 75% of the screen wide. It fills it with a 10%-high header label and
 * a menu list of icon rows and divider rows, then puts the main panel, loaded with GostareshNazar,
 * in the content area.
 */
public static String  _initdrawer() throws Exception{
ListViewWrapper _menulist = null;
LabelWrapper _img = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._navigationdrawer.getNavigationPanel().setColor(Colors.ARGB(150,(int) (236),(int) (239),(int) (241)));
_menulist = new ListViewWrapper();
_menulist.Initialize(mostCurrent.activityBA,"lv1");
_menulist.setColor(Colors.DarkGray);
_img = new LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_img.setText(BA.ObjectToCharSequence("medwork"));
_img.setTextSize((float) (20));
_img.setTextColor(Colors.White);
_img.setGravity(Gravity.CENTER);
_img.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_img.setColor((int) (0xffff415c));
// Each row's return value (0 to 8 and 10) is what _lv1_itemclick switches on. The divider rows
// return 500 and 9.
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"home.png").getObject(),(int) (0));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"news.png").getObject(),(int) (1));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"social.png").getObject(),(int) (2));
// divider
_menulist.AddSingleLine2(BA.ObjectToCharSequence(""),(int) (500));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"whospital.png").getObject(),(int) (3));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"whospi.png").getObject(),(int) (4));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wdoctor.png").getObject(),(int) (5));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wbookstore.png").getObject(),(int) (6));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wapp.png").getObject(),(int) (7));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),BA.ObjectToCharSequence(""),Common.LoadBitmap(File.getDirAssets(),"wdastor.png").getObject(),(int) (8));
// divider
_menulist.AddSingleLine2(BA.ObjectToCharSequence(""),(int) (9));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.Null),(int) (10));
// These layout settings apply to every two-line row in the list.
_menulist.getTwoLinesAndBitmap().ImageView.SetLayout(Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_menulist.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (45)));
_menulist.getSingleLineLayout().setItemHeight(Common.DipToCurrent((int) (20)));
_menulist.getSingleLineLayout().Label.setTop(Common.DipToCurrent((int) (10)));
_menulist.getSingleLineLayout().Label.setColor((int) (0xff878787));
_menulist.getSingleLineLayout().Label.setHeight(Common.DipToCurrent((int) (1)));
// first row label
_lbl = new LabelWrapper();
// Row text is right-aligned and its label is moved 75dip to the left with a 5dip right padding.
// The second label is moved 70dip.
_lbl = _menulist.getTwoLinesAndBitmap().Label;
_lbl.setGravity(Gravity.RIGHT);
_lbl.setLeft((int) (_lbl.getLeft()-Common.DipToCurrent((int) (75))));
_lbl.setTop(Common.DipToCurrent((int) (7)));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0))});
_lbl.setTextColor(Colors.White);
_lbl.setTextSize((float) (16));
_lbl.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
// second row label
_lbl2 = new LabelWrapper();
_lbl2 = _menulist.getTwoLinesAndBitmap().SecondLabel;
_lbl2.setGravity(Gravity.TOP);
_lbl2.setLeft((int) (_lbl2.getLeft()-Common.DipToCurrent((int) (70))));
_lbl2.setTop(Common.DipToCurrent((int) (16)));
_lbl2.setTextColor(Colors.White);
_lbl2.setTextSize((float) (9));
_lbl2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
// The header spans the top 10% of the height and is 100%x minus 80dip wide. The menu list fills
// the height from 10% to 100% at 75% width.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (80))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_menulist.getObject()),(int) (0),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
// A 10dip edge area on the right is where a swipe opens the drawer.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,Common.DipToCurrent((int) (10)));
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._navigationdrawer.getContentPanel().AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The main panel is sent behind other content before the screen layout is loaded into it.
mostCurrent._mainpanel.SendToBack();
mostCurrent._mainpanel.LoadLayout("GostareshNazar",mostCurrent.activityBA);
mostCurrent._mainpanel.setColor(Colors.RGB((int) (234),(int) (234),(int) (234)));
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt returns the position of the value in the listed cases, so value 10 maps to
// case 9 (aboutact). Divider values 9 and 500 are not listed and fall to default.
switch (BA.switchObjectToInt(_value,0,1,2,3,4,5,6,7,8,10)) {
case 0: {
Common.StartActivity(processBA,mainact.getObject());
 break; }
case 1: {
Common.StartActivity(processBA,contactact.getObject());
 break; }
case 2: {
Common.StartActivity(processBA,socialact.getObject());
 break; }
case 3: {
Common.StartActivity(processBA,bimarestanact.getObject());
 break; }
case 4: {
Common.StartActivity(processBA,gostareshact.getObject());
 break; }
case 5: {
Common.StartActivity(processBA,pezeshkanact.getObject());
 break; }
case 6: {
Common.StartActivity(processBA,bookact.getObject());
 break; }
case 7: {
Common.StartActivity(processBA,applicatinsact.getObject());
 break; }
case 8: {
Common.StartActivity(processBA,dastoract.getObject());
 break; }
case 9: {
Common.StartActivity(processBA,aboutact.getObject());
 break; }
default:
 break;
}
;
// The drawer closes after every row click, including divider rows.
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * The sender is cast to the dialog that was clicked. The type checks have empty bodies, so every
 * click ends by dismissing the shared dialog.
 */
public static String  _pd_click() throws Exception{
Hitex_PromptDialog _pd = null;
_pd = new Hitex_PromptDialog();
_pd.setObject((PromptDialog)(Common.Sender(mostCurrent.activityBA)));
if (_pd.getDialogType()==_pd.DIALOG_TYPE_INFO) { 
 };
if (_pd.getDialogType()==_pd.DIALOG_TYPE_SUCCESS) { 
 };
mostCurrent._promptdialog.Dismiss();
return "";
}
/**
 * The rating is truncated, so 3.5 becomes 3 and 0.5 becomes 0.
 */
public static String  _rbballs_changed(float _value) throws Exception{
_ratingvalue = (int) (_value);
return "";
}
/**
 * Reinitializes the shared dialog on each call with the event prefix "pd", which matches
 * _pd_click. The iran.ttf typeface is applied after Show: bold for the title and regular for the
 * content.
 */
public static String  _showprompt(String _title,String _message,int _dialogtype) throws Exception{
TypefaceWrapper _tf = null;
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"pd");
mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_title));
mostCurrent._promptdialog.setDialogType(_dialogtype);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_message));
mostCurrent._promptdialog.setAnimationEnable(Common.True);
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence(""));
mostCurrent._promptdialog.Show();
_tf = new TypefaceWrapper();
_tf.setObject(TypefaceWrapper.LoadFromAssets("iran.ttf"));
mostCurrent._promptdialog.getTitleLable().setTypeface(TypefaceWrapper.CreateNew((android.graphics.Typeface)(_tf.getObject()),TypefaceWrapper.STYLE_BOLD));
mostCurrent._promptdialog.getContentLable().setTypeface((android.graphics.Typeface)(_tf.getObject()));
return "";
}
/**
 * Runs once per process. It sets _baseurl from the byte data and creates the runtime-permissions
 * helper.
 */
public static String  _process_globals() throws Exception{
_baseurl = BA.__b(new byte[]{},(int) (196342));
_runtimepermissions = new RuntimePermissions();
return "";
}
}
