/*
 * A short-lived full-screen B4A screen that acts on one pending notification target and then
 * closes. The static _pendingurl, _pendingbookid and _pendingagahiid fields are read by
 * _activity_create, which runs ResumableSub_Activity_Create. A URL opens the browser, while a book
 * or ad id posts to the matching server list page, picks the entry with that id through _findbyid
 * and opens the book or ad screen with it. Every path ends by finishing the activity, and once a
 * lookup finishes both ids are cleared. The lifecycle, menu, key and permission handling around
 * this matches applicatinsact's, with the same static mostCurrent, previousOne and first-layout
 * handshake.
 */
package ir.landalin.medwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notifyopenagahi extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live; set in onCreate and onResume and cleared in onPause.
	 */
	public static notifyopenagahi mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Kept only for an instance that paused without finishing, so that the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public static String _pendingagahiid = "";
public static String _pendingbookid = "";
public static String _pendingurl = "";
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
        mostCurrent = this;
		// The shared processBA is built once per process; any later create finishes a leftover
		// paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.notifyopenagahi");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (notifyopenagahi).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Must come before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true result posts the 5 ms layout poll here; otherwise wl has been handed to
        // StarterHelper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Re-polls every 5 ms until the layout has been measured.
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
	private void afterFirstLayout() {
        // Only the instance that is still current builds its BA and raises create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.notifyopenagahi");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.notifyopenagahi", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (notifyopenagahi) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creates in this process pass firsttime as false.
		isFirst = false;
		// mostCurrent can change while activity_create runs, for instance when it finishes the
		// screen; resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notifyopenagahi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
		// With no items added, Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				m.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Lowercased with BA.cul, so an item named Mnu1 raises mnu1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
		return notifyopenagahi.class;
	}
    /**
     * A null or true keypress result consumes the key; false on Back finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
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
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, Back is consumed at once and handled on a later message; other keys
		// fall through to super when the handler returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (notifyopenagahi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this stops queued layout polls and resume messages for this instance.
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that ResumeMessage can skip the resume if another instance has become
        	// current.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (notifyopenagahi) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult per permission, with true when the grant code is 0
    // (PERMISSION_GRANTED).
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
 * Starts the resumable sub at state 0 with a null parent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_create: each case sets the next state and breaks back into the loop.
 * A return after WaitFor suspends the sub until the framework calls resume again with the finished
 * job.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.landalin.medwork.notifyopenagahi parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.landalin.medwork.notifyopenagahi parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
String _link = "";
String _id = "";
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns: state -1 ends the sub, and state 5 returns after registering the
    // wait.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// the notification set one pending field: an address opens in the browser, a book or an ad is looked up in the server's list
this.state = 10;
// Checked in this order, so a URL wins over a book id and a book id over an ad id; with none set,
// state 10 finishes the screen at once.
if (_pendingurl.length()>0) { 
this.state = 2;
}else if (_pendingbookid.length()>0) { 
this.state = 3;
}else if (_pendingagahiid.length()>0) { 
this.state = 4;
}if (true) break;

case 2:
this.state = 10;
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_p.OpenBrowser(_pendingurl)));
// Only the URL is cleared on this path before state 10 finishes the screen.
_pendingurl = "";
if (true) break;

case 3:
this.state = 5;
// The book and ad paths differ only in the list page and the id copied into _id; both continue to
// state 5.
_link = mainact.serverUrl+"booklist.php";
_id = _pendingbookid;
if (true) break;

case 4:
this.state = 5;
_link = mainact.serverUrl+"agahilist.php";
_id = _pendingagahiid;
if (true) break;

case 5:
this.state = 6;
// Posts an empty body to the chosen list page.
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",notifyopenagahi.getObject());
_j._poststring(_link,"");
// Registers this sub for the jobdone event of _j and suspends; state 11 takes the finished job
// from result[0] when resume is called again.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 11;
return;
case 11:
this.state = 6;
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 6:
this.state = 9;
// A failed request skips parsing and goes straight to state 9, so the ids are still cleared and
// the screen still closes.
if (_j._success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 9;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
// The reply must be a JSON array whose last element is itself the list of entries; for a reply
// holding two arrays, the second one is searched.
_l = _parser.NextArray();
_l.setObject((java.util.List)(_l.Get((int) (_l.getSize()-1))));
_m = _findbyid(_l,_id);
// If there is no match, _m is uninitialized and no screen opens. A match opens the book screen
// when a book id was pending, otherwise the ad screen, handing the entry over through static
// fields of bookact or pezeshkanact.
if (_m.IsInitialized() && _pendingbookid.length()>0) { 
bookact._bookinfo = _m;
Common.StartActivity(processBA,(Object)(showbookact.getObject()));
}else if (_m.IsInitialized()) { 
pezeshkanact._currentitem = _m;
//the user's own ad opens in myagahiact, another user's on its page
if (Common.File.Exists(Common.File.getDirInternal(),"logo.png") && BA.ObjectToString(Common.File.ReadMap(Common.File.getDirInternal(),"logo.png").Get((Object)("num"))).equals(BA.ObjectToString(_m.Get((Object)("usertell"))))) { 
Common.StartActivity(processBA,(Object)(myagahiact.getObject()));
}else {
Common.StartActivity(processBA,(Object)(showagahiact.getObject()));
}
}if (true) break;

case 9:
this.state = 10;
// Reached on success and failure alike: it releases the job and clears both ids, so a later start
// does not repeat the lookup.
_j._release();
_pendingbookid = "";
_pendingagahiid = "";
if (true) break;

case 10:
this.state = -1;
// Closes the screen through the current instance; every path of the sub ends here.
mostCurrent._activity.Finish();
if (true) break;

            }
        }
    }
}
/**
 * Linear search that returns the first entry whose id, turned into a string, equals _id; an entry
 * with id "12" matches an _id of "12". Each element must be a map. With no match, or an empty
 * list, it returns a new uninitialized Map, which callers detect with IsInitialized.
 */
public static anywheresoftware.b4a.objects.collections.Map  _findbyid(anywheresoftware.b4a.objects.collections.List _l,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The single wrapper _m is repointed at each element, so the map returned is the matching element
// itself.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
if ((BA.ObjectToString(_m.Get((Object)("id")))).equals(_id)) { 
if (true) return _m;};
}
};
return new anywheresoftware.b4a.objects.collections.Map();
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Process globals start with no pending target.
 */
public static String  _process_globals() throws Exception{
_pendingagahiid = "";
_pendingbookid = "";
_pendingurl = "";
return "";
}
}
