/*
 * Runs the app's main screen as an Android activity hosted by B4A. The lifecycle callbacks at the
 * top create or reuse the shared process BA, wait until the root layout has a size, and then raise
 * activity_create, activity_resume, activity_pause, key, menu and permission events into the
 * static subs below. Those subs build a right-side navigation drawer whose rows and panels open
 * the app's other activities, and they keep a launch counter in the internal file Col1. When the
 * counter passes 5 and java.cs exists, they fetch the device advertising ID on a background
 * thread, post the stored number to the server's ActivationCheck.php, and delete java.cs when the
 * reply differs from that ID. On resume they show an update dialog, and open a browser on a
 * positive answer, when updateRequired is set or version.txt records a version code at least as
 * high as the installed one.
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
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class mainact extends Activity implements B4AActivity{
	/**
	 * Set to the instance in front. onCreate and onResume set it and onPause clears it to null, so
	 * static subs reach views through it and must tolerate it being replaced.
	 */
	public static mainact mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width and called afterFirstLayout. onCreate
	 * resets it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Holds the map read from the internal file logo.png. Its num entry is sent to the server in
	 * checkactivity.
	 */
	public static Map logoMap = null;
    public static String logoNum = "";
    /**
     * Read by activity_resume. When true, the update dialog is shown and the current version code
     * is written to version.txt.
     */
    public static boolean updateRequired = false;
    /**
     * Prefix for the activation check request, set in _process_globals.
     */
    public static String serverUrl = "";
    /**
     * Set from the advertising ID lookup before checkactivity runs, and compared there with the
     * server reply. _globals resets it on each create.
     */
    public static String advertisingId = "";
	BALayout layout;
	/**
	 * One BA per process, created by the first onCreate and reused by later instances, so events
	 * raised through it reach the static subs whichever instance is current.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused, unfinished instance, so that a newly created one can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists for activity_keypress, looked up only on the first key
     * press.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy caching for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public NavigationDrawer _navigationdrawer = null;
public PanelWrapper _mainpanel = null;
public ScrollViewWrapper _scrollviewrm = null;
public PanelWrapper _panelrmback = null;
public ScrollViewWrapper _scrollview1 = null;
public PanelWrapper _panelbk = null;
public dateutils _dateutils = null;
public ir.landalin.medwork.main _main = null;
public ir.landalin.medwork.gostareshact _gostaresh = null;
public ir.landalin.medwork.bookact _book = null;
public ir.landalin.medwork.newbookact _newbook = null;
public ir.landalin.medwork.activationact _activation = null;
public ir.landalin.medwork.aboutact _about = null;
public ir.landalin.medwork.agahijadidact _agahijadid = null;
public ir.landalin.medwork.applicatinsact _applicatins = null;
public ir.landalin.medwork.bimarestanact _bimarestan = null;
public ir.landalin.medwork.bookreaderact _bookreader = null;
public ir.landalin.medwork.contactact _contact = null;
public ir.landalin.medwork.cropimageact _cropimage = null;
public ir.landalin.medwork.cropimageact2 _cropimage2 = null;
public ir.landalin.medwork.dastoract _dastor = null;
public ir.landalin.medwork.firebasemessaging _firebasemessaging = null;
public ir.landalin.medwork.gostareshnazaratact _gostareshnazarat = null;
public ir.landalin.medwork.myagahiact _myagahi = null;
public ir.landalin.medwork.mybookact _mybook = null;
public ir.landalin.medwork.myservice _myservice = null;
public ir.landalin.medwork.notifyopenagahi _notifyopenagahi = null;
public ir.landalin.medwork.pay _pay = null;
public ir.landalin.medwork.pay2 _pay2 = null;
public ir.landalin.medwork.payactivation _payactivation = null;
public ir.landalin.medwork.paybook _paybook = null;
public ir.landalin.medwork.paybook2 _paybook2 = null;
public ir.landalin.medwork.pezeshkanact _pezeshkan = null;
public ir.landalin.medwork.showagahiact _showagahi = null;
public ir.landalin.medwork.showallbookact _showallbook = null;
public ir.landalin.medwork.showbookact _showbook = null;
public ir.landalin.medwork.socialact _social = null;
public ir.landalin.medwork.splashact _splash = null;
public ir.landalin.medwork.starter _starter = null;
public ir.landalin.medwork.utils _utils = null;
public ir.landalin.medwork.httputils2service _httputils2service = null;
 /**
  * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
  * failure, including a missing class or method, is rethrown unchecked.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
       @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made current first so WaitForLayout and afterFirstLayout can tell whether this instance
        // is still the one to build.
        mostCurrent = this;
		// The first instance in a process creates processBA, loads its event subs from this class
		// and records the display density used for scaling. Later instances skip this and instead
		// finish an older instance left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.mainact");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Guards against finishing this same object when it is recorded as previousOne and
			// created again.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainact).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume, so events are not
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title and full-screen
		// settings come ahead of setting the layout below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Clears the activity BA reference left by a former instance. afterFirstLayout sets it
		// again once the new activityBA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until Android measures it, so WaitForLayout polls for it. When
        // StarterHelper.startFromActivity returns true, the first poll is posted here after 5 ms;
        // wl is also handed to the helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler and reposts itself every 5 ms while the root layout's width is 0.
	 * It then pins the layout params to the measured height and width and builds the screen once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Prevents a second build when more than one queued run reaches this point.
			if (afterFirstLayout)
				return;
			// Stops if the activity was paused meanwhile, since onPause sets mostCurrent to null.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout at its first measured size, so later layout passes keep the size
			// the views were built for.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity side once the layout is sized. It creates activityBA and the activity
	 * wrapper, runs process and activity globals, and then raises activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was awaited; only that one
        // builds.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.mainact");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events hand the objects to the runtime before the
        // wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.mainact", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before initializeGlobals, because _globals and
        // activity_create use the static fields they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mainact) Create, isFirst = " + isFirst + " **");
        // activity_create is a resumable sub. Raising it returns at its first WaitFor, so the
        // resume below may run before the create sequence finishes.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or replaced this one; in that case
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mainact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	
	/**
	 * Called while the screen is built. Items keep their insertion order and are shown by
	 * onCreateOptionsMenu.
	 */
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				// Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied to items flagged addToBar on
				// API 11 and later.
				java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				m.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises its lower-cased event name plus _click; for example, an event name
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button enabled in onCreateOptionsMenu arrives as android.R.id.home and is routed to
    // activity_actionbarhomeclick.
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
    // Always returns true so the menu stays available, whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards to any onstart hook; no event sub is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards to any onstop hook; no event sub is raised.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, with the focus flag as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as the sender.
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
     * Returns the class, used as the target of JavaObject calls and as the module passed to
     * httpjob.
     */
    public static Class<?> getObject() {
		return mainact.class;
	}
    /**
     * Runs the activity_keypress sub for a key code, either at once through runDirectly or later
     * on the main handler through run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result counts as consumed. With false, the back key calls finish and
            // still returns true, while any other key returns false for default handling.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Hooks get the key first. After that, activity_keypress, if it exists, decides whether the
     * key is consumed.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, a back press is handled later by posting HandleKeyDelayed. True
			// is returned at once, so the system does not act on the key before the sub has
			// answered.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older versions, get the sub's answer immediately; false
				// falls through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same pattern as onKeyDown without the delayed path: a null or true answer from
		// activity_keyup consumes the event.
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
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has built _activity, or when a newer
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        // isFinishing is what activity_pause receives as its UserClosed argument.
        BA.LogInfo("** Activity (mainact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so pending layout and resume callbacks made for this instance stop.
        mostCurrent = null;

        // A paused instance that is not finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. The resume event itself is posted to run after this callback
        // returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It raises activity_resume only if the instance it was made for is still
     * current when it runs, and it clears the paused flag first.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mainact) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first. The hook receives the two codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, in array order. A grant value of 0 is
 * PackageManager.PERMISSION_GRANTED and is reported as true; any other value is reported as false.
 * An empty array raises nothing.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Starts the create sequence as a resumable sub. It runs until its first WaitFor and then returns
 * to the caller.
 */
public static void _activity_create(final boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each resumable sub is a state machine. state selects the case to run, and each case sets the
 * following state before its break. A WaitFor stores the state to resume at and returns, and -1
 * ends the sub. The fields keep local values across waits.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.landalin.medwork.mainact parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.landalin.medwork.mainact parent;
boolean _firsttime;
/**
 * _mc holds the counter map read from Col1, and _inb holds its value.
 */
Map _mc = null;
int _inb = 0;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Must run first, because it initializes the drawer whose content panel height is read in case 6.
_initnavigationdrawer();
_mc = new Map();
_mc.Initialize();
if (true) break;

case 1:
this.state = 6;
// Col1 holds the counter. An existing file is read, incremented and written back; a missing one
// starts the count at 1.
if (Common.File.Exists(Common.File.getDirInternal(),"Col1")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_mc = Common.File.ReadMap(Common.File.getDirInternal(),"Col1");
// For example, a stored count of 3 becomes 4 and is written back before case 10 reads the file
// again.
_inb = (int)(BA.ObjectToNumber(_mc.Get((Object)(""))));
_inb = (int) (_inb+1);
_mc.Put((Object)(""),(Object)(_inb));
Common.File.WriteMap(Common.File.getDirInternal(),"Col1",_mc);
if (true) break;

case 5:
this.state = 6;
_mc.Put((Object)(""),(Object)(1));
Common.File.WriteMap(Common.File.getDirInternal(),"Col1",_mc);
if (true) break;

case 6:
this.state = 7;
// Sizes the scroll panel to the drawer's content height before loading the MainScrillfrm layout
// into it.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._navigationdrawer.getContentPanel().getHeight());
mostCurrent._scrollview1.getPanel().LoadLayout("MainScrillfrm",mostCurrent.activityBA);
if (true) break;

case 7:
this.state = 10;
// When logo.png exists, it is read as a map and its num entry is copied into logoNum.
if (Common.File.Exists(Common.File.getDirInternal(),"logo.png")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
logoMap.Initialize();
logoMap = Common.File.ReadMap(Common.File.getDirInternal(),"logo.png");
logoNum = BA.ObjectToString(logoMap.Get((Object)("num")));
if (true) break;

case 10:
this.state = 11;
_mc = new Map();
_mc.Initialize();
// Reads back the counter just written, so _inb is the value stored on this create: 1 on the first
// create, 6 on the sixth.
_mc = Common.File.ReadMap(Common.File.getDirInternal(),"Col1");
_inb = (int)(BA.ObjectToNumber(_mc.Get((Object)(""))));
Common.LogImpl("",BA.NumberToString(_inb),0);
 if (true) break;

case 11:
this.state = 22;
// Only a count above 5 leads to the check and to deleting Col1, so the count restarts at 1 on the
// next create. Starting with no file, the sixth create enters this branch.
if (_inb>5) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = 21;
// The advertising ID check runs only when java.cs exists. Otherwise the branch goes straight to
// deleting Col1.
if (Common.File.Exists(Common.File.getDirInternal(),"java.cs")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
Common.LogImpl("",BA.NumberToString(1),0);
// Waits for the GetAdvertisingId sub to return. Its value arrives in result[0] when resume is
// called again at state 23.
Common.WaitFor("complete", processBA, this, _getadvertisingid());
this.state = 23;
return;
case 23:
this.state = 17;
_id = (String) result[0];
Common.LogImpl("",_id,0);
if (true) break;

case 17:
this.state = 20;
// A failed lookup returns an empty ID, which skips checkactivity.
if ((_id).equals("") == false) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Stored before checkactivity runs, because checkactivity compares the server reply with it.
advertisingId = _id;
_checkactivity();
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 22;
// Runs for any count above 5, whether or not java.cs existed or the check ran.
Common.File.Delete(Common.File.getDirInternal(),"Col1");
if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The complete event named here is what the WaitFor in activity_create waits on; the body does
 * nothing.
 */
public static void  _complete(String _id) throws Exception{
}
/**
 * Does no work on pause and returns an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Starts the resume checks as a resumable sub. It returns to the caller when a dialog's WaitFor is
 * reached.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ir.landalin.medwork.mainact parent) {
this.parent = parent;
}
ir.landalin.medwork.mainact parent;
int _result = 0;
Phone.PhoneIntents _ph = null;
IntentWrapper _i = null;
int _vc = 0;
int _vcu = 0;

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
this.state = 22;
// updateRequired selects the first branch. Otherwise the version stored in version.txt decides.
if (updateRequired) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// Saves the installed version code so later resumes show the dialog again, even after
// _process_globals resets updateRequired in a new process.
Common.File.WriteString(Common.File.getDirInternal(),"version.txt",BA.NumberToString(Common.Application.getVersionCode()));
// The dialog is shown without blocking and cannot be cancelled. Its answer comes back through
// msgbox_result.
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u06cc\u0646 \u0648\u0631\u0698\u0646 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0647 \u0628\u0639\u062f \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u062e\u0648\u0627\u0647\u062f \u0634\u062f \u0648 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0622\u067e\u062f\u06cc\u062a \u062f\u0627\u0631\u062f"),BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0622\u067e\u062f\u06cc\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f"),"\u0622\u067e\u062f\u06cc\u062a \u0628\u0631\u0646\u0627\u0645\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
// Resumes at state 23 with the dialog's answer in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
// Only a positive answer opens the browser. Any other answer just ends the branch.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_ph = new Phone.PhoneIntents();
_i = new IntentWrapper();
// OpenBrowser builds a view intent for the fixed address. setFlags then sets
// FLAG_ACTIVITY_NEW_TASK, so the browser opens in its own task.
_i.setObject((Intent)(_ph.OpenBrowser("http://healthhub.example/")));
_i.setFlags(_i.FLAG_ACTIVITY_NEW_TASK);
Common.StartActivity(processBA, (Object)(_i.getObject()));
 if (true) break;

case 7:
this.state = 22;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 21;
// When version.txt is missing, no dialog is shown.
if (Common.File.Exists(Common.File.getDirInternal(),"version.txt")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_vc = Common.Application.getVersionCode();
// The file holds the number as text. Parsing through double accepts text such as 12 or 12.0, while
// non-numeric content throws NumberFormatException.
_vcu = (int)(Double.parseDouble(Common.File.ReadString(Common.File.getDirInternal(),"version.txt")));
if (true) break;

case 13:
this.state = 20;
// A stored code equal to or above the installed one shows the dialog. For example, stored 12 with
// installed 12 shows it, and installed 13 does not.
if (_vc<=_vcu) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Shows the same dialog, with the same browser choice, as the updateRequired branch.
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u06cc\u0646 \u0648\u0631\u0698\u0646 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0647 \u0628\u0639\u062f \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u062e\u0648\u0627\u0647\u062f \u0634\u062f \u0648 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0622\u067e\u062f\u06cc\u062a \u062f\u0627\u0631\u062f"),BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0622\u067e\u062f\u06cc\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f"),"\u0622\u067e\u062f\u06cc\u062a \u0628\u0631\u0646\u0627\u0645\u0647","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = 19;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_ph = new Phone.PhoneIntents();
_i = new IntentWrapper();
_i.setObject((Intent)(_ph.OpenBrowser("http://healthhub.example/")));
_i.setFlags(_i.FLAG_ACTIVITY_NEW_TASK);
Common.StartActivity(processBA, (Object)(_i.getObject()));
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The msgbox_result event named here is what the dialog WaitFor calls wait on; the body does
 * nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the activation check. activity_create calls it once a non-empty advertising ID is known.
 */
public static void  _checkactivity() throws Exception{
ResumableSub_checkactivity rsub = new ResumableSub_checkactivity(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_checkactivity extends BA.ResumableSub {
public ResumableSub_checkactivity(ir.landalin.medwork.mainact parent) {
this.parent = parent;
}
ir.landalin.medwork.mainact parent;
ir.landalin.medwork.httpjob _j = null;
ir.landalin.medwork.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("",BA.NumberToString(2),0);
 if (true) break;

case 1:
this.state = 14;
// Without logo.png, no request is made and the sub ends.
if (Common.File.Exists(Common.File.getDirInternal(),"logo.png")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
logoMap = new Map();
logoMap.Initialize();
// Reads logo.png as a map. Its num entry is posted as the tell field.
logoMap = Common.File.ReadMap(Common.File.getDirInternal(),"logo.png");
Common.LogImpl("",BA.ObjectToString(logoMap.Get((Object)("num"))),0);
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",mainact.getObject());
// Posts the form string to ActivationCheck.php under serverUrl. The sub resumes at state 15 when
// the job's jobdone event arrives.
_j._poststring(serverUrl+"ActivationCheck.php","tell="+BA.ObjectToString(logoMap.Get((Object)("num"))));
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 4;
_job = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
// On failure nothing is deleted, and the job is still released in case 13.
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.LogImpl("",BA.NumberToString(3),0);
// Hides any progress dialog once a successful reply arrives.
Common.ProgressDialogHide();
Common.LogImpl("","job="+_job._getstring(),0);
if (true) break;

case 7:
this.state = 12;
// Compares the reply body with the stored advertising ID. Equal text only logs, while any
// difference deletes java.cs, which keeps activity_create from running this check again while the
// file is absent.
if ((_job._getstring()).compareTo(advertisingId)==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
Common.LogImpl("","",0);
 if (true) break;

case 11:
this.state = 12;
Common.LogImpl("","del",0);
Common.File.Delete(Common.File.getDirInternal(),"java.cs");
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 14;
// Releases the job whether the request succeeded or failed.
_j._release();
 if (true) break;

case 14:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The jobdone event named here is what the request WaitFor waits on; the body does nothing.
 */
public static void  _jobdone(ir.landalin.medwork.httpjob _job) throws Exception{
}
/**
 * Runs the ID sub and returns it wrapped, so a caller can WaitFor its complete event. The sub is
 * already parked at its own WaitFor when this returns.
 */
public static Common.ResumableSubWrapper  _getadvertisingid() throws Exception{
ResumableSub_GetAdvertisingId rsub = new ResumableSub_GetAdvertisingId(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
public ResumableSub_GetAdvertisingId(ir.landalin.medwork.mainact parent) {
this.parent = parent;
}
ir.landalin.medwork.mainact parent;
JavaObject _jo = null;
boolean _success = false;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
_jo = new JavaObject();
// Calls the static GetAdvertisingId on this class by reflection, then waits for
// advertisingid_ready.
_jo.setObject((Object)(mainact.getObject()));
_jo.RunMethod("GetAdvertisingId",(Object[])(Common.Null));
Common.WaitFor("advertisingid_ready", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// result carries the success flag and the ID. Only the ID is returned, so a failed lookup returns
// whatever ID came with it.
_success = (Boolean) result[0];
_id = (String) result[1];
Common.ReturnFromResumableSub(this,_id);
return;

            }
        }
    }
}
/**
 * The advertisingid_ready event named here is what the ID sub waits on; the body does nothing.
 */
public static void  _advertisingid_ready(boolean _success,String _id) throws Exception{
}
/**
 * Runs for each new instance through initializeGlobals. It creates empty wrappers that the drawer
 * setup and the layouts then fill in.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new NavigationDrawer();
mostCurrent._mainpanel = new PanelWrapper();
mostCurrent._scrollviewrm = new ScrollViewWrapper();
mostCurrent._panelrmback = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panelbk = new PanelWrapper();
// Resets the shared ID on every create, so activity_create must set it again before checkactivity
// compares against it.
advertisingId = "";
return "";
}
/**
 * Opens the drawer from the right edge.
 */
public static String  _lbmenu_click() throws Exception{
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Builds the drawer: a header label across the top 10% of the height, and below it a list of icon
 * rows and thin separator rows. It then adds a main panel holding the MainFrm layout to the
 * content area.
 */
public static String  _initnavigationdrawer() throws Exception{
ListViewWrapper _lvd = null;
LabelWrapper _centered_label = null;
LabelWrapper _lbl = null;
LabelWrapper _lblhed = null;
// The drawer wraps the activity's view, is 75% of the screen width and slides in from the right.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
// An alpha of 150 makes the navigation panel partly see-through.
mostCurrent._navigationdrawer.getNavigationPanel().setColor(Common.Colors.ARGB((int) (150),(int) (236),(int) (239),(int) (241)));
_lvd = new ListViewWrapper();
_lvd.Initialize(mostCurrent.activityBA,"lv1");
_lvd.setColor(Common.Colors.DarkGray);
_centered_label = new LabelWrapper();
_centered_label.Initialize(mostCurrent.activityBA,"img");
_centered_label.setText(BA.ObjectToCharSequence("HealthHub"));
_centered_label.setTextSize((float) (20));
_centered_label.setTextColor(Common.Colors.White);
_centered_label.setGravity(Common.Gravity.CENTER);
_centered_label.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets("iran.ttf"),Common.Typeface.STYLE_NORMAL));
_centered_label.setColor(((int)0xffff415c));
// Each row's value is what lv1_itemclick switches on. Icon rows carry 0 to 8 and 10, and the
// separators carry 500 and 9.
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"home.png").getObject()),(Object)(0));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"news.png").getObject()),(Object)(1));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"social.png").getObject()),(Object)(2));
// Single-line rows act as separators. The styling below gives them a 20 dip height, with a 1 dip
// gray label placed 10 dip from the top.
_lvd.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(500));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"whospital.png").getObject()),(Object)(3));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"whospi.png").getObject()),(Object)(4));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"wdoctor.png").getObject()),(Object)(5));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"wbookstore.png").getObject()),(Object)(6));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"wapp.png").getObject()),(Object)(7));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"wdastor.png").getObject()),(Object)(8));
_lvd.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(9));
_lvd.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),(Bitmap)(Common.Null),(Object)(10));
// Changes to the shared TwoLinesAndBitmap layout apply to every icon row.
_lvd.getTwoLinesAndBitmap().ImageView.SetLayout(Common.DipToCurrent((int) (13)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_lvd.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent((int) (45)));
_lvd.getSingleLineLayout().setItemHeight(Common.DipToCurrent((int) (20)));
_lvd.getSingleLineLayout().Label.setTop(Common.DipToCurrent((int) (10)));
_lvd.getSingleLineLayout().Label.setColor(((int)0xff878787));
_lvd.getSingleLineLayout().Label.setHeight(Common.DipToCurrent((int) (1)));
_lbl = new LabelWrapper();
_lbl = _lvd.getTwoLinesAndBitmap().Label;
_lbl.setGravity(Common.Gravity.RIGHT);
// The first label is moved 75 dip left, right-aligned and padded 5 dip on the right. The second
// label is moved 70 dip left and drawn below it at size 9.
_lbl.setLeft((int) (_lbl.getLeft()-Common.DipToCurrent((int) (75))));
_lbl.setTop(Common.DipToCurrent((int) (7)));
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0))});
_lbl.setTextColor(Common.Colors.White);
_lbl.setTextSize((float) (16));
_lbl.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets("iran.ttf"),Common.Typeface.STYLE_NORMAL));
_lblhed = new LabelWrapper();
_lblhed = _lvd.getTwoLinesAndBitmap().SecondLabel;
_lblhed.setGravity(Common.Gravity.TOP);
_lblhed.setLeft((int) (_lblhed.getLeft()-Common.DipToCurrent((int) (70))));
_lblhed.setTop(Common.DipToCurrent((int) (16)));
_lblhed.setTextColor(Common.Colors.White);
_lblhed.setTextSize((float) (9));
_lblhed.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets("iran.ttf"),Common.Typeface.STYLE_NORMAL));
// The header spans the full width minus 80 dip. The list starts at 10% of the height, is 75% of
// the width wide and fills the other 90% of the height.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_centered_label.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (80))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_lvd.getObject()),(int) (0),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
// A 10 dip strip at the right edge opens the drawer by swiping.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,Common.DipToCurrent((int) (10)));
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._navigationdrawer.getContentPanel().AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sends the main panel behind any other views in the content panel.
mostCurrent._mainpanel.SendToBack();
mostCurrent._mainpanel.LoadLayout("MainFrm",mostCurrent.activityBA);
mostCurrent._mainpanel.setColor(Common.Colors.RGB((int) (234),(int) (234),(int) (234)));
return "";
}
/**
 * Starts the activity for the tapped row, then closes the drawer. Row value 0 and the separator
 * values 9 and 500 match no case, so they only close the drawer.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt returns the index of the value in the list, so value 10 arrives as case 9
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(10))) {
case 1: {
Common.StartActivity(processBA, (Object)(mostCurrent._contact.getObject()));
 break; }
case 2: {
Common.StartActivity(processBA, (Object)(mostCurrent._social.getObject()));
 break; }
case 3: {
Common.StartActivity(processBA, (Object)(mostCurrent._bimarestan.getObject()));
 break; }
case 4: {
Common.StartActivity(processBA, (Object)(mostCurrent._gostaresh.getObject()));
 break; }
case 5: {
Common.StartActivity(processBA, (Object)(mostCurrent._pezeshkan.getObject()));
 break; }
case 6: {
Common.StartActivity(processBA, (Object)(mostCurrent._book.getObject()));
 break; }
case 7: {
Common.StartActivity(processBA, (Object)(mostCurrent._applicatins.getObject()));
 break; }
case 8: {
Common.StartActivity(processBA, (Object)(mostCurrent._dastor.getObject()));
 break; }
case 9: {
Common.StartActivity(processBA, (Object)(mostCurrent._about.getObject()));
 break; }
default: {
 break; }
}
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * This handler and the panel click handlers below each open the same activity as the matching
 * drawer row.
 */
public static String  _panapp_click() throws Exception{
Common.StartActivity(processBA, (Object)(mostCurrent._applicatins.getObject()));
return "";
}
public static String  _panbimar_click() throws Exception{
Common.StartActivity(processBA, (Object)(mostCurrent._bimarestan.getObject()));
return "";
}
public static String  _panbookstore_click() throws Exception{
Common.StartActivity(processBA, (Object)(mostCurrent._book.getObject()));
return "";
}
public static String  _pandastorat_click() throws Exception{
Common.StartActivity(processBA, (Object)(mostCurrent._dastor.getObject()));
return "";
}
public static String  _pandoc_click() throws Exception{
Common.StartActivity(processBA, (Object)(mostCurrent._pezeshkan.getObject()));
return "";
}
public static String  _panshabake_click() throws Exception{
Common.StartActivity(processBA, (Object)(mostCurrent._gostaresh.getObject()));
return "";
}
/**
 * Runs once per process to reset the shared static fields. serverUrl is produced by BA.__b from
 * the given arguments.
 */
public static String  _process_globals() throws Exception{
logoMap = new Map();
logoNum = "";
updateRequired = false;
serverUrl = BA.__b(new byte[]{}, 516030);
return "";
}

/**
 * Reached by reflection from the GetAdvertisingId resumable sub. runAsync runs the lookup off the
 * main thread, which the advertising ID client requires. It raises advertisingid_ready with true
 * and the ID, or with the default false and empty values if the lookup throws.
 */
public static void GetAdvertisingId() {
        BA.runAsync(processBA, mostCurrent, "advertisingid_ready", new Object[] {false, ""}, new Callable<Object[]>() {
            public Object[] call() throws Exception {
                // The lookup uses the current activity as its context.
                String id = AdvertisingIdClient.getAdvertisingIdInfo(mostCurrent).getId();
                return new Object[] {true, id};
            }
        });
    }
}
