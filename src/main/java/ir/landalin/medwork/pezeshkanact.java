/*
 * Shows ads fetched from a server in a custom list view and opens a detail screen for a tapped
 * row. On create it loads PezeshkanFrm, reads the user's number from a map stored in the internal
 * file logo.png, and fills panelcv with clv1. Every resume runs a resumable sub that clears the
 * list, posts to agahilist.php once with catid=0 and, if that succeeds, again with the user's
 * number, adding each reply's rows through _additems. Besides forwarding the Android lifecycle to
 * a shared BA object, it allows the new-ad form only when the internal file java.cs exists and
 * otherwise offers activationact.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import com.example.hitex_affectationdialog.Hitex_PromptDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class pezeshkanact extends Activity implements B4AActivity{
	/**
	 * The live instance. The subs at the end use it to reach views and the activity BA, so they
	 * need an instance in front.
	 */
	public static pezeshkanact mostCurrent;
	/**
	 * Shared flag that stops WaitForLayout once the first layout pass has been handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process.
	 */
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
     * An instance paused without finishing, which the next onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether activity_keypress exists, where null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * The user's number, read from logo.png on create. It stays empty if that file never existed, and
 * the ownership check and the second request then use an empty value.
 */
public static String _usertell = "";
/**
 * The map of the last tapped ad. It is public static, so it outlives this instance.
 */
public static Map _currentitem = null;
public PanelWrapper _panelcv = null;
public customlistview _clv1 = null;
public LabelWrapper _labstitle = null;
public LabelWrapper _labscat = null;
public LabelWrapper _labsloc = null;
public LabelWrapper _labsdate = null;
public Hitex_PromptDialog _promptdialog = null;
 public static void initializeProcessGlobals() {
             try {
                // Process globals are reached by reflection on the main class, and failures are
                // rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
       @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds the process BA. Later ones finish the recorded old instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.pezeshkanact");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pezeshkanact).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Must precede setContentView.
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
        // The 5 ms size poll starts only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Reposts every 5 ms while the root view still has width 0.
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
        // Returns if a newer instance replaced this one during polling.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.pezeshkanact");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.pezeshkanact", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals create fresh view wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pezeshkanact) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst, then clears isFirst.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because mostCurrent can change while create runs.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pezeshkanact) Resume **");
        // First resume, which also starts the list download.
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the menu on API 11 and later.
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
                // Enables the home button only if a click sub for it exists.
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
				java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				// 1 is SHOW_AS_ACTION_IF_ROOM.
				m.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Raises the lowercased event name plus _click.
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
		return pezeshkanact.class;
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // null or true consumes the key. false on back finishes the screen.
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
			// From API 18 the back key is posted and reported as consumed straight away.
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
			// A null or true result consumes the key-up.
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
        // No pause event is raised before creation has completed.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pezeshkanact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clears mostCurrent, so posted resumes for this instance are skipped.
        mostCurrent = null;

        // Only an instance that is not finishing is kept for a later onCreate to finish.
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
        // activityBA is null on first creation, and afterFirstLayout then raises resume itself.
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
			// Skips a resume whose instance is no longer in front.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pezeshkanact) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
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
        // 0 means granted, and one event is raised per permission.
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static String  _activity_create(boolean _firsttime) throws Exception{
Map _m = null;
mostCurrent._activity.LoadLayout("PezeshkanFrm",mostCurrent.activityBA);
// If the file is missing, _usertell keeps its earlier value, which is empty until set.
if (File.Exists(File.getDirInternal(),"logo.png")) { 
_m = File.ReadMap(File.getDirInternal(),"logo.png");
_usertell = BA.ObjectToString(_m.Get((Object)("num")));
 };
// clv1 is initialized with this module as event target and the prefix clv1, so taps raise
// _clv1_itemclick. This must happen before its view is added.
mostCurrent._clv1._initialize(mostCurrent.activityBA,getObject(),"clv1");
// The list fills panelcv from its top-left corner at the panel's current size.
mostCurrent._panelcv.AddView((android.view.View)(mostCurrent._clv1.asView().getObject()),(int) (0),(int) (0),mostCurrent._panelcv.getWidth(),mostCurrent._panelcv.getHeight());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Work continues asynchronously. This method returns as soon as the first request is waiting.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ir.landalin.medwork.pezeshkanact parent) {
this.parent = parent;
}
ir.landalin.medwork.pezeshkanact parent;
httpjob _j = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each resume call continues at the stored state. break only leaves the switch, so the
        // loop then meets state -1 and returns.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
// The state is set before waiting so that the first reply lands in case 1.
this.state = 1;
// The list is cleared on each resume, so rows are never added twice across resumes.
mostCurrent._clv1._clear();
//the published ads, then the user's own ads that are not published
_j = new httpjob();
_j._initialize(processBA,"",pezeshkanact.getObject());
// The first post uses the server address held by agahijadidact with catid=0.
_j._poststring(agahijadidact._serverurl+"agahilist.php","catid=0");
// Suspends until jobdone fires for _j. resume is then called with the finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
return;
case 1:
this.state = -1;
_job = (httpjob) result[0];
// Only a successful first request leads to the second one. On failure a toast is shown, the job is
// released, and the sub ends with state -1.
if (_j._success) { 
// false means these rows are not the user's own, so none are filtered by status.
_additems(_job._getstring(),Common.False);
_j._release();
// A new job is used for the second request after the first is released.
_j = new httpjob();
_j._initialize(processBA,"",pezeshkanact.getObject());
_j._poststring(agahijadidact._serverurl+"agahilist.php","usertell="+_usertell);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
// Routes the second reply to case 2 when resume is next called.
this.state = 2;
return;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),Common.True);
_j._release();
 };
if (true) break;

case 2:
this.state = -1;
_job = (httpjob) result[0];
if (_j._success) { 
// The second list goes through the status filter. If this request fails, nothing is added, but the
// job is still released below.
_additems(_job._getstring(),Common.True);
 };
_j._release();
if (true) break;
            }
        }
    }
}
/**
 * Parses a JSON array whose last element is itself the array of ad objects, and adds one 100-dip
 * row per ad to clv1. Each row gets the AgahiViewTemp layout and carries its map as the row value.
 */
public static String  _additems(String _json,boolean _mine) throws Exception{
JSONParser _parser = null;
List _l = null;
int _i = 0;
Map _m = null;
PanelWrapper _p = null;
_parser = new JSONParser();
_parser.Initialize(_json);
_l = _parser.NextArray();
// The outer array must not be empty. For [x, [a, b]] this leaves _l as [a, b].
_l.setObject((java.util.List)(_l.Get((int) (_l.getSize()-1))));
{
final int step5 = 1;
// The loop is inclusive up to size-1, so 2 ads give i = 0 and 1, and an empty list gives -1 and no
// rows.
final int limit5 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_m = new Map();
_m.setObject((Map.MyMap)(_l.Get(_i)));
// When _mine is true, entries whose status is 3 get no row. The first list is added in full.
if (_mine && BA.ObjectToNumber(_m.Get((Object)("status")))==3) { 
if (true) continue;
 };
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The ad map becomes the row value that clv1 later passes to _clv1_itemclick.
mostCurrent._clv1.addItem(_p,Common.DipToCurrent((int) (100)),(Object)(_m.getObject()));
// Loading the layout rebinds the label fields to this row's views, so the setText calls must
// follow it.
_p.LoadLayout("AgahiViewTemp",mostCurrent.activityBA);
mostCurrent._labstitle.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
mostCurrent._labscat.setText(BA.ObjectToCharSequence(_m.Get((Object)("catname"))));
mostCurrent._labsloc.setText(BA.ObjectToCharSequence(_m.Get((Object)("location"))));
mostCurrent._labsdate.setText(BA.ObjectToCharSequence(_m.Get((Object)("date"))));
 }
};
return "";
}
/**
 * Stores the tapped row's map in _currentitem before starting the next screen. Ownership is an
 * exact string match between the ad's usertell and _usertell.
 */
public static String  _clv1_itemclick(int _index,Object _value) throws Exception{
Map _m = null;
_m = new Map();
_m.setObject((Map.MyMap)(_value));
_currentitem = _m;
//the user's own ad opens in myagahiact, another user's on its page
if ((BA.ObjectToString(_m.Get((Object)("usertell")))).equals(_usertell)) { 
Common.StartActivity(processBA,(Object)(myagahiact.getObject()));
 }else {
Common.StartActivity(processBA,(Object)(showagahiact.getObject()));
 };
return "";
}
public static String  _wobblemenu1_click() throws Exception{
//the form is for activated users only: otherwise dastoract's prompt, whose button opens activationact
if (File.Exists(File.getDirInternal(),"java.cs")) { 
Common.StartActivity(processBA,(Object)(agahijadidact.getObject()));
 }else {
// Initialized with prefix pd on each tap, so the positive button raises _pd_click.
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"pd");
mostCurrent._promptdialog.setDialogType(mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0645 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f"));
mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence("\u0628\u0627\u0634\u0647"));
mostCurrent._promptdialog.Show();
 };
return "";
}
public static String  _pd_click() throws Exception{
// The dialog is dismissed before activationact is started.
mostCurrent._promptdialog.Dismiss();
Common.StartActivity(processBA,(Object)(activationact.getObject()));
return "";
}
public static String  _finishact() throws Exception{
// Needs mostCurrent to be set, and finishes that instance.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Each new instance gets new view and dialog wrappers, created before activity_create loads the
// layout.
mostCurrent._panelcv = new PanelWrapper();
mostCurrent._clv1 = new customlistview();
mostCurrent._labstitle = new LabelWrapper();
mostCurrent._labscat = new LabelWrapper();
mostCurrent._labsloc = new LabelWrapper();
mostCurrent._labsdate = new LabelWrapper();
mostCurrent._promptdialog = new Hitex_PromptDialog();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the stored number and replaces the current item with an empty map once per process.
_usertell = "";
_currentitem = new Map();
return "";
}
}
