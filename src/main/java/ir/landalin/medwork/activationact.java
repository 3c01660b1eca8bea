/*
 * Runs an activation screen on the B4A runtime. The Android lifecycle callbacks at the top create
 * a process-wide BA and a per-instance BA, wait for the first real layout, and then raise named
 * events such as globals and activity_create, which the static underscore methods handle. The
 * longer handlers are resumable subs: state machines whose resume method returns at each WaitFor
 * and is called again with the awaited result. On create, a price request fills the price label
 * and a stored number, if present, fills the phone field. Tapping the pay label either requests a
 * one-time code or checks it, and then either stores the number or starts the payment activity.
 * State is shared through static fields and through mostCurrent.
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
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import cn.refactor.lib.colordialog.PromptDialog;

import com.example.hitex_affectationdialog.Hitex_PromptDialog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class activationact extends Activity implements B4AActivity {
    /**
     * Points at the instance currently in the foreground. onCreate and onResume set it and onPause
     * clears it. Every static handler below reaches its views through it and does not check for
     * null.
     */
    public static activationact mostCurrent;
    /**
     * Reset to false by every onCreate and set to true once WaitForLayout sees a measured layout,
     * so afterFirstLayout runs at most once per created instance.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create in this process has been raised. Its value is
     * passed to that event and then cleared, so later instances get false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created by the first onCreate in the process and reused afterwards, so it outlives single
     * instances. All events, hooks and WaitFor calls in this class go through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA tied to the layout. It stays null until afterFirstLayout, and onResume uses
     * that null to tell a create still waiting for layout from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Both constants are read in onCreate before setContentView, because window features and flags
     * must be set before content is added.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance, which keeps one live copy of this
     * screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Base address that each request prefixes, as in _serverurl + "activation.php". Endpoint file
     * names are appended with no separator added.
     */
    public static String _serverurl = "";
    /**
     * Full body of the response that contained the payment marker. It is stored just before
     * payactivation is started.
     */
    public static String _lastresponse = "";
    /**
     * True when the form shows only the code field. The checkbox handler and a successful
     * registration reply set it, and it picks the branch taken on the unchecked-checkbox path of
     * the pay click.
     */
    public static boolean _iscodemode = false;
    /**
     * Code parsed from a registration reply. Later input is compared against it: as text on the
     * checkbox path and as a number on the other path.
     */
    public static int _expectedcode = 0;
    /**
     * Holds the 36 characters cut from the payment reply just before its last slash.
     */
    public static String _paytoken = "";
    /**
     * Copied from the phone field before a request, because that same field is later cleared and
     * reused to take the code. The stored map and the payment check both use this copy.
     */
    public static String _phonenumber = "";
    /**
     * Advertising ID when one was obtained and is non-empty, otherwise "". It is sent as udid with
     * both registration requests.
     */
    public static String _deviceid = "";
    /**
     * Used only when the checkbox is ticked. Stage 1 sends the phone number and stage 2 checks the
     * typed code; any other value does nothing. _globals resets it to 1.
     */
    public static int _stage = 0;
    /**
     * Cached result of subExists for the key handler. Null means it has not been looked up yet;
     * onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public NavigationDrawer _navigationdrawer = null;
    public PanelWrapper _mainpanel = null;
    public ScrollViewWrapper _scrollviewrm = null;
    public PanelWrapper _panelrmback = null;
    public JSONParser _jsonparser = null;
    public Hitex_PromptDialog _promptdialog = null;
    /**
     * View wrappers are replaced with new unbound objects by _globals. They are bound by field
     * name when activity_create loads the layouts, so _globals must run before those layouts load.
     */
    public LabelWrapper _label1 = null;
    public LabelWrapper _labprice = null;
    public ScrollViewWrapper _scrollview1 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
    public EditTextWrapper _editname = null;
    public EditTextWrapper _editell = null;
    public EditTextWrapper _ediemail = null;
    public LabelWrapper _labpay = null;
    public PanelWrapper _panelcon = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public mainact _mainscreen = null;
    public gostareshact _gostareshscreen = null;
    public bookact _bookscreen = null;
    public newbookact _newbookscreen = null;
    public aboutact _aboutscreen = null;
    public agahijadidact _agahijadidscreen = null;
    public applicatinsact _applicationsscreen = null;
    public bimarestanact _bimarestanscreen = null;
    public bookreaderact _bookreaderscreen = null;
    public contactact _contactscreen = null;
    public cropimageact _cropimagescreen = null;
    public cropimageact2 _cropimagescreen2 = null;
    public dastoract _dastoorscreen = null;
    public firebasemessaging _firebasemessagingservice = null;
    public gostareshnazaratact _gostareshnazarscreen = null;
    public myagahiact _myagahiscreen = null;
    public mybookact _mybookscreen = null;
    public myservice _myservice = null;
    public notifyopenagahi _notifyopenagahi = null;
    public pay _payscreen = null;
    public pay2 _payscreen2 = null;
    public payactivation _payactivationscreen = null;
    public paybook _paybookscreen = null;
    public paybook2 _paybookscreen2 = null;
    public pezeshkanact _pezeshkanscreen = null;
    public showagahiact _showagahiscreen = null;
    public showallbookact _showallbookscreen = null;
    public showbookact _showbookscreen = null;
    public socialact _socialscreen = null;
    public splashact _splashscreen = null;
    public starter _starterservice = null;
    public utils _utilshelper = null;
    public httputils2service _httputils2service = null;

    /**
     * Looks up the package's main class by name and invokes its static initializeProcessGlobals
     * through reflection. Any failure, such as a missing class or method, is rethrown unchecked
     * and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout, ResumeMessage and the event handlers see this instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the hook subs of this
        // class and records the display density that BALayout uses for dip sizes.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.activationact");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activationact).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout, or a posted ResumeMessage, marks it active
        // again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Cleared here and filled again in afterFirstLayout once the new per-instance BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout created below runs its work for this instance and is not
        // skipped as already done.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. Otherwise wl
        // has only been passed to that helper as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls on the main handler every 5 ms until the root layout has a width. It then pins the
     * measured width and height into the layout params and calls afterFirstLayout on the current
     * instance once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when the work is already done or when no instance is current, for example
            // after a pause cleared mostCurrent.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the layout has not been measured yet, so the runnable reposts
            // itself 5 ms later and checks again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured size, so that layouts loaded later are sized against fixed
            // dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Returns when a newer instance became current while this one was waiting for layout.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.activationact");

        // The shared BA keeps only a weak reference, so it does not hold a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL once per process and CREATE for each instance, then
        // rebinds the activity wrapper to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.activationact", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order is needed: process globals first, then the globals event that builds fresh
        // view wrappers, then activity_create, which loads the layouts into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activationact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while activity_create runs; a pause in
        // between sets it to null.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activationact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first call. Items are only collected here and are turned into
        // real menu entries in onCreateOptionsMenu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection, and only when a home-click
            // handler exists. Reflection failures are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false with no items means Android shows no menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is the platform constant for showing the item in the action
                        // bar when there is room. It is applied only to items flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime culture, so an item named Save raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button raises its own event and is consumed. Every other item falls
        // through to the platform, because menu items use their own click listeners.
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
        // The hook sees the menu, and the method always returns true, so the menu is always shown.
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
        // Raised only when a handler exists, carrying whether the window gained focus.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Holds the lower-cased event name of one menu item and raises name_click with the item title
     * as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class object that httpjob, JavaObject and StartActivity calls use as the event
     * target for this module.
     */
    public static Class<?> getObject() {
        return activationact.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and its handler is posted to
            // run later. If that handler then returns false, runDirectly finishes the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older APIs, run the handler synchronously. If it returns
                // false, Android's default handling applies.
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
         * Raises activity_keypress and reads its Boolean result. Null or true consumes the key.
         * False on the back key finishes the activity and still consumes it. False on any other
         * key returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup, with no back-key special case. Null or
        // true consumes the key, and false falls through to the default.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing happens when the instance never completed its create or is no longer the current
        // one.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activationact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing, so it is true when the activity was finished, for example
        // through Finish in the handlers, and false for a plain pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared, so handlers and ResumeMessage stop acting on this instance while it is paused.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared, so a later onCreate does not try to finish this destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Posted rather than raised directly, so the resume event runs on a later pass of the
            // main loop, and only if this instance is still current then.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds a weak reference to the instance that was resumed. When it runs, it raises
     * activity_resume only if that instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            activationact current = mostCurrent;
            // Skips when the activity was collected, when another instance became current, or when
            // a pause cleared mostCurrent.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activationact) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime gets the full result including data. The hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which is handled by _globals below.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            // A grant value of 0 is the platform's granted code. One permission result event is
            // raised for each permission, carrying its name and a Boolean.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Resets the process-wide server address and last response.
     */
    public static String _process_globals() throws Exception {
        _serverurl = BA.__b(new byte[] {}, 839071);
        _lastresponse = "";
        return "";
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        // Runs the create handler as a resumable sub. Its parent is null, so it works only through
        // static fields and mostCurrent.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    /**
     * Keeps the locals of the create handler across waits. The flow is: post the price request,
     * wait for jobdone, fill or report, style the fields, prefill a stored number, tint every
     * checkbox, wait for the advertising ID and store it.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        BA.IterableList _allviews;
        int _viewcount;
        int _viewindex;
        httpjob _j = null;
        httpjob _job = null;
        int _result1 = 0;
        ColorDrawable _cd = null;
        Map _maplog = null;
        ConcreteViewWrapper _v = null;
        String _id = "";
        activationact parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(activationact parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // In each state, continue moves straight to the next state. Break leads to return,
            // which suspends at a WaitFor or ends at state -1.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Loads the base layout and then the form layout into the scroll view's
                        // inner panel. The panel is set to 680 dip so the form can scroll on short
                        // screens.
                        mostCurrent._activity.LoadLayout("ActivaationBaseFrm", mostCurrent.activityBA);
                        mostCurrent._scrollview1.getPanel().LoadLayout("ActivationFrm", mostCurrent.activityBA);
                        mostCurrent._scrollview1.getPanel().setHeight(Common.DipToCurrent(680));
                        _j = new httpjob();
                        // The job's target is this class, so its completion is raised here as
                        // jobdone.
                        _j._initialize(activationact.processBA, "", activationact.getObject());
                        _j._poststring(_serverurl + "activation.php", "gheymat=0");
                        // resume returns right after this wait. When jobdone arrives, state 26
                        // stores the job and continues at state 1.
                        Common.WaitFor("jobdone", activationact.processBA, this, _j);
                        state = 26;
                        break;
                    case 1:
                        state = 10;
                        // Success is read from _j and the body from _job, the object delivered by
                        // jobdone.
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 10;
                        Common.ProgressDialogHide();
                        // The raw response body is shown as the price, followed by a currency word
                        // and a line of text about activation.
                        mostCurrent._labprice.setText(BA.ObjectToCharSequence(_job._getstring() + " تومان\nبا یک بار فعال سازی کلیه قسمت ها فعال خواهند شد"));
                        continue;
                    case 5:
                        state = 6;
                        Common.ProgressDialogHide();
                        // The error dialog has only a positive button. Its result arrives through
                        // msgbox_result, and state 27 stores it before state 6.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),
                                BA.ObjectToCharSequence("خطا در ارتباط با سرور"), "باشه", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                activationact.processBA, false);
                        Common.WaitFor("msgbox_result", activationact.processBA, this, null);
                        state = 27;
                        break;
                    case 6:
                        state = 9;
                        // A positive answer finishes the activity. Any other answer goes on with
                        // setting up the form.
                        if (_result1 == DialogResponse.POSITIVE) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        mostCurrent._activity.Finish();
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 11;
                        // The job is released on both the success path and the failure path,
                        // before styling starts.
                        _j._release();
                        _cd = new ColorDrawable();
                        // One drawable, white with a corner radius of 5 and no border, is shared
                        // as the background of all three input fields.
                        _cd.Initialize2(Colors.White, 5, 0, Colors.Transparent);
                        mostCurrent._ediemail.setBackground(_cd.getObject());
                        mostCurrent._editell.setBackground(_cd.getObject());
                        mostCurrent._editname.setBackground(_cd.getObject());
                        mostCurrent._editell.setHint("شماره موبایل");
                        mostCurrent._ediemail.setHint("ایمیل");
                        mostCurrent._editname.setHint("نام و نام خانوادگی");
                        continue;
                    case 11:
                        state = 14;
                        // When the stored map file written after a successful activation exists,
                        // the phone field is filled from its "num" key and locked.
                        if (File.Exists(File.getDirInternal(), "logo.png")) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        _maplog = new Map();
                        _maplog.Initialize();
                        _maplog = File.ReadMap(File.getDirInternal(), "logo.png");
                        mostCurrent._editell.setText(BA.ObjectToCharSequence(_maplog.Get("num")));
                        mostCurrent._editell.setEnabled(false);
                        continue;
                    case 14:
                        state = 21;
                        _v = new ConcreteViewWrapper();
                        // States 28, 16, 17, 19, 20 and 29 form a loop over every view in the
                        // activity. Each CheckBox is tinted light gray when disabled and white
                        // when enabled.
                        _allviews = mostCurrent._activity.GetAllViewsRecursive();
                        _viewindex = 0;
                        _viewcount = _allviews.getSize();
                        state = 28;
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 20;
                        if (_v.getObjectOrNull() instanceof CheckBox) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        _setcheckboxtint(_v, Colors.LightGray, Colors.White);
                        continue;
                    case 20:
                        state = 29;
                        continue;
                    case 21:
                        state = 22;
                        // Waits on the wrapper returned by _getadvertisingidasync. Its complete
                        // event carries the ID into state 30, which stores it and goes to state
                        // 22.
                        Common.WaitFor("complete", activationact.processBA, this, _getadvertisingidasync());
                        state = 30;
                        break;
                    case 22:
                        state = 25;
                        // An empty ID, which is what the failure path returns, leaves _deviceid as
                        // "", the value _globals set.
                        if (!_id.equals("")) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        _deviceid = _id;
                        continue;
                    case 25:
                        // The loop stops at -1 and nothing is returned to a caller, since
                        // activity_create waits for no result.
                        state = -1;
                        continue;
                    case 26:
                        state = 1;
                        _job = (httpjob) result[0];
                        continue;
                    case 27:
                        state = 6;
                        _result1 = (Integer) result[0];
                        continue;
                    case 28:
                        // loop over all views of the activity
                        state = 21;
                        if (_viewindex < _viewcount) {
                            state = 16;
                            _v.setObject((View) _allviews.Get(_viewindex));
                        }
                        continue;
                    case 29:
                        state = 28;
                        _viewindex++;
                        continue;
                    case 30:
                        state = 22;
                        _id = (String) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    public static String _globals() throws Exception {
        // Handles the globals event: builds fresh unbound wrappers for every view field and resets
        // the shared flow state to stage 1 with no code, token, phone or device ID.
        mostCurrent._navigationdrawer = new NavigationDrawer();
        mostCurrent._mainpanel = new PanelWrapper();
        mostCurrent._scrollviewrm = new ScrollViewWrapper();
        mostCurrent._panelrmback = new PanelWrapper();
        mostCurrent._jsonparser = new JSONParser();
        _iscodemode = false;
        _expectedcode = 0;
        mostCurrent._promptdialog = new Hitex_PromptDialog();
        mostCurrent._label1 = new LabelWrapper();
        _paytoken = "";
        mostCurrent._labprice = new LabelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._editname = new EditTextWrapper();
        mostCurrent._editell = new EditTextWrapper();
        mostCurrent._ediemail = new EditTextWrapper();
        mostCurrent._labpay = new LabelWrapper();
        mostCurrent._panelcon = new PanelWrapper();
        _phonenumber = "";
        _deviceid = "";
        _stage = 1;
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Checked means code-only mode: name, email and price fade out over 500 ms, the phone field
     * slides up to the name field's top, and the pay label moves 25 dip below it. With a phone
     * field at top 100 and height 50 px at density 1, the pay label goes to 175 and the panel to
     * its bottom plus 20.
     */
    public static String _checkbox1_checkedchange(boolean _checked) throws Exception {
        if (_checked) {
            _iscodemode = true;
            mostCurrent._editname.SetVisibleAnimated(500, false);
            mostCurrent._ediemail.SetVisibleAnimated(500, false);
            mostCurrent._labprice.SetVisibleAnimated(500, false);
            mostCurrent._editell.SetLayoutAnimated(1000, mostCurrent._editell.getLeft(), mostCurrent._editname.getTop(), mostCurrent._editell.getWidth(), mostCurrent._editell.getHeight());
            mostCurrent._labpay.SetLayoutAnimated(1000, mostCurrent._labpay.getLeft(), mostCurrent._editell.getTop() + mostCurrent._editell.getHeight() + Common.DipToCurrent(25), mostCurrent._labpay.getWidth(), mostCurrent._labpay.getHeight());
            mostCurrent._panelcon.setHeight(mostCurrent._labpay.getTop() + mostCurrent._labpay.getHeight() + Common.DipToCurrent(20));
        } else {
            // Unchecked reverses this. The fields reappear, the phone field moves to 15 dip below
            // the name field, and the pay label moves to 15 dip below the price label.
            _iscodemode = false;
            mostCurrent._editname.SetVisibleAnimated(500, true);
            mostCurrent._ediemail.SetVisibleAnimated(500, true);
            mostCurrent._labprice.SetVisibleAnimated(500, true);
            mostCurrent._editell.SetLayoutAnimated(1000, mostCurrent._editell.getLeft(), mostCurrent._editname.getTop() + mostCurrent._editname.getHeight() + Common.DipToCurrent(15), mostCurrent._editell.getWidth(), mostCurrent._editell.getHeight());
            mostCurrent._labpay.SetLayoutAnimated(1000, mostCurrent._labpay.getLeft(), mostCurrent._labprice.getTop() + mostCurrent._labprice.getHeight() + Common.DipToCurrent(15), mostCurrent._labpay.getWidth(), mostCurrent._labpay.getHeight());
            mostCurrent._panelcon.setHeight(mostCurrent._labpay.getTop() + mostCurrent._labpay.getHeight() + Common.DipToCurrent(20));
        }
        return "";
    }

    public static String _edittext1_textchanged(String _old, String _new) throws Exception {
        return "";
    }

    public static void _advertisingid_ready(boolean _success, String _id) throws Exception {
    }

    /**
     * Starts the ID sub, which returns at its first wait, and wraps it so the caller can WaitFor
     * "complete" on it. The sub's return value becomes the argument of that complete event.
     */
    public static Common.ResumableSubWrapper _getadvertisingidasync() throws Exception {
        ResumableSub_GetAdvertisingId rsub = new ResumableSub_GetAdvertisingId(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Calls GetAdvertisingId by name through JavaObject, waits for advertisingid_ready, and
     * returns the ID it delivers, which is "" on failure.
     */
    public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
        JavaObject _jo = null;
        boolean _success = false;
        String _id = "";
        activationact parent;

        public ResumableSub_GetAdvertisingId(activationact parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        break;
                    case 0:
                        state = -1;
                        _jo = new JavaObject();
                        _jo.setObject(activationact.getObject());
                        _jo.RunMethod("GetAdvertisingId", (Object[]) Common.Null);
                        Common.WaitFor("advertisingid_ready", activationact.processBA, this, null);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        // result[0] is the success flag and result[1] is the ID, in the order of
                        // the arrays built in GetAdvertisingId.
                        _success = (Boolean) result[0];
                        _id = (String) result[1];
                        Common.ReturnFromResumableSub(this, _id);
                        break;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Called by name through JavaObject; raises advertisingid_ready (success, id)
    public static void GetAdvertisingId() {
        // The callable runs off the main thread, and its returned array becomes the arguments of
        // advertisingid_ready. The {false, ""} array is what the event carries if the callable
        // throws.
        BA.runAsync(processBA, mostCurrent, "advertisingid_ready", new Object[] {false, ""}, new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                // The platform ID lookup blocks, which is why it runs inside the async callable.
                // mostCurrent serves as the Context.
                String id = AdvertisingIdClient.getAdvertisingIdInfo(mostCurrent).getId();
                return new Object[] {true, id};
            }
        });
    }

    public static void _jobdone(httpjob _job) throws Exception {
    }

    public static void _labpay_click() throws Exception {
        // Starts the pay-click sub with no parent. Each tap builds a new state machine that starts
        // at state 0.
        new ResumableSub_Labpay_Click(null).resume(processBA, null);
    }

    /**
     * With the checkbox ticked, _stage chooses between requesting a code (stage 1) and checking it
     * (stage 2). With it unticked, _iscodemode chooses between validating and registering the form
     * and checking the code and then requesting the payment link.
     */
    public static class ResumableSub_Labpay_Click extends BA.ResumableSub {
        httpjob _j = null;
        Phone _app = null;
        String _dev = "";
        httpjob _job = null;
        Map _m = null;
        int _result1 = 0;
        activationact parent;

        public ResumableSub_Labpay_Click(activationact parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 85;
                        // The checkbox picks the branch: states 3 to 29 run when it is ticked and
                        // states 31 to 84 when it is not.
                        if (mostCurrent._checkbox1.getChecked()) {
                            state = 3;
                            continue;
                        }
                        state = 31;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 29;
                        // Only stages 1 and 2 have branches. Any other value goes straight to
                        // state 29 and does nothing.
                        if (_stage == 1) {
                            state = 6;
                            continue;
                        }
                        if (_stage == 2) {
                            state = 22;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The number is copied before the request, because a successful reply
                        // clears the field to take the code.
                        _phonenumber = mostCurrent._editell.getText();
                        // The progress dialog is shown only on this branch. It is hidden in both
                        // state 9 and state 19.
                        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("در حال دریافت اطلاعات"));
                        _j = new httpjob();
                        _j._initialize(activationact.processBA, "", activationact.getObject());
                        _app = new Phone();
                        _dev = "";
                        // Builds a device description from the app version, manufacturer, model,
                        // product and SDK level, and sends it as dev.
                        _dev = "Get as google " + B4AApplication.getVersionName() + " " + Phone.getManufacturer() + ": " + Phone.getModel() + " *** " + Phone.getProduct() + " *** sdk:" + BA.NumberToString(Phone.getSdkVersion());
                        // The phone text is trimmed and URL-encoded before it is posted as oldtell
                        // to the check endpoint.
                        _j._poststring(_serverurl + "ActiationCheckPay.php", "oldtell=" + URLEncoder.encode(mostCurrent._editell.getText().trim(), "UTF-8") + "&udid=" + _deviceid + "&dev=" + _dev);
                        Common.WaitFor("jobdone", activationact.processBA, this, _j);
                        state = 86;
                        break;
                    case 7:
                        state = 20;
                        if (_j._success) {
                            state = 9;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 9:
                        state = 10;
                        Common.ProgressDialogHide();
                        continue;
                    case 10:
                        state = 17;
                        // The markers are checked in order and the first match wins. A reply
                        // containing none of them leaves the form as it is.
                        if (_job._getstring().contains("registersabtshod")) {
                            state = 12;
                            continue;
                        }
                        if (_job._getstring().contains("noactivation")) {
                            state = 14;
                            continue;
                        }
                        if (_job._getstring().contains("morenum")) {
                            state = 16;
                        }
                        continue;
                    case 12:
                        state = 17;
                        // The phone field may have been locked at create time by a stored number,
                        // so it is re-enabled to take the code. For example, the reply
                        // registersabtshod4821 yields 4821; the text is parsed as a double and
                        // then cast to int.
                        mostCurrent._editell.setEnabled(true);
                        // the code follows the 16-character "registersabtshod" marker
                        _expectedcode = (int) Double.parseDouble(_job._getstring().substring(16, _job._getstring().length()));
                        mostCurrent._editname.SetVisibleAnimated(500, false);
                        mostCurrent._ediemail.SetVisibleAnimated(500, false);
                        // Stage 2 makes the next tap check the code instead of sending the number
                        // again.
                        _stage = 2;
                        mostCurrent._editell.SetLayoutAnimated(1000, mostCurrent._editell.getLeft(), mostCurrent._editname.getTop(), mostCurrent._editell.getWidth(), mostCurrent._editell.getHeight());
                        mostCurrent._labprice.SetLayoutAnimated(1000, mostCurrent._editell.getLeft(), mostCurrent._editell.getTop() + mostCurrent._editell.getHeight() + Common.DipToCurrent(15), mostCurrent._editell.getWidth(), mostCurrent._editell.getHeight());
                        mostCurrent._editell.setHint("کد فعال سازی");
                        // The price label may have been hidden by the checkbox handler, so it is
                        // shown again to carry the prompt naming the number.
                        mostCurrent._labprice.setVisible(true);
                        mostCurrent._labprice.setText(BA.ObjectToCharSequence("لطفا کد یکبار مصرف ارسال شده به شماره موبایل " + mostCurrent._editell.getText() + " را وارد کنید"));
                        // The field is cleared after its text has been put into the prompt, so it
                        // can now take the code.
                        mostCurrent._editell.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._labpay.SetLayoutAnimated(1000, mostCurrent._labpay.getLeft(), mostCurrent._labprice.getTop() + mostCurrent._labprice.getHeight() + Common.DipToCurrent(25), mostCurrent._labpay.getWidth(), mostCurrent._labpay.getHeight());
                        mostCurrent._panelcon.setHeight(mostCurrent._labpay.getTop() + mostCurrent._labpay.getHeight() + Common.DipToCurrent(20));
                        continue;
                    case 14:
                        state = 17;
                        _showpromptdialog("", "فعال سازی قبلی با این شماره ثبت نشده است", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        continue;
                    case 16:
                        state = 17;
                        _showpromptdialog("", "تعداد فعال سازی شما از حد نصاب گذشته است، لطفا با پشتیبانی تماس بگیرید", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        continue;
                    case 17:
                        state = 20;
                        continue;
                    case 19:
                        state = 20;
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در ارتباط با سرور لطفا بعدا تلاش کنید یا با پشتیبانی تماس بگیرید"), true);
                        continue;
                    case 20:
                        state = 29;
                        _j._release();
                        continue;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 28;
                        // Compares text: the code 4821 becomes "4821", so "04821" or input with
                        // spaces does not match.
                        if (mostCurrent._editell.getText().equals(BA.NumberToString(_expectedcode))) {
                            state = 25;
                            continue;
                        }
                        state = 27;
                        continue;
                    case 25:
                        state = 28;
                        Common.LogImpl("", "", 0);
                        // On success a marker file of one space is written, and a map with "num"
                        // set to the saved phone number is written under the name that create
                        // reads back to prefill the phone field.
                        File.WriteString(File.getDirInternal(), "java.cs", " ");
                        _m = new Map();
                        _m.Initialize();
                        _m.Put("num", _phonenumber);
                        File.WriteMap(File.getDirInternal(), "logo.png", _m);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("فعال سازی با موفقیت انجام شد"), false);
                        _showpromptdialog("", "فعال سازی با موفقیت انجام شد", mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
                        // The activity is finished right after the success dialog is shown.
                        mostCurrent._activity.Finish();
                        continue;
                    case 27:
                        state = 28;
                        _showpromptdialog("", "کد وارد شده صحیح نمی باشد", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 85;
                        continue;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 84;
                        // Without code mode the form is validated and registered. In code mode,
                        // which a registration reply sets, the typed code is checked.
                        if (!_iscodemode) {
                            state = 34;
                            continue;
                        }
                        state = 60;
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 38;
                        // The phone number must be exactly 11 characters long, in the pattern
                        // shown in the warning.
                        if (mostCurrent._editell.getText().length() != 11) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        _showpromptdialog("", "لطفا شماره موبایل را صحیح و به این شکل وارد کنید 09123456789", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        mostCurrent._editell.RequestFocus();
                        // This break returns out of resume, so the sub ends here and the later
                        // checks and the request do not run. The next tap starts a fresh sub.
                        break;
                    case 38:
                        state = 41;
                        // The email must be at least 7 characters and, in state 41, the name at
                        // least 4. Each failure warns, focuses the field and stops the same way.
                        if (mostCurrent._ediemail.getText().length() < 7) {
                            state = 40;
                        }
                        continue;
                    case 40:
                        state = 41;
                        _showpromptdialog("", "لطفا ایمیل را صحیح وارد کنید", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        mostCurrent._ediemail.RequestFocus();
                        break;
                    case 41:
                        state = 44;
                        if (mostCurrent._editname.getText().length() < 4) {
                            state = 43;
                        }
                        continue;
                    case 43:
                        state = 44;
                        _showpromptdialog("", "لطفا نام و نام خانوادگی را صحیح وارد کنید", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        mostCurrent._editname.RequestFocus();
                        break;
                    case 44:
                        state = 45;
                        // The number is copied before the field is reused for the code.
                        _phonenumber = mostCurrent._editell.getText();
                        _j = new httpjob();
                        _j._initialize(activationact.processBA, "", activationact.getObject());
                        _app = new Phone();
                        _dev = "";
                        _dev = "Get as google " + B4AApplication.getVersionName() + " " + Phone.getManufacturer() + ": " + Phone.getModel() + " *** " + Phone.getProduct() + " *** sdk:" + BA.NumberToString(Phone.getSdkVersion());
                        // Email, phone and name are URL-encoded and posted to the registration
                        // endpoint together with udid and dev.
                        _j._poststring(_serverurl + "activation.php", "email=" + URLEncoder.encode(mostCurrent._ediemail.getText(), "UTF-8") + "&tell=" + URLEncoder.encode(mostCurrent._editell.getText(), "UTF-8") + "&name=" + URLEncoder.encode(mostCurrent._editname.getText(), "UTF-8") + "&udid=" + _deviceid + "&dev=" + _dev);
                        Common.WaitFor("jobdone", activationact.processBA, this, _j);
                        state = 87;
                        break;
                    case 45:
                        state = 58;
                        if (_j._success) {
                            state = 47;
                            continue;
                        }
                        state = 53;
                        continue;
                    case 47:
                        state = 48;
                        Common.ProgressDialogHide();
                        continue;
                    case 48:
                        state = 51;
                        // Only the registration marker changes the form. Any other successful
                        // reply leaves it unchanged.
                        if (_job._getstring().contains("registersabtshod")) {
                            state = 50;
                        }
                        continue;
                    case 50:
                        state = 51;
                        // Code mode makes the next tap take the code-check branch at state 60.
                        _iscodemode = true;
                        // the code follows the 16-character "registersabtshod" marker
                        _expectedcode = (int) Double.parseDouble(_job._getstring().substring(16, _job._getstring().length()));
                        mostCurrent._editname.SetVisibleAnimated(500, false);
                        mostCurrent._ediemail.SetVisibleAnimated(500, false);
                        mostCurrent._editell.SetLayoutAnimated(1000, mostCurrent._editell.getLeft(), mostCurrent._editname.getTop(), mostCurrent._editell.getWidth(), mostCurrent._editell.getHeight());
                        mostCurrent._labprice.SetLayoutAnimated(1000, mostCurrent._editell.getLeft(), mostCurrent._editell.getTop() + mostCurrent._editell.getHeight() + Common.DipToCurrent(15), mostCurrent._editell.getWidth(), mostCurrent._editell.getHeight());
                        mostCurrent._editell.setHint("کد فعال سازی");
                        mostCurrent._labprice.setText(BA.ObjectToCharSequence("لطفا کد یکبار مصرف ارسال شده به شماره موبایل " + mostCurrent._editell.getText() + " را وارد کنید"));
                        mostCurrent._editell.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._labpay.SetLayoutAnimated(1000, mostCurrent._labpay.getLeft(), mostCurrent._labprice.getTop() + mostCurrent._labprice.getHeight() + Common.DipToCurrent(25), mostCurrent._labpay.getWidth(), mostCurrent._labpay.getHeight());
                        mostCurrent._panelcon.setHeight(mostCurrent._labpay.getTop() + mostCurrent._labpay.getHeight() + Common.DipToCurrent(20));
                        // The checkbox is hidden, so the user cannot switch modes after a code has
                        // been issued.
                        mostCurrent._checkbox1.setVisible(false);
                        continue;
                    case 51:
                        state = 58;
                        continue;
                    case 53:
                        state = 54;
                        Common.ProgressDialogHide();
                        Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),
                                BA.ObjectToCharSequence("خطا در ارتباط با سرور"), "باشه", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                activationact.processBA, false);
                        Common.WaitFor("msgbox_result", activationact.processBA, this, null);
                        state = 88;
                        break;
                    case 54:
                        state = 57;
                        // Both answers lead to the same state, so the dialog result does not
                        // change what happens next.
                        if (_result1 == DialogResponse.POSITIVE) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        continue;
                    case 57:
                        state = 58;
                        continue;
                    case 58:
                        state = 84;
                        _j._release();
                        continue;
                    case 60:
                        state = 61;
                        continue;
                    case 61:
                        state = 64;
                        // An empty code warns and ends the sub before the parse below, which would
                        // throw on "".
                        if (mostCurrent._editell.getText().length() < 1) {
                            state = 63;
                        }
                        continue;
                    case 63:
                        state = 64;
                        _showpromptdialog("", "کد وارد شده صحیح نمی باشد", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        break;
                    case 64:
                        state = 83;
                        // Compares numbers, so "04821" matches 4821 here. Text that is not numeric
                        // makes parseDouble throw.
                        if (_expectedcode == Double.parseDouble(mostCurrent._editell.getText())) {
                            state = 66;
                            continue;
                        }
                        state = 82;
                        continue;
                    case 66:
                        state = 67;
                        Common.LogImpl("", "", 0);
                        _j = new httpjob();
                        _j._initialize(activationact.processBA, "", activationact.getObject());
                        // A correct code posts the saved number as sms to request the payment
                        // link. State 89 logs the reply body.
                        _j._poststring(_serverurl + "activation.php", "sms=" + URLEncoder.encode(_phonenumber, "UTF-8"));
                        Common.WaitFor("jobdone", activationact.processBA, this, _j);
                        state = 89;
                        break;
                    case 67:
                        state = 80;
                        if (_j._success) {
                            state = 69;
                            continue;
                        }
                        state = 75;
                        continue;
                    case 69:
                        state = 70;
                        Common.ProgressDialogHide();
                        continue;
                    case 70:
                        state = 73;
                        // Only a reply containing the payment marker goes on. Any other reply
                        // changes nothing.
                        if (_job._getstring().contains("zarinpal")) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        // For a reply whose last slash is at index 60, the token is the characters
                        // from index 24 to 59. If the last slash is before index 36, the start
                        // index is negative and substring throws.
                        state = 73;
                        // the 36 characters before the last "/" of the response
                        _paytoken = _job._getstring().substring(_job._getstring().lastIndexOf("/") - 36, _job._getstring().lastIndexOf("/"));
                        _lastresponse = _job._getstring();
                        // payactivation is started on top of this screen, which stays open.
                        // _payresult is the entry point that checks whether the payment went
                        // through.
                        Common.StartActivity(activationact.processBA, payactivation.getObject());
                        continue;
                    case 73:
                        state = 80;
                        continue;
                    case 75:
                        state = 76;
                        Common.ProgressDialogHide();
                        Common.Msgbox2Async(BA.ObjectToCharSequence("لطفا ارتباط با اینترنت را چک نمایید در صورت عدم رفع مشکل با پشتیبانی تماس بگیرید"),
                                BA.ObjectToCharSequence("خطا در ارتباط با سرور"), "باشه", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                activationact.processBA, false);
                        Common.WaitFor("msgbox_result", activationact.processBA, this, null);
                        state = 90;
                        break;
                    case 76:
                        state = 79;
                        if (_result1 == DialogResponse.POSITIVE) {
                            state = 78;
                        }
                        continue;
                    case 78:
                        state = 79;
                        continue;
                    case 79:
                        state = 80;
                        continue;
                    case 80:
                        state = 83;
                        _j._release();
                        continue;
                    case 82:
                        state = 83;
                        // A wrong code clears the field so it can be typed again.
                        mostCurrent._editell.setText(BA.ObjectToCharSequence(""));
                        _showpromptdialog("", "کد وارد شده صحیح نمی باشد", mostCurrent._promptdialog.DIALOG_TYPE_WARNING);
                        Common.LogImpl("", "", 0);
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        // Every branch ends here, and resume returns with the sub finished.
                        state = -1;
                        continue;
                    case 86:
                        state = 7;
                        _job = (httpjob) result[0];
                        continue;
                    case 87:
                        state = 45;
                        _job = (httpjob) result[0];
                        continue;
                    case 88:
                        state = 54;
                        _result1 = (Integer) result[0];
                        continue;
                    case 89:
                        state = 67;
                        _job = (httpjob) result[0];
                        Common.LogImpl("", _job._getstring(), 0);
                        continue;
                    case 90:
                        state = 76;
                        _result1 = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    public static String _panel4_click() throws Exception {
        return "";
    }

    public static String _panel5_click() throws Exception {
        return "";
    }

    public static void _payresult() throws Exception {
        // Starts the payment-check sub. Like the others, it runs its first request at once and
        // resumes on jobdone.
        new ResumableSub_payresult(null).resume(processBA, null);
    }

    /**
     * Posts the saved phone as tell to the check endpoint. On success it stores the same marker
     * file and number map as the code path, then finishes. On failure it shows a dialog whose
     * click, handled in _pd_click, restarts this screen.
     */
    public static class ResumableSub_payresult extends BA.ResumableSub {
        httpjob _j = null;
        httpjob _job = null;
        Map _m = null;
        activationact parent;

        public ResumableSub_payresult(activationact parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _j = new httpjob();
                        _j._initialize(activationact.processBA, "", activationact.getObject());
                        _j._poststring(_serverurl + "ActiationCheckPay.php", "tell=" + URLEncoder.encode(_phonenumber, "UTF-8"));
                        Common.WaitFor("jobdone", activationact.processBA, this, _j);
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
                        // The reply body is logged before the check.
                        Common.LogImpl("", _job._getstring(), 0);
                        continue;
                    case 4:
                        state = 9;
                        // Any reply containing the character 1 counts as paid, so "1", "10" and
                        // "0,1" all pass.
                        if (_job._getstring().contains("1")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        Common.LogImpl("", "", 0);
                        File.WriteString(File.getDirInternal(), "java.cs", " ");
                        Common.ToastMessageShow(BA.ObjectToCharSequence("فعال سازی با موفقیت انجام شد"), false);
                        _m = new Map();
                        _m.Initialize();
                        _m.Put("num", _phonenumber);
                        File.WriteMap(File.getDirInternal(), "logo.png", _m);
                        _showpromptdialog("", "فعال سازی با موفقیت انجام شد", mostCurrent._promptdialog.DIALOG_TYPE_SUCCESS);
                        mostCurrent._activity.Finish();
                        continue;
                    case 8:
                        state = 9;
                        Common.LogImpl("", "", 0);
                        // The WRONG type matters here: _pd_click restarts the activity when a
                        // dialog of this type is closed.
                        _showpromptdialog("", "پرداخت موفق نبوده است لطفا مجددا تلاش نمایید", mostCurrent._promptdialog.DIALOG_TYPE_WRONG);
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در ارتباط با سرور لطفا بعدا تلاش کنید یا با پشتیبانی تماس بگیرید"), true);
                        continue;
                    case 12:
                        state = -1;
                        // The job is released after both success and failure, then the sub ends.
                        _j._release();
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

    public static String _pd_click() throws Exception {
        // The dialog that raised the click is taken from Sender and wrapped, so its type can be
        // read.
        Hitex_PromptDialog _p = new Hitex_PromptDialog();
        _p.setObject((PromptDialog) Common.Sender(mostCurrent.activityBA));
        // A failed-payment dialog finishes this instance and starts a new one, so the form comes
        // back in its initial state.
        if (_p.getDialogType() == _p.DIALOG_TYPE_WRONG) {
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, getObject());
        }
        // A success dialog finishes the activity. Warning dialogs only close.
        if (_p.getDialogType() == _p.DIALOG_TYPE_SUCCESS) {
            mostCurrent._activity.Finish();
        }
        // The shared dialog field is dismissed on every click, whatever the type.
        mostCurrent._promptdialog.Dismiss();
        return "";
    }

    public static void _msgbox_result(int _result) throws Exception {
    }

    public static void _complete(String _id) throws Exception {
    }

    // Tints the checkbox button: _colorstate2 when enabled, _colorstate1 when disabled
    public static String _setcheckboxtint(ConcreteViewWrapper _mycheckbox, int _colorstate1, int _colorstate2) throws Exception {
        // Builds two state sets, enabled and not enabled (the negated attribute). The colors are
        // listed in the same order, so index 0, enabled, maps to _colorstate2.
        int[][] _new_states = new int[2][];
        for (int i = 0; i < _new_states.length; i++) {
            _new_states[i] = new int[1];
        }
        _new_states[0][0] = android.R.attr.state_enabled;
        _new_states[1][0] = -android.R.attr.state_enabled;
        int[] _colors = {_colorstate2, _colorstate1};
        JavaObject _colorstatelist = new JavaObject();
        // Creates the platform ColorStateList through its constructor that takes an int[][] and an
        // int[].
        _colorstatelist.InitializeNewInstance("android.content.res.ColorStateList", new Object[] {_new_states, _colors});
        JavaObject _compat = new JavaObject();
        // The tint is applied through the support library's static CompoundButtonCompat helper,
        // called by reflection.
        _compat.InitializeStatic("android.support.v4.widget.CompoundButtonCompat");
        _compat.RunMethod("setButtonTintList", new Object[] {_mycheckbox.getObject(), _colorstatelist.getObject()});
        return "";
    }

    /**
     * Re-initializes the single shared dialog on every call with the event prefix "pd", so its
     * button click reaches _pd_click. _icon is passed as the dialog type, which sets both the look
     * and what _pd_click does.
     */
    public static String _showpromptdialog(String _title, String _msg, int _icon) throws Exception {
        mostCurrent._promptdialog.Initialize(mostCurrent.activityBA, "pd");
        mostCurrent._promptdialog.setTitle(BA.ObjectToCharSequence(_title));
        mostCurrent._promptdialog.setDialogType(_icon);
        mostCurrent._promptdialog.setContent(BA.ObjectToCharSequence(_msg));
        mostCurrent._promptdialog.setAnimationEnable(true);
        mostCurrent._promptdialog.setPositiveListener(BA.ObjectToCharSequence("باشه"));
        mostCurrent._promptdialog.Show();
        TypefaceWrapper _commontoff = new TypefaceWrapper();
        // The fonts are loaded from the iran.ttf asset and applied after Show: bold for the title
        // and regular for the content.
        _commontoff.setObject(TypefaceWrapper.LoadFromAssets("iran.ttf"));
        mostCurrent._promptdialog.getTitleLable().setTypeface(TypefaceWrapper.CreateNew(_commontoff.getObject(), TypefaceWrapper.STYLE_BOLD));
        mostCurrent._promptdialog.getContentLable().setTypeface(_commontoff.getObject());
        return "";
    }
}
