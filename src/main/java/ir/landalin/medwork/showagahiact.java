/*
 * Shows one item's details in a full-screen Android activity run through the BA event runtime.
 * Lifecycle callbacks are forwarded to BA, which raises named events such as activity_create;
 * those events are handled by the static underscore methods further down. onCreate builds the
 * process-wide BA once. It then polls until the root layout has a size, and only then does
 * afterFirstLayout build the per-activity BA and raise globals, activity_create and
 * activity_resume, in that order. _activity_create fills the views from the map in
 * pezeshkanact._currentitem and posts a visit record to the server. The call button confirms,
 * records the call and requests the phone permission, and the permission result starts the dial.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import de.amberhome.navdrawer.NavigationDrawer;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class showagahiact extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The delayed runnables compare against
	 * it, so work queued for an older instance is dropped. The static handlers below reach every
	 * view through it, so they assume it is set.
	 */
	public static showagahiact mostCurrent;
	/**
	 * Reset to false by each onCreate, and set once WaitForLayout sees a nonzero width. While it
	 * is true, further polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * that handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and built only while still null. Each instance gets
	 * its own activityBA later, in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it, so at most
     * one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up on the first key press and then cached; null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * These view wrappers are replaced by _globals on every afterFirstLayout, before _activity_create
 * uses them.
 */
public Common __c = null;
/**
 * Created once per process by _process_globals and shared by the call flow and the permission
 * result handler.
 */
public static RuntimePermissions _permissions = null;
public NavigationDrawer _navigationdrawer = null;
public PanelWrapper _contentpanel = null;
public ScrollViewWrapper _scrollview1 = null;
public ButtonWrapper _buttoncall = null;
public ImageViewWrapper _imagsag = null;
public LabelWrapper _labstitle = null;
public LabelWrapper _labscat = null;
public LabelWrapper _labsloc = null;
public LabelWrapper _labsdate = null;
public LabelWrapper _labstelln = null;
public LabelWrapper _labsadress = null;
public LabelWrapper _labsdetail = null;
public Picasso _picasso = null;
 public static void initializeProcessGlobals() {
             try {
                // Finds the class named after the package plus ".main" by reflection and invokes
                // its static initializeProcessGlobals. Any failure is rethrown wrapped in a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
       @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the handler subs and
		// records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.showagahiact");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A leftover instance that paused without finishing is finished here, unless it is
			// this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showagahiact).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before any content is set, so this must precede
        	// setContentView.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the old instance's BA until afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout polls again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when the helper returns true; wl is also
        // handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root width is still 0. For example, if the first layout
	 * pass takes about 20 ms, it runs about five times before continuing.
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
			// Copies the measured pixel size into the layout params as fixed values, and only then
			// starts the activity setup.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A runnable queued for an instance that has since been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.showagahiact");
        
        // Held weakly, so the process BA does not keep this activity from being collected.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE on every creation, and
        // the activity wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.showagahiact", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then globals, which creates fresh view wrappers,
        // and then activity_create, which uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showagahiact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may let another instance become current; in that case the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showagahiact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11 and up, so the menu is rebuilt with items added
				// during activity_create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily; the items collected here are turned into Android menu items by
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection errors are printed, not rethrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				m.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lowercased with BA.cul, so an item named "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button is reported as android.R.id.home.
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
    // Always returns true, so the menu is always allowed to show.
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
       // Raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return showagahiact.class;
	}
    /**
     * runDirectly treats a null or true handler result as handled. When the handler returns false
     * for Back, it finishes the activity itself; any other unhandled key returns false.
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
		if (onKeySubExist) {
			// On API 18 and up, Back is posted and always reported as handled right away. If the
			// handler later returns false, runDirectly finishes the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler inline, and only a handled result stops the default
				// processing.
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
			// A null or true handler result consumes the key; false falls through to the default.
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
        // _activity is still null when the pause comes before the first layout finished, so there
        // is nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showagahiact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		// Clears the reference, so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than run inline. By the time it runs, the instance
        	// may have paused again, which ResumeMessage checks.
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
			// Does nothing unless the instance that queued it is still the current one.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showagahiact) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to BA first. The hook receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. For example, permissions {a,
        // b} with results {0, -1} raise (a, true) and then (b, false), one event for each
        // permission.
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static String  _activity_create(boolean _firsttime) throws Exception{
httpjob _j = null;
// _initnavigationdrawer runs first; it is the step that loads ShowAgahiFrm, before AgahiShow is
// loaded into the scroll view's inner panel.
_initnavigationdrawer();
// The inner panel is given the scroll view's visible height before the layout is loaded into it.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
mostCurrent._scrollview1.getPanel().LoadLayout("AgahiShow",mostCurrent.activityBA);
// Each label shows one key of the current item's map: title, catname, location, date, tell, adress
// and detail.
mostCurrent._labstitle.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("title"))));
mostCurrent._labscat.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("catname"))));
mostCurrent._labsloc.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("location"))));
mostCurrent._labsdate.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("date"))));
mostCurrent._labstelln.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("tell"))));
mostCurrent._labsadress.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("adress"))));
mostCurrent._labsdetail.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("detail"))));
// The button shows the same tell value that _activity_permissionresult later dials.
mostCurrent._buttoncall.setText(BA.ObjectToCharSequence(pezeshkanact._currentitem.Get((Object)("tell"))));
mostCurrent._picasso.Initialize(processBA);
// Picasso fetches the img URL and resizes it to the image view's current pixel size before placing
// it in the view.
mostCurrent._picasso.LoadUrl(BA.ObjectToString(pezeshkanact._currentitem.Get((Object)("img")))).Resize(mostCurrent._imagsag.getWidth(),mostCurrent._imagsag.getHeight()).IntoImageView((android.widget.ImageView)(mostCurrent._imagsag.getObject()));
//the visit is counted on the server, as showbookact counts a book's
_j = new httpjob();
_j._initialize(processBA,"",showagahiact.getObject());
// The job is posted without waiting for a reply. For example, an item with id 42 sends the body
// "visitid=42" to the server URL plus setamar.php.
_j._poststring(agahijadidact._serverurl+"setamar.php","visitid="+BA.ObjectToString(pezeshkanact._currentitem.Get((Object)("id"))));
return "";
}
public static void  _buttoncall_click() throws Exception{
// The sub is built with a null parent, and resume runs it until its first wait.
ResumableSub_Buttoncall_Click rsub = new ResumableSub_Buttoncall_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: state 0 shows the dialog and waits, state 2 handles the answer, and -1 ends the
 * sub.
 */
public static class ResumableSub_Buttoncall_Click extends BA.ResumableSub {
public ResumableSub_Buttoncall_Click(ir.landalin.medwork.showagahiact parent) {
this.parent = parent;
}
ir.landalin.medwork.showagahiact parent;
httpjob _j = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Msgbox2Async takes the message, title, positive, cancel and negative button texts (the cancel
// text is empty), no icon, and a final false that makes the dialog not cancelable.
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u062a\u0645\u0627\u0633 \u062a\u0644\u0641\u0646\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0622\u06af\u0647\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence("\u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,Common.False);
// WaitFor registers this sub to resume on msgbox_result. State is set to 2 before returning, so
// the answer lands in case 2.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;

case 2:
this.state = -1;
// result[0] holds the pressed button as a DialogResponse value.
_result = (Integer) result[0];
if (_result==Common.DialogResponse.POSITIVE) { 
// only a call the user confirms is counted
_j = new httpjob();
_j._initialize(processBA,"",showagahiact.getObject());
// Sends "callid=" plus the item id to the same setamar.php URL used for visits.
_j._poststring(agahijadidact._serverurl+"setamar.php","callid="+BA.ObjectToString(pezeshkanact._currentitem.Get((Object)("id"))));
// The dial itself happens in _activity_permissionresult, once this request is answered.
_permissions.CheckAndRequest(processBA,_permissions.PERMISSION_CALL_PHONE);
 };
break;
            }
        }
    }
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Dials only when the call permission is granted; other permissions and denials do nothing.
if ((_permission).equals(_permissions.PERMISSION_CALL_PHONE) && _result) { 
Common.StartActivity(processBA,(Object)(Phone.PhoneCalls.Call(BA.ObjectToString(pezeshkanact._currentitem.Get((Object)("tell"))))));
 };
return "";
}
public static String  _initnavigationdrawer() throws Exception{
ListViewWrapper _lv1 = null;
String[] _titles = null;
String[] _icons = null;
Object[] _screens = null;
int _i = 0;
// The drawer wraps the activity root, opens from the right and is 75% of the screen width.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
_lv1 = new ListViewWrapper();
_lv1.Initialize(mostCurrent.activityBA,"lv1");
_lv1.setColor(Common.Colors.DarkGray);
//the drawer's items, in the order of showbookact's ("" in _screens marks a separator)
_titles = new String[]{"","\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627","\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc","","\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627","\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a","\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646","\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628","\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc","\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627","","\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"};
_icons = new String[]{"home.png","news.png","social.png","","whospital.png","whospi.png","wdoctor.png","wbookstore.png","wapp.png","wdastor.png","",""};
_screens = new Object[]{mainact.getObject(),contactact.getObject(),socialact.getObject(),"",bimarestanact.getObject(),gostareshact.getObject(),pezeshkanact.getObject(),bookact.getObject(),applicatinsact.getObject(),dastoract.getObject(),"",aboutact.getObject()};
for (_i = 0; _i < _titles.length; _i++) {
// A separator becomes an empty single-line row whose value is "", which _lv1_itemclick ignores.
if ((_screens[_i]).equals("")) { 
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),_screens[_i]);
 }else {
// An empty icon name gives a row with no bitmap. Index 11, for example, has no icon but opens
// aboutact, and index 0 has an icon and screen but an empty title.
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_titles[_i]),BA.ObjectToCharSequence(""),(_icons[_i]).equals("") ? (Bitmap) Common.Null : Common.LoadBitmap(File.getDirAssets(),_icons[_i]).getObject(),_screens[_i]);
 };
}
// The list starts at 10% of the screen height, and is 75% wide and 90% tall.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_lv1.getObject()),(int) (0),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
// The content panel fills the whole screen and receives the ShowAgahiFrm layout.
mostCurrent._navigationdrawer.getContentPanel().AddView((android.view.View)(mostCurrent._contentpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._contentpanel.LoadLayout("ShowAgahiFrm",mostCurrent.activityBA);
return "";
}
public static String  _lbmenu_click() throws Exception{
// Opens the same right-side drawer that lv1 item clicks close.
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// A separator's "" value starts nothing, but the drawer closes either way.
if ((_value).equals("") == false) { 
Common.StartActivity(processBA,_value);
 };
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Empty handler that returns "".
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty handler that returns "".
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Raised through initializeGlobals on every afterFirstLayout, so each new instance gets fresh
// wrappers before activity_create.
mostCurrent._navigationdrawer = new NavigationDrawer();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._buttoncall = new ButtonWrapper();
mostCurrent._imagsag = new ImageViewWrapper();
mostCurrent._labstitle = new LabelWrapper();
mostCurrent._labscat = new LabelWrapper();
mostCurrent._labsloc = new LabelWrapper();
mostCurrent._labsdate = new LabelWrapper();
mostCurrent._labstelln = new LabelWrapper();
mostCurrent._labsadress = new LabelWrapper();
mostCurrent._labsdetail = new LabelWrapper();
mostCurrent._picasso = new Picasso();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the same RuntimePermissions object serves every instance.
_permissions = new RuntimePermissions();
return "";
}
}
