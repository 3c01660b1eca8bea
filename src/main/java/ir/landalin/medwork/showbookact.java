/*
 * Shows one book listing in full screen and lets the user phone its seller, counting both the
 * visit and any confirmed call on the server. The platform callbacks below forward lifecycle,
 * menu, key and permission events into the BA runtime, which calls the underscore-prefixed
 * handlers by name. On first layout, _globals creates fresh view wrappers, then _activity_create
 * builds the navigation drawer, loads the item layout and fills it from bookact's _bookinfo map. A
 * call is a chain: _buttoncall_click asks for confirmation, requests the phone permission, and
 * _activity_permissionresult dials phoneNumber once the permission is granted.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The platform lifecycle is bridged to the BA event model, and one process-wide BA (processBA) is
 * shared by every instance of this activity.
 */
public class showbookact extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; null between onPause and the next onCreate or
	 * onResume. Static handlers reach their views only through it.
	 */
	public static showbookact mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, and reset by each onCreate so
	 * the one-time setup runs again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first run, so it
	 * stays false for the rest of the process.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing; the next onCreate finishes it if it is a different
     * object, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
public static RuntimePermissions permissions = null;
		/**
		 * Caches of subExists lookups: null means not yet checked, so the lookup runs at most once
		 * per instance.
		 */
		private Boolean onKeySubExist = null;
	    private Boolean onKeyUpSubExist = null;

/**
 * Set in _process_globals; both server requests append a script name to it.
 */
public static String baseUrl = "";
  
/**
 * Number dialed after the call permission is granted; copied from the listing's usertell field in
 * _activity_create.
 */
public static String phoneNumber = "";
/**
 * The listing id, sent to the server as visitid on open and as callid on a confirmed call.
 */
public static int callId = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.navdrawer.NavigationDrawer navDrawer = null;
public anywheresoftware.b4a.objects.PanelWrapper contentPanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewrm = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelrmback = null;
public uk.co.martinpearman.b4a.squareup.picasso.Picasso picasso = null;
public anywheresoftware.b4a.objects.StringUtils stringUtils = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagsag = null;
public anywheresoftware.b4a.objects.LabelWrapper _labstitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labscat = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsloc = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsdetail = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncall = null;
public anywheresoftware.b4a.objects.LabelWrapper _labstelln = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsadress = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1to = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsbookstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmainpric = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsuggprice = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtamizi = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtoz = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpol = null;
public b4a.example.dateutils dateUtils = null;
public ir.landalin.medwork.main main = null;
public ir.landalin.medwork.mainact mainAct = null;
public ir.landalin.medwork.gostareshact gostareshAct = null;
public ir.landalin.medwork.bookact bookAct = null;
public ir.landalin.medwork.newbookact newBookAct = null;
public ir.landalin.medwork.activationact activationAct = null;
public ir.landalin.medwork.aboutact aboutAct = null;
public ir.landalin.medwork.agahijadidact agahiJadidAct = null;
public ir.landalin.medwork.applicatinsact applicatinsAct = null;
public ir.landalin.medwork.bimarestanact bimarestanAct = null;
public ir.landalin.medwork.bookreaderact bookReaderAct = null;
public ir.landalin.medwork.contactact contactAct = null;
public ir.landalin.medwork.cropimageact cropImageAct = null;
public ir.landalin.medwork.cropimageact2 cropImageAct2 = null;
public ir.landalin.medwork.dastoract dastorAct = null;
public ir.landalin.medwork.firebasemessaging firebaseMessaging = null;
public ir.landalin.medwork.gostareshnazaratact gostareshNazaratAct = null;
public ir.landalin.medwork.myagahiact myAgahiAct = null;
public ir.landalin.medwork.mybookact myBookAct = null;
public ir.landalin.medwork.myservice myService = null;
public ir.landalin.medwork.notifyopenagahi notifyOpenAgahi = null;
public ir.landalin.medwork.pay payment = null;
public ir.landalin.medwork.pay2 payment2 = null;
public ir.landalin.medwork.payactivation paymentActivation = null;
public ir.landalin.medwork.paybook paymentBook = null;
public ir.landalin.medwork.paybook2 paymentBook2 = null;
public ir.landalin.medwork.pezeshkanact pezeshkanAct = null;
public ir.landalin.medwork.showagahiact showAgahiAct = null;
public ir.landalin.medwork.showallbookact showAllBookAct = null;
public ir.landalin.medwork.socialact socialAct = null;
public ir.landalin.medwork.splashact splashAct = null;
public ir.landalin.medwork.starter starterService = null;
public ir.landalin.medwork.utils appUtils = null;
public ir.landalin.medwork.httputils2service httpUtils2Service = null;

    /**
     * Creates the process BA only once per process; a later instance reuses it and finishes the
     * remembered previous instance instead. The window features are requested before
     * setContentView, which the platform requires. User code does not run here: it waits for
     * WaitForLayout to see a measured layout.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.landalin.medwork",
                    "ir.landalin.medwork.showbookact");
            // Builds the hook table that the runHook calls in every lifecycle method use.
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (showbookact).");
                activity.finish();
            }
        }
        // The activity is marked paused until afterFirstLayout or ResumeMessage raises
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The shared activity reference is cleared so nothing reaches a previous instance's BA
        // before this one has built its own.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when the starter helper returns true; when it returns
        // false, this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Runs only for the current instance, so a layout pass that finishes after a newer instance
     * took over does nothing. Order matters: process globals, then _globals, so the view wrappers
     * exist before activity_create loads a layout into them. Only after that is resume raised.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.showbookact");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart at zero for each new activity BA.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the SHELL and CREATE events go to the shell runtime, and the activity
            // wrapper is rebuilt for it before any user event.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.showbookact", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (showbookact) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create has seen the value, so the first creation in the
            // process receives true.
            isFirst = false;
            // Re-checked because activity_create may start another activity, which pauses this one
            // and clears mostCurrent.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (showbookact) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // The call goes through reflection so it runs only where invalidateOptionsMenu
                // exists (API 11+); it rebuilds the menu with any items added during create.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects items that onCreateOptionsMenu later adds to the platform menu; the list is created
     * on first use and keeps duplicates.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A hook that returns true replaces the default menu building. Otherwise each collected item
     * becomes a platform item; with no items and no hook, false is returned and no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, so onOptionsItemSelected has a target for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem item1 = menu.add(item.title);
                if (item.drawable != null) {
                    item1.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied by
                            // reflection only to items flagged addToBar.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with the BA culture to match how handlers are looked
                // up; a click raises "<name>_click".
                item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    /**
     * Only the home button is handled here; every other item falls through to the platform,
     * because collected items have their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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

    /**
     * The focus event is raised only if a handler exists, so there is no runtime dispatch without
     * one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Used wherever a Class is needed to target this activity, for example as the owner of HTTP
     * jobs.
     */
    public static Class<?> getObject() {
        return showbookact.class;
    }

    /**
     * A hook that returns true consumes the key. On API 18 and above, Back is posted to run after
     * this call and is reported as handled at once. Other keys go straight to activity_keypress;
     * only a handler that returns false for a non-Back key lets the platform process it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            // Looked up once per instance; the cached Boolean is unboxed below.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return result;
                }
                // True means the handler consumed the key or finished the activity, so the
                // platform must not act on it as well.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return result;
                }
            }
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Same pattern as onKeyDown with activity_keyup: a null result (no value returned) counts as
     * consumed, and only an explicit false reaches the platform.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            result = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (res == null || res) {
                    return true;
                }
            }
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

    /**
     * setIntent makes later getIntent calls return the new intent instead of the one that first
     * launched the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Runs only for the current, fully created instance. Pause is raised with the finishing flag
     * as UserClosed, mostCurrent is then cleared, and an instance that is not finishing is
     * remembered for the next onCreate to finish.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (showbookact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // mostCurrent is still this here, so activity_pause is raised on every pass through
            // this block.
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    /**
     * Whatever instance is destroyed, the remembered previous one is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On the first start activityBA is still null, so resume is raised by afterFirstLayout; on
     * later resumes it is posted so it runs after the platform call returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The BA runtime receives the full result first, then hooks get only the request and result
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub; in this class that is _globals, which creates fresh view wrappers
     * and resets phoneNumber and callId.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * One activity_permissionresult event per permission; a grant code of 0 (PERMISSION_GRANTED)
     * becomes true. The two arrays are read in parallel, so they must be the same length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Process globals live in the package's main class and are reached by reflection; any failure,
     * such as a missing class or method, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Starts the call flow as a resumable sub, so the click handler returns while the dialog is open.
 */
public static void  _buttoncall_click() throws Exception{
ResumableSub_Buttoncall_Click rsub = new ResumableSub_Buttoncall_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine that lets the dialog wait suspend and resume: each resume re-enters the loop at
 * the saved state. The statics it reaches through parent belong to the type, so the null parent
 * passed in by _buttoncall_click still reaches them.
 */
public static class ResumableSub_Buttoncall_Click extends BA.ResumableSub {
public ResumableSub_Buttoncall_Click(ir.landalin.medwork.showbookact parent) {
this.parent = parent;
}
ir.landalin.medwork.showbookact parent;
ir.landalin.medwork.httpjob _j = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each "if (true) break" leaves the switch and loops to the new state; only states that wait
    // for the dialog, or end at -1, return.
    while (true) {
        switch (state) {
            case -1:
return;

// State 0 shows the confirmation dialog, registers for msgbox_result, and saves state 5 before
// returning.
case 0:
this.state = 1;
// Yes/No dialog with an empty cancel text, no icon and cancelable false, so the user has to answer
// with one of the two buttons.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("آیا تماس تلفنی با این آگهی برقرار شود ؟"),BA.ObjectToCharSequence("برقراری تماس"),"بله","","خیر",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
// the dialog has returned its result
this.state = 1;
// The dialog result is the first resume argument; control then flows to state 1.
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only POSITIVE leads to state 3; any other answer goes straight to state 4 and ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// only a call the user confirms is counted
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",showbookact.getObject());
_j._poststring(parent.baseUrl+"setamar.php","callid="+BA.NumberToString(parent.callId));
// The dial itself happens in _activity_permissionresult, which receives the outcome of this
// request and calls phoneNumber when the permission is granted.
parent.permissions.CheckAndRequest(processBA,parent.permissions.PERMISSION_CALL_PHONE);
 if (true) break;

case 4:
// State -1 makes the next loop pass return, and a later resume does nothing.
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Has no body; the dialog answer is delivered to the ResumableSub that waits on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Fills the item layout from bookact's _bookinfo map, which must already hold the selected
 * listing. It also sets phoneNumber and callId for the call flow, lays out the variable-height
 * labels one under another, and posts a visit count. A date value shorter than 10 characters makes
 * the substring calls throw.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _date = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
String _toztext = "";
String _e1 = "";
String _e2 = "";
String _e3 = "";
String _e4 = "";
ir.landalin.medwork.httpjob _j = null;
// Must run first: the drawer loads the content layout that provides _scrollview1 and the other
// views used below.
_initnavigationdrawer();
mostCurrent.picasso.Initialize(processBA);
// The scroll panel is emptied before loading, so the item layout appears once even if this runs
// again.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.getPanel().LoadLayout("BookshowItems",mostCurrent.activityBA);
// A starting height of 840dip; it is replaced below only when the detail text is shown.
mostCurrent._scrollview1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (840)));
mostCurrent._labstitle.setText(BA.ObjectToCharSequence(mostCurrent.bookAct._bookinfo.Get((Object)("title"))));
mostCurrent._labscat.setText(BA.ObjectToCharSequence(mostCurrent.bookAct._bookinfo.Get((Object)("catname"))));
mostCurrent._labsloc.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("ostan")))+" - "+BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("shahr")))));
_date = BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("date")));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// The stored date is assumed to be in YYYY?MM?DD form with any separators. Characters 0–3, 5–6 and
// 8–9 are rejoined with slashes to match the date format set above, parsed, and turned into
// elapsed-time text relative to now.
mostCurrent._labsdate.setText(BA.ObjectToCharSequence(_periodtext(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date.substring((int) (0),(int) (4))+"/"+_date.substring((int) (5),(int) (7))+"/"+_date.substring((int) (8),(int) (10))),anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._labsdetail.setText(BA.ObjectToCharSequence(mostCurrent.bookAct._bookinfo.Get((Object)("detail"))));
mostCurrent._buttoncall.setText(BA.ObjectToCharSequence(mostCurrent.bookAct._bookinfo.Get((Object)("usertell"))));
// A status of 0 leaves the label empty; any other value shows the used-book text.
if ((int) (BA.ObjectToNumber(mostCurrent.bookAct._bookinfo.Get((Object)("bookstatus"))))==0) { 
mostCurrent._labsbookstatus.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._labsbookstatus.setText(BA.ObjectToCharSequence("دست دوم"));
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Two-color horizontal gradient with 6dip rounded corners, used as the fill of the progress bar.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),new int[]{(int) (0xfffc7c51),(int) (0xff390037)});
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_setprogressdrawable(mostCurrent._progressbar1,_gd.getObject());
// The same tamizi value sets the bar and the label; for example 80 fills the bar to 80 and reads
// "80%" (the bar's default range is 0 to 100).
mostCurrent._progressbar1.setProgress((int) (BA.ObjectToNumber(mostCurrent.bookAct._bookinfo.Get((Object)("tamizi")))));
mostCurrent._labtamizi.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("tamizi")))+"%"));
// Both prices are shown with no minimum integer digits and at most three decimals, in grouped
// form, so 125000 reads 125,000.
mostCurrent._lbmainpric.setText(BA.ObjectToCharSequence("قیمت روی جلد : "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent.bookAct._bookinfo.Get((Object)("bookprice"))),(int) (0),(int) (3))+""));
mostCurrent._lbsuggprice.setText(BA.ObjectToCharSequence("قیمت پیشنهادی : "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(mostCurrent.bookAct._bookinfo.Get((Object)("sugestprice"))),(int) (0),(int) (3))+""));
_toztext = "";
// Four optional condition fields, joined into one multi-line text.
_e1 = BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("salechap")));
_e2 = BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("khatkeshi")));
_e3 = BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("paregi")));
_e4 = BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("neveshte")));
// The year needs more than one character, the other fields more than three. Every line after the
// first starts with CRLF, so when there is no year the text begins with a line break.
if (_e1.length()>1) { 
_toztext = "سال چاپ : "+BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("salechap")));
 };
if (_e2.length()>3) { 
_toztext = _toztext+anywheresoftware.b4a.keywords.Common.CRLF+"خط کشی زیر خطوط : "+BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("khatkeshi")));
 };
if (_e3.length()>3) { 
_toztext = _toztext+anywheresoftware.b4a.keywords.Common.CRLF+"نقص یا پارگی : "+BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("paregi")));
 };
if (_e4.length()>3) { 
_toztext = _toztext+anywheresoftware.b4a.keywords.Common.CRLF+"حاشیه نویسی : "+BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("neveshte")));
 };
// show the condition text only when there is any, and move the detail label below it
if (_toztext.length()>3) { 
mostCurrent._labtoz.setText(BA.ObjectToCharSequence(_toztext));
// Label height is the measured height of the text plus 20dip of padding.
mostCurrent._labtoz.setHeight(mostCurrent.stringUtils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._labtoz.getObject()),BA.ObjectToCharSequence(mostCurrent._labtoz.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The detail header goes 10dip under the condition label, and the detail text directly under the
// header; for example, with density 2, a label at top 400 and height 120 puts the header at 540.
mostCurrent._label1to.setTop((int) (mostCurrent._labtoz.getTop()+mostCurrent._labtoz.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._labsdetail.setTop((int) (mostCurrent._label1to.getTop()+mostCurrent._label1to.getHeight()));
 }else {
mostCurrent._labtoz.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With no condition text the header is anchored 10dip under _panelpol instead.
mostCurrent._label1to.setTop((int) (mostCurrent._panelpol.getTop()+mostCurrent._panelpol.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._labsdetail.setTop((int) (mostCurrent._label1to.getTop()+mostCurrent._label1to.getHeight()));
 };
// Saved statically because the permission callback that dials runs long after this method returns.
phoneNumber = BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("usertell")));
callId = (int) (BA.ObjectToNumber(mostCurrent.bookAct._bookinfo.Get((Object)("id"))));
// LoadUrl is called twice: once to check the request is usable, once to load the image resized to
// the image view's current size.
if (mostCurrent.picasso.LoadUrl(BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("img")))).IsInitialized()) { 
mostCurrent.picasso.LoadUrl(BA.ObjectToString(mostCurrent.bookAct._bookinfo.Get((Object)("img")))).Resize(mostCurrent._imagsag.getWidth(),mostCurrent._imagsag.getHeight()).IntoImageView((android.widget.ImageView)(mostCurrent._imagsag.getObject()));
 };
// A detail shorter than 3 characters hides both the header and the text, and the scroll height
// stays at 840dip.
if (mostCurrent._labsdetail.getText().length()<3) { 
mostCurrent._label1to.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsdetail.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._labsdetail.setHeight(mostCurrent.stringUtils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._labsdetail.getObject()),BA.ObjectToCharSequence(mostCurrent._labsdetail.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The scroll content ends 30dip below the detail text; for example, top 600 plus height 200 at
// density 2 gives 860 pixels.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._labsdetail.getHeight()+mostCurrent._labsdetail.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
 };
// report the visit to the server
_j = new ir.landalin.medwork.httpjob();
// The job's owner is this class, so any completion events are raised here.
_j._initialize(processBA,"",getObject());
_j._poststring(baseUrl+"setamar.php","visitid="+BA.NumberToString(callId));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Logs the permission and its outcome, then dials only when the call permission was granted; a
 * denial or any other permission does nothing further.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("",_permission,0);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(_result),0);
if ((_permission).equals(permissions.PERMISSION_CALL_PHONE) && _result) { 
// The phone-call intent is built from phoneNumber and started as an activity.
new anywheresoftware.b4a.phone.Phone.PhoneCalls();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(phoneNumber)));
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Called through initializeGlobals before each activity_create, so every new instance starts with
 * new, unbound wrappers that LoadLayout then binds.
 */
public static String  _globals() throws Exception{
mostCurrent.navDrawer = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent.contentPanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollviewrm = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelrmback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
mostCurrent.stringUtils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pansview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imagsag = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labstitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labscat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labsloc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labsdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labsdetail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttoncall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labstelln = new anywheresoftware.b4a.objects.LabelWrapper();
// The call target is reset here and set again by _activity_create from the listing.
phoneNumber = "";
callId = (int) (0);
mostCurrent._labsadress = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1to = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labsbookstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbmainpric = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbsuggprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._labtamizi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labtoz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelpol = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Builds a right-side drawer that covers 75% of the screen width. It has a header label over a
 * list of menu entries, and the content panel holds the main layout. List values are the ids that
 * _lv1_itemclick switches on; 500 and 9 are separators with no action.
 */
public static String  _initnavigationdrawer() throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _lv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _t2lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _t2lab2 = null;
// The drawer wraps the activity's own root view, so everything this activity shows sits inside it.
mostCurrent.navDrawer.Initialize2(mostCurrent.activityBA,"navi",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent.navDrawer.GRAVITY_RIGHT);
// Alpha 150 makes the menu background partly see-through.
mostCurrent.navDrawer.getNavigationPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (236),(int) (239),(int) (241)));
_lv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_lv1.Initialize(mostCurrent.activityBA,"lv1");
_lv1.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_img.setText(BA.ObjectToCharSequence("medwork"));
_img.setTextSize((float) (20));
_img.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_img.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL));
_img.setColor(((int)0xffff415c));
// The first item has no text, only an icon; its value 0 opens the main screen.
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject(),(int) (0));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("تماس با ما"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.png").getObject(),(int) (1));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("شبکه های اجتماعی"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"social.png").getObject(),(int) (2));
// The separator values 500 and 9 match no case in _lv1_itemclick.
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(java.lang.Object)(500));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("بیمارستان ها"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whospital.png").getObject(),(int) (3));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("شبکه های بهداشت"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whospi.png").getObject(),(int) (4));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("کاریابی کادر درمان"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdoctor.png").getObject(),(int) (5));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("فروشگاه کتاب"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wbookstore.png").getObject(),(int) (6));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("اپلیکیشن های پزشکی"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wapp.png").getObject(),(int) (7));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("دستورالعمل ها"),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdastor.png").getObject(),(int) (8));
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(java.lang.Object)(9));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("درباره ما"),BA.ObjectToCharSequence(""),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),(int) (10));
_lv1.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lv1.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// single-line items act as thin separators
_lv1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// Each separator is drawn as a 1dip gray line placed 10dip down inside its 20dip row.
_lv1.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lv1.getSingleLineLayout().Label.setColor(((int)0xff878787));
_lv1.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_t2lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_t2lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_t2lab1 = _lv1.getTwoLinesAndBitmap().Label;
_t2lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Both text lines are moved left, and the first is right-aligned, making room for right-to-left
// text beside the icon.
_t2lab1.setLeft((int) (_t2lab1.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))));
_t2lab1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_t2lab1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_t2lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_t2lab1.setTextSize((float) (16));
_t2lab1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL));
_t2lab2 = _lv1.getTwoLinesAndBitmap().SecondLabel;
_t2lab2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_t2lab2.setLeft((int) (_t2lab2.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_t2lab2.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_t2lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_t2lab2.setTextSize((float) (9));
_t2lab2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL));
// The header spans the top 10% of the height and is 80dip narrower than the screen; the list fills
// the remaining 90% at 75% width.
mostCurrent.navDrawer.getNavigationPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent.navDrawer.getNavigationPanel().AddView((android.view.View)(_lv1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
// A 10dip strip at the right edge opens the drawer with a swipe.
mostCurrent.navDrawer.SetEdgeSize(mostCurrent.navDrawer.GRAVITY_RIGHT,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent.contentPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.navDrawer.getContentPanel().AddView((android.view.View)(mostCurrent.contentPanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sent to the back so the drawer's navigation panel stays above the content.
mostCurrent.contentPanel.SendToBack();
// Supplies the views that _activity_create fills, including _scrollview1, _imagsag and _panelpol.
mostCurrent.contentPanel.LoadLayout("ShowAgahiFrm",mostCurrent.activityBA);
mostCurrent.contentPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (234),(int) (234)));
return "";
}
/**
 * Opens the same right-side drawer that the edge swipe opens.
 */
public static String  _lbmenu_click() throws Exception{
mostCurrent.navDrawer.OpenDrawer2(mostCurrent.navDrawer.GRAVITY_RIGHT);
return "";
}
/**
 * switchObjectToInt returns the index of the matching value, not the value itself: values 0–8 map
 * to cases 0–8 and value 10 maps to case 9. Separators (500, 9) match nothing, so they only close
 * the drawer.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(_value,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(10))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.mainAct.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.contactAct.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.socialAct.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.bimarestanAct.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.gostareshAct.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.pezeshkanAct.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.bookAct.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.applicatinsAct.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.dastorAct.getObject()));
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.aboutAct.getObject()));
 break; }
}
;
// The drawer closes after every click, whether or not an activity was started.
mostCurrent.navDrawer.CloseDrawer2(mostCurrent.navDrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Produces elapsed-time text from the Months and Days fields of the period between the two times,
 * read afresh for each check. Less than a day and less than a month gives an empty string. Both
 * fields set gives "M … D …"; months only gives "M …"; days only gives "D …". For example, 2
 * months and 3 days produces text starting "2" with the day count 3 after it.
 */
public static String  _periodtext(long _start,long _end) throws Exception{
String _s = "";
_s = "";
// Other period fields are not read, so a period whose Months and Days are both zero gives an empty
// string.
if (mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Days<1 && mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Months<1) { 
_s = "";
 }else 
{ if (mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Months>0 && mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Days>0) { 
_s = BA.NumberToString(mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Months)+" ماه و "+BA.NumberToString(mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Days)+" روز قبل";
 }else 
{ if (mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Months>0 && mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Days<1) { 
_s = BA.NumberToString(mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Months)+" ماه قبل";
 }else 
{ if (mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Months<1 && mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Days>0) { 
_s = BA.NumberToString(mostCurrent.dateUtils._periodbetween(mostCurrent.activityBA,_start,_end).Days)+" روز قبل";
 }}}}
;
return _s;
}
/**
 * Runs once per process, before any activity events: it creates the shared permissions object and
 * sets baseUrl.
 */
public static String  _process_globals() throws Exception{
_permissions_init();
// baseUrl is produced at runtime by BA.__b and used for both server posts.
baseUrl = BA.__b(new byte[]{},300966);
return "";
}
private static void _permissions_init() {
permissions = new RuntimePermissions();
}
/**
 * Replaces the fill layer of the bar's progress drawable with the given drawable wrapped in a
 * ClipDrawable, so the fill is cut to the progress level instead of being stretched. Works only
 * when the progress drawable has setDrawableByLayerId, as a LayerDrawable does; otherwise the
 * reflective call fails.
 */
public static String  _setprogressdrawable(anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar,Object _d) throws Exception{
Reflection _ref = null;
Object[] _params = null;
Object _clipdrawable = null;
_ref = new Reflection();
// The placeholder objects are overwritten right below; the array size must match the
// three-argument ClipDrawable constructor.
_params = new Object[(int) (3)];
{
int d0 = _params.length;
for (int i0 = 0;i0 < d0;i0++) {
_params[i0] = new Object();
}
}
;
// ClipDrawable(drawable, gravity, orientation): clip from the left, horizontally
_params[(int) (0)] = _d;
_params[(int) (1)] = (Object)(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_params[(int) (2)] = (Object)(1);
_clipdrawable = (Object)(_ref.CreateObject2("android.graphics.drawable.ClipDrawable",_params,new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"}));
_ref.Target = (Object)(_progressbar.getObject());
// Target moves from the bar to its current progress drawable, so the next call changes the
// drawable that is in use.
_ref.Target = _ref.RunMethod("getProgressDrawable");
// android.R.id.progress selects the fill layer and leaves the track and secondary layers as they
// are.
_ref.RunMethod4("setDrawableByLayerId",new Object[]{_ref.GetStaticField("android.R$id","progress"),_clipdrawable},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}

    /**
     * Posted from onResume so that resume is raised after the platform callback returns. The weak
     * reference keeps the posted message from holding a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            showbookact mostCurrent = showbookact.mostCurrent;
            // Does nothing if another instance became current, or this one paused, before the
            // message ran.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                showbookact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (showbookact) Resume **");
                // Checked again right before raising the event, in case mostCurrent changed after
                // the check above.
                if (mostCurrent == showbookact.mostCurrent) {
                    showbookact.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Delivers activity_keypress either posted (Back on API 18+) or directly. kc carries the key
     * code for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A handler that returns false releases the key: Back then finishes the activity and
         * counts as handled, while other keys are passed on. A result of true or null (no value
         * returned) means the key is consumed.
         */
        public boolean runDirectly(int keyCode) {
            boolean result = false;
            Boolean res = (Boolean) showbookact.processBA.raiseEvent2(showbookact.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    showbookact.this.finish();
                    result = true;
                }
            } else {
                result = true;
            }
            return result;
        }
    }

    /**
     * One listener per menu item, holding the lowercased event name prepared in
     * onCreateOptionsMenu.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the click is always reported as
            // handled.
            showbookact.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5ms until the root layout has a nonzero width, then runs the one-time setup for
     * the current instance. It stops without doing anything if setup already ran or no instance is
     * current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!showbookact.afterFirstLayout && showbookact.mostCurrent != null) {
                if (showbookact.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is copied into the layout params so the root keeps its
                    // first measured size.
                    showbookact.mostCurrent.layout.getLayoutParams().height = showbookact.mostCurrent.layout.getHeight();
                    showbookact.mostCurrent.layout.getLayoutParams().width = showbookact.mostCurrent.layout.getWidth();
                    // The flag is set before afterFirstLayout so that a second posted run of this
                    // Runnable cannot start setup again.
                    showbookact.afterFirstLayout = true;
                    showbookact.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
