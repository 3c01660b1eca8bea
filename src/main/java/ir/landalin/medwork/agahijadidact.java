/*
 * Runs a seven-page form for posting a new ad. A TabStripViewPager holds the pages, and
 * _currentpage records the furthest page the user has passed through validation, so swipes and the
 * back key cannot go beyond it. Static fields hold state that outlives one activity instance, such
 * as prices, payment codes and the chosen image location; instance fields hold the view wrappers
 * that _globals recreates and the loaded layouts bind. On creation, _loadgheymat fetches
 * categories and prices from the server and fills the category spinner. Submission either posts
 * the ad directly when _payprice is zero, or registers it and requests a payment link whose
 * outcome _payresult checks later.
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
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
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
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nicespinnerwrapper.niceSpinnerWrapper;

public class agahijadidact extends Activity implements B4AActivity {
    /**
     * Set once WaitForLayout sees a non-zero layout width. onCreate resets it for every new
     * instance, and afterFirstLayout only runs after it has turned true.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Instance that was most recently created or resumed; onPause sets it back to null. Every
     * static event sub reaches the views through this field, so those subs only work while some
     * instance is current.
     */
    public static agahijadidact mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate uses it to
     * finish that older instance, so two copies of the form never stay open together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide dispatcher for the event subs. The first onCreate in the process builds it, and
     * every later instance reuses it.
     */
    public static BA processBA;
    /**
     * True until the first activity_create has been raised, then false for the rest of the
     * process; it is passed to that event as firstTime.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Base address placed in front of every server script name used here, such as price.php,
     * agahijadid.php, agahipay.php and agahicheckpay.php. It is set in _process_globals.
     */
    public static String _serverurl = "";
    public static RuntimePermissions _permissions = null;
    /**
     * Directory of the file returned by the content chooser. It is stored before the storage
     * permission request and stays set after the crop activity starts.
     */
    public static String _filepath = "";
    /**
     * Name of the file returned by the content chooser, stored together with _filepath in
     * _cc_result.
     */
    public static String _filename = "";
    public static CanvasWrapper.BitmapWrapper _croppedbitmap = null;
    /**
     * When true, the next _activity_resume loads testecrop.png into _imageview1 and then clears
     * the flag.
     */
    public static boolean _croppending = false;
    /**
     * Set when a cropped image has been loaded, so _labnext4_click copies _imageview1's bitmap
     * into the preview instead of keeping the layout's own image.
     */
    public static boolean _reloadimage = false;
    /**
     * Payment address received from agahipay.php and left here for the pay activity to read.
     */
    public static String _paymenturl = "";
    /**
     * Authority code cut out of the agahipay.php response. _payresult sends it to
     * agahicheckpay.php and shows it, without leading zeros, as the tracking code.
     */
    public static String _authcode = "";
    /**
     * Index of the furthest page the user may stand on, from 0 to 6. Each next handler raises it
     * only after its checks pass, and _tabstrip1_pageselected scrolls back any swipe that goes
     * beyond it.
     */
    public static int _currentpage = 0;
    public static int _lastpage = 0;
    /**
     * Controls the result page button. When false, _labres3_click closes the activity and
     * _tabstrip1_pageselected pins the strip on page 6; when true, the button goes back to page 5
     * for another payment attempt.
     */
    public static boolean _paymentdone = false;
    /**
     * Random code drawn for each submission. It is sent in the rnd header with the ad and again in
     * the payment request, so both requests carry the same value.
     */
    public static int _rndcode = 0;
    /**
     * Price of the server entry whose sortid is exactly 10, the option shown on _checkbox1; it is
     * added to the category price when the box is checked.
     */
    public static int _extraprice = 0;
    /**
     * Amount the price labels last showed and the value sent as the price header; zero means the
     * ad is posted without payment.
     */
    public static int _payprice = 0;
    /**
     * Price of the selected category taken from _pricelist, or 0 when only the prompt row is
     * selected.
     */
    public static int _categoryprice = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of subExists("activity_keypress"), so the lookup runs once per instance; null
     * means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Cached result of subExists("activity_keyup"); null until the first key-up event.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public NavigationDrawer _drawer = null;
    public PanelWrapper _contentpanel = null;
    public ScrollViewWrapper _scrollviewrm = null;
    public PanelWrapper _panelrmback = null;
    public TabStripViewPager _tabstrip1 = null;
    public ListViewWrapper _menulist = null;
    public b4xpageindicator _b4xpageindicator1 = null;
    public TypefaceWrapper _fonttypeface = null;
    public JSONParser _jsonparser = null;
    public StringUtils _stringutils = null;
    public LabelWrapper _labtitle = null;
    public ScrollViewWrapper _scrollview1 = null;
    public SQL _database = null;
    public SQL.ResultSetWrapper _cursor = null;
    public niceSpinnerWrapper _spinnerostan = null;
    public niceSpinnerWrapper _spinnershahr = null;
    public ColorDrawable _spinnerbackground = null;
    public ImageViewWrapper _imageview1 = null;
    public Phone.ContentChooser _imagechooser = null;
    /**
     * Maps a position in the server price array to that entry's sortid. _loadgheymat fills it, and
     * both submission paths read it to build the catid header.
     */
    public Map _categoryids = null;
    public EditTextWrapper _edittextadress = null;
    public EditTextWrapper _edittexttell = null;
    public EditTextWrapper _edittextdetail = null;
    public EditTextWrapper _edittitle = null;
    public LabelWrapper _labelstep1 = null;
    public LabelWrapper _labelstep2 = null;
    public ImageViewWrapper _imagestep = null;
    public LabelWrapper _labelstep3 = null;
    public LabelWrapper _labelstep4 = null;
    public LabelWrapper _labelstep5 = null;
    public niceSpinnerWrapper _nicespinnercate = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
    /**
     * Prices of the category rows in the same order as the spinner but without its prompt row, so
     * spinner index n maps to element n-1.
     */
    public List _pricelist = null;
    public LabelWrapper _labelprice = null;
    public LabelWrapper _labpayprice = null;
    public LabelWrapper _labres1 = null;
    public LabelWrapper _labres2 = null;
    public LabelWrapper _labres3 = null;
    public ScrollViewWrapper _scrollpage5 = null;
    public ImageViewWrapper _imagsag = null;
    public LabelWrapper _labstitle = null;
    public LabelWrapper _labscat = null;
    public LabelWrapper _labsloc = null;
    public LabelWrapper _labsdate = null;
    public LabelWrapper _labstelln = null;
    public LabelWrapper _labsadress = null;
    public LabelWrapper _labsdetail = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public mainact _mainactivityref = null;
    public gostareshact _gostareshactivityref = null;
    public bookact _bookactivityref = null;
    public newbookact _newbookactivityref = null;
    public activationact _activationactivityref = null;
    public aboutact _aboutactivityref = null;
    public applicatinsact _applicationsactivityref = null;
    public bimarestanact _bimarestanactivityref = null;
    public bookreaderact _bookreaderactivityref = null;
    public contactact _contactactivityref = null;
    public cropimageact _cropimageactivityref = null;
    public cropimageact2 _cropimage2activityref = null;
    public dastoract _dastoractivityref = null;
    public firebasemessaging _firebasemessagingref = null;
    public gostareshnazaratact _gostareshnazaratactivityref = null;
    public myagahiact _myagahiactivityref = null;
    public mybookact _mybookactivityref = null;
    public myservice _myserviceref = null;
    public notifyopenagahi _notifyopenagahiref = null;
    public pay _payref = null;
    public pay2 _pay2ref = null;
    public payactivation _payactivationref = null;
    public paybook _paybookref = null;
    public paybook2 _paybook2ref = null;
    public pezeshkanact _pezeshkanactivityref = null;
    public showagahiact _showagahiactivityref = null;
    public showallbookact _showallbookactivityref = null;
    public showbookact _showbookactivityref = null;
    public socialact _socialactivityref = null;
    public splashact _splashactivityref = null;
    public starter _starterref = null;
    public utils _utilsref = null;
    public httputils2service _httputils2serviceref = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs for every new instance; mostCurrent is switched right away, so the static subs
        // already point at this instance while it waits for layout.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the event subs. A
        // later instance reuses the existing dispatcher and instead finishes the older paused
        // instance held in previousOne, unless that instance is this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.landalin.medwork",
                    "ir.landalin.medwork.agahijadidact");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (agahijadidact).");
                p.finish();
            }
        }
        // Events stay marked as paused until afterFirstLayout raises the first activity_resume, so
        // no sub runs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The activity-level dispatcher is cleared here and set again only in afterFirstLayout,
        // after this instance owns a laid-out BALayout.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // The form reads view sizes that depend on the measured layout, so creation waits until
        // the layout has a width; WaitForLayout checks again every 5 ms until then.
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity. It is posted here only when that call returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    private void afterFirstLayout() {
        // Does nothing if a different instance became current while this one was waiting for its
        // layout.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.agahijadidact");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids start again from zero for each new activity dispatcher.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, the create event is first raised with the extra arguments listed
            // here, and the activity wrapper is rebuilt before the normal sequence continues.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.agahijadidact", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // The order matters: process globals first, then the per-activity globals that create
            // the view wrappers, then activity_create, which loads layouts into those wrappers,
            // and only after that the first activity_resume.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (agahijadidact) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create, so activity_resume is raised only if this
            // instance is still the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (agahijadidact) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called through reflection, and only on SDK 11 or later,
                // so menu items added during activity_create show up. Any failure is only printed.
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

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use. The stored items become real menu entries only in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and do not stop the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu takes precedence. Otherwise every stored item is added with
        // its icon, and items flagged addToBar are shown on the bar through setShowAsAction(1).
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem bmi : menuItems) {
                MenuItem mi = menu.add(bmi.title);
                if (bmi.drawable != null) {
                    mi.setIcon(bmi.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (bmi.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each listener raises the item's event name in lower case with _click appended.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Presses on the home button go to activity_actionbarhomeclick and are consumed; every
        // other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu is always reported as ready, whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the hook runs here; no event sub is raised on start.
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the hook runs here; no event sub is raised on stop.
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is forwarded only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class handle that StartActivity calls use to open this form.
     */
    public static Class<?> getObject() {
        return agahijadidact.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks are asked first. On SDK 18 and later the back key is always consumed here and
        // replayed later on the handler queue. Other keys go to activity_keypress at once and
        // reach the default handling only when that sub returns false.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // A fresh HandleKeyDelayed is used only for its runDirectly method; it is never
            // posted.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, like true; only an explicit false lets the system
            // process the key-up.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance raises activity_pause. After this, mostCurrent
        // stays null until the next onResume.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            // isFinishing is reported as UserClosed, so a pause caused by leaving the screen
            // differs from one caused by closing it.
            BA.LogInfo("** Activity (agahijadidact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // An instance that is paused but not finishing is kept in previousOne, so the next
            // onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference, so a later onCreate has no older instance to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is restored before anything else, so static subs reach this instance again.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself. Later resumes post a ResumeMessage, which raises it after the handler queue has
        // run.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first. The hook receives only the request and result codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which lands in _globals and recreates every view wrapper.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission in the result is reported separately as activity_permissionresult, with
        // a grant result of 0 treated as granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Delegates to the main class found through the package name. Any reflection failure
            // is rethrown as a RuntimeException, which aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        // The progress dialog stays up until _loadgheymat finishes. Both its success path and its
        // error path hide it.
        Common.ProgressDialogShow(mostCurrent.activityBA,
                BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"));
        // The drawer is built first because it loads AgahiJadidFrm into the content panel, before
        // the tab pages are loaded into _tabstrip1 below.
        _initnavigationdrawer();
        // Initialised here so _loadgheymat can clear and fill it when its response arrives.
        mostCurrent._categoryids.Initialize();
        // Rounded background shared by the spinners. The arguments are a fill colour, a 10dip
        // corner radius, a 2dip border width and a border colour.
        mostCurrent._spinnerbackground.Initialize2(-526345, Common.DipToCurrent(10),
                Common.DipToCurrent(2), -6710887);
        // Seven pages with indices 0 to 6. The next handlers and the resumable subs use these
        // indices: 4 is the preview, 5 the payment page and 6 the result page.
        mostCurrent._tabstrip1.LoadLayout("NewAgahi1", BA.ObjectToCharSequence("PAGE 1"));
        mostCurrent._tabstrip1.LoadLayout("NewAgahi2", BA.ObjectToCharSequence("adress"));
        mostCurrent._tabstrip1.LoadLayout("NewAgahi3", BA.ObjectToCharSequence("detail"));
        mostCurrent._tabstrip1.LoadLayout("NewAgahi4", BA.ObjectToCharSequence(""));
        mostCurrent._tabstrip1.LoadLayout("NewAgahi5", BA.ObjectToCharSequence("pishnamayesh"));
        mostCurrent._tabstrip1.LoadLayout("NewAgahi6", BA.ObjectToCharSequence("pay"));
        mostCurrent._tabstrip1.LoadLayout("NewAgahi7", BA.ObjectToCharSequence("verify"));
        // Starts the asynchronous price request. It returns at its first wait, so the lines below
        // run before any category has arrived.
        _loadgheymat();
        // A fresh form shows the placeholder image rather than an earlier crop.
        _reloadimage = false;
        _croppending = false;
        // Placeholder from the assets, scaled to one third of the image view's width and height.
        mostCurrent._imageview1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "addimg.png",
                (int) (mostCurrent._imageview1.getWidth() / 3.0), (int) (mostCurrent._imageview1.getHeight() / 3.0),
                true).getObject());
        mostCurrent._imageview1.setGravity(Common.Gravity.CENTER);
        mostCurrent._spinnerostan.setBackground(mostCurrent._spinnerbackground.getObject());
        mostCurrent._spinnershahr.setBackground(mostCurrent._spinnerbackground.getObject());
        // Overrides the false that _globals set, so until a result sets it false again, the result
        // button returns to page 5.
        _paymentdone = true;
        _currentpage = 0;
        // The CC prefix routes the chooser result to _cc_result.
        mostCurrent._imagechooser.Initialize("CC");
        ConcreteViewWrapper vw = new ConcreteViewWrapper();
        // Every CheckBox in the loaded layouts gets the tint from _setcheckboxcolors. A single
        // wrapper is pointed at each view in turn.
        BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
        int count = views.getSize();
        for (int i = 0; i < count; i++) {
            vw.setObject((View) views.Get(i));
            if (vw.getObjectOrNull() instanceof CheckBox) {
                _setcheckboxcolors(vw, Colors.LightGray, Colors.White);
            }
        }
        // The four text fields get a background tint that uses a separate colour while focused.
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittextadress.getObject()), -65536, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittexttell.getObject()), -65536, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittitle.getObject()), -65536, -16736074);
        _setbackgroundtint((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._edittextdetail.getObject()), -65536, -16736074);
        // Each session starts with the asset temppic.png copied to testecrop.png, the file both
        // submission paths upload, so an ad without a chosen image still sends a picture.
        File.Copy(File.getDirAssets(), "temppic.png", File.getDirInternal(), "testecrop.png");
        return "";
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        // back key steps to the previous page or closes the activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With _currentpage 3, the back key moves to page 2 and lowers _currentpage to match.
            // On page 0 it finishes the activity. Returning true keeps the system from handling
            // back again.
            if (_currentpage > 0) {
                _currentpage--;
                mostCurrent._tabstrip1.ScrollTo(_currentpage, false);
            } else {
                mostCurrent._activity.Finish();
            }
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        // Closes the database that _activity_resume opened; every resume opens it again.
        mostCurrent._database.Close();
        return "";
    }

    public static String _activity_permissionresult(String permission, boolean result) throws Exception {
        // The crop activity opens only after read access to external storage is granted. A denial,
        // or any other permission, does nothing.
        if (permission.equals("android.permission.READ_EXTERNAL_STORAGE") && result) {
            Common.StartActivity(processBA, cropimageact.getObject());
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        // The database is opened on every resume because pause closes it.
        _attachoutsidedatabase();
        // The _spinnerostan list is rebuilt only while its prompt row is selected, so a choice
        // survives a return from another activity.
        if (mostCurrent._spinnerostan.getSelectedIndex() < 1) _attachoutsidedatabaseforspinner();
        // When a crop is pending, the cropped file is loaded and _reloadimage makes the preview
        // use it.
        if (_croppending) {
            _reloadimage = true;
            _loadcroppedimage();
        }
        return "";
    }

    public static String _cc_result(boolean success, String dir, String fileName) throws Exception {
        // On success, the chosen location is stored and the storage permission is requested;
        // _activity_permissionresult continues from there. On failure, only a toast is shown.
        if (success) {
            _filepath = dir;
            _filename = fileName;
            _permissions.CheckAndRequest(processBA, "android.permission.READ_EXTERNAL_STORAGE");
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("No Success :("), true);
        }
        return "";
    }

    public static String _checkbox1_checkedchange(boolean checked) throws Exception {
        // Recomputes the price from the box state and _categoryprice. For example, checked with a
        // category price of 200 and _extraprice 50 gives 250; checked with category price 0 gives
        // just 50; unchecked with category price 0 shows the free text and sets _payprice to 0.
        if (checked) {
            // The box colour changes with its state; the unchecked colour is set at the end of the
            // else branch.
            mostCurrent._checkbox1.setColor(-9276814);
            if (_categoryprice == 0) {
                mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                        + BA.NumberToString(_extraprice) + ""));
                _payprice = _extraprice;
            } else {
                int total = _categoryprice + _extraprice;
                mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                        + BA.NumberToString(total) + ""));
                _payprice = total;
            }
        } else {
            if (_categoryprice == 0) {
                mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646"));
                _payprice = 0;
            } else {
                mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                        + BA.NumberToString(_categoryprice) + ""));
                _payprice = _categoryprice;
            }
            mostCurrent._checkbox1.setColor(-13750738);
        }
        // Whichever branch ran, _labpayprice ends up showing _payprice.
        mostCurrent._labpayprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                + BA.NumberToString(_payprice) + ""));
        return "";
    }

    public static String _attachoutsidedatabase() throws Exception {
        // The asset hospitl.png is opened as an SQLite database. It is copied to internal storage
        // only when no copy exists yet, so an existing copy is never overwritten.
        if (!File.Exists(File.getDirInternal(), "hospitl.png")) {
            File.Copy(File.getDirAssets(), "hospitl.png", File.getDirInternal(), "hospitl.png");
        }
        // Opened with create set to false, so the file copied above must already exist.
        mostCurrent._database.Initialize(File.getDirInternal(), "hospitl.png", false);
        return "";
    }

    // formats a price, adding the discounted price when it is lower
    public static String _discounttext(int price, int discounted) throws Exception {
        // Cases are tested in order. A discounted value of 0 gives an empty string; equal values
        // give only the number, for example 800 and 800 give 800; a lower discount gives the
        // price, a fixed phrase, then the discounted value, for example 1000 and 800; a discount
        // above the price also gives an empty string.
        return discounted == 0 ? ""
                : discounted == price ? BA.NumberToString(discounted) + ""
                : discounted < price
                ? BA.NumberToString(price) + " \u0628\u0627 \u062a\u062e\u0641\u06cc\u0641 " + BA.NumberToString(discounted)
                + "" : "";
    }

    public static String _globals() throws Exception {
        // Creates new wrappers for every view field and resets the page and price state. The
        // layouts loaded later bind these wrappers to real views, so this has to run before any
        // LoadLayout.
        mostCurrent._drawer = new NavigationDrawer();
        mostCurrent._contentpanel = new PanelWrapper();
        mostCurrent._scrollviewrm = new ScrollViewWrapper();
        mostCurrent._panelrmback = new PanelWrapper();
        mostCurrent._tabstrip1 = new TabStripViewPager();
        mostCurrent._menulist = new ListViewWrapper();
        mostCurrent._b4xpageindicator1 = new b4xpageindicator();
        mostCurrent._fonttypeface = new TypefaceWrapper();
        // The iran.ttf typeface from the assets is shared by all the spinners.
        mostCurrent._fonttypeface.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"), TypefaceWrapper.STYLE_NORMAL));
        mostCurrent._jsonparser = new JSONParser();
        _currentpage = 0;
        _lastpage = 0;
        // Starts false; _activity_create then sets it to true.
        _paymentdone = false;
        mostCurrent._stringutils = new StringUtils();
        mostCurrent._labtitle = new LabelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        // Only the wrapper is created here; _attachoutsidedatabase opens the file on each resume.
        mostCurrent._database = new SQL();
        mostCurrent._cursor = new SQL.ResultSetWrapper();
        _rndcode = 0;
        mostCurrent._spinnerostan = new niceSpinnerWrapper();
        mostCurrent._spinnershahr = new niceSpinnerWrapper();
        mostCurrent._spinnerbackground = new ColorDrawable();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._imagechooser = new Phone.ContentChooser();
        mostCurrent._categoryids = new Map();
        mostCurrent._edittextadress = new EditTextWrapper();
        mostCurrent._edittexttell = new EditTextWrapper();
        mostCurrent._edittextdetail = new EditTextWrapper();
        mostCurrent._edittitle = new EditTextWrapper();
        mostCurrent._labelstep1 = new LabelWrapper();
        mostCurrent._labelstep2 = new LabelWrapper();
        mostCurrent._imagestep = new ImageViewWrapper();
        mostCurrent._labelstep3 = new LabelWrapper();
        mostCurrent._labelstep4 = new LabelWrapper();
        mostCurrent._labelstep5 = new LabelWrapper();
        mostCurrent._nicespinnercate = new niceSpinnerWrapper();
        mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._pricelist = new List();
        mostCurrent._labelprice = new LabelWrapper();
        _extraprice = 0;
        _payprice = 0;
        mostCurrent._labpayprice = new LabelWrapper();
        _categoryprice = 0;
        mostCurrent._labres1 = new LabelWrapper();
        mostCurrent._labres2 = new LabelWrapper();
        mostCurrent._labres3 = new LabelWrapper();
        mostCurrent._scrollpage5 = new ScrollViewWrapper();
        mostCurrent._imagsag = new ImageViewWrapper();
        mostCurrent._labstitle = new LabelWrapper();
        mostCurrent._labscat = new LabelWrapper();
        mostCurrent._labsloc = new LabelWrapper();
        mostCurrent._labsdate = new LabelWrapper();
        mostCurrent._labstelln = new LabelWrapper();
        mostCurrent._labsadress = new LabelWrapper();
        mostCurrent._labsdetail = new LabelWrapper();
        return "";
    }

    public static String _imageview1_click() throws Exception {
        // Opens the system picker for any image type; the result arrives in _cc_result.
        mostCurrent._imagechooser.Show(processBA, "image/*", "Choose image");
        return "";
    }

    public static void _labelpay_click() throws Exception {
        // Starts the payment submission state machine, which runs until its first network wait and
        // then returns.
        new ResumableSub_Labelpay_Click(null).resume(processBA, null);
    }

    /**
     * Empty target for the jobdone event; the resumable subs receive the finished job through
     * resume instead.
     */
    public static void _jobdone(httpjob job) throws Exception {}

    /**
     * Empty target for msgbox_result; the dialog result reaches the waiting resumable sub as
     * result[0].
     */
    public static void _msgbox_result(int result) throws Exception {}

    public static String _labnext1_click() throws Exception {
        // Page 0 needs a category. Index 0 of the spinner is the prompt row added in _loadgheymat,
        // so any index below 1 shows a message and opens the list.
        if (mostCurrent._nicespinnercate.getSelectedIndex() < 1) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u0622\u06af\u0647\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
            mostCurrent._nicespinnercate.showDropDown();
        } else {
            // _currentpage is raised before scrolling, so _tabstrip1_pageselected accepts the
            // move.
            _currentpage = 1;
            mostCurrent._tabstrip1.ScrollTo(1, false);
        }
        return "";
    }

    public static String _labnext2_click() throws Exception {
        // The checks run in order: a province other than the prompt row, then a city other than
        // the prompt row, then an address of at least 10 characters. Only the first failing field
        // gets a message and its dropdown or focus.
        if (mostCurrent._spinnerostan.getSelectedIndex() < 1) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
            mostCurrent._spinnerostan.showDropDown();
        } else if (mostCurrent._spinnershahr.getSelectedIndex() < 1) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0647\u0632 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
            mostCurrent._spinnershahr.showDropDown();
        } else if (mostCurrent._edittextadress.getText().length() < 10) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0622\u062f\u0631\u0633 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
            mostCurrent._edittextadress.RequestFocus();
        } else {
            _currentpage = 2;
            mostCurrent._tabstrip1.ScrollTo(2, false);
            // The page indicator is moved here and on page 3 only; the other page changes leave it
            // as it is.
            mostCurrent._b4xpageindicator1._setpage(2);
        }
        return "";
    }

    public static String _labnext3_click() throws Exception {
        // The title needs at least 3 characters and the details at least 10; the first field that
        // fails gets focus.
        if (mostCurrent._edittitle.getText().length() < 3) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
            mostCurrent._edittitle.RequestFocus();
        } else if (mostCurrent._edittextdetail.getText().length() < 10) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0631\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), mostCurrent.activityBA);
            mostCurrent._edittextdetail.RequestFocus();
        } else {
            _currentpage = 3;
            mostCurrent._tabstrip1.ScrollTo(3, false);
            mostCurrent._b4xpageindicator1._setpage(3);
        }
        return "";
    }

    public static String _labnext4_click() throws Exception {
        // Builds the preview on page 4 from the current inputs. The scroll panel first takes the
        // view's height so AgahiShow lays out against it, and is resized below once the detail
        // height is known.
        mostCurrent._scrollpage5.getPanel().setHeight(mostCurrent._scrollpage5.getHeight());
        mostCurrent._scrollpage5.getPanel().LoadLayout("AgahiShow", mostCurrent.activityBA);
        mostCurrent._labstitle.setText(BA.ObjectToCharSequence(mostCurrent._edittitle.getText()));
        // Spinner rows are padded with spaces, so both names are trimmed before being joined with
        // a dash.
        mostCurrent._labsloc.setText(BA.ObjectToCharSequence(mostCurrent._spinnerostan.getText().trim() + " - "
                + mostCurrent._spinnershahr.getText().trim()));
        mostCurrent._labstelln.setText(BA.ObjectToCharSequence(mostCurrent._edittexttell.getText()));
        mostCurrent._labsadress.setText(BA.ObjectToCharSequence(mostCurrent._edittextadress.getText()));
        mostCurrent._labsdetail.setText(BA.ObjectToCharSequence(mostCurrent._edittextdetail.getText()));
        // The detail label's height is its measured multiline text height plus 20dip, so long text
        // is not cut off.
        mostCurrent._labsdetail.setHeight(mostCurrent._stringutils.MeasureMultilineTextHeight(mostCurrent._labsdetail.getObject(),
                BA.ObjectToCharSequence(mostCurrent._labsdetail.getText())) + Common.DipToCurrent(20));
        // The scroll panel then ends 30dip below the detail label, so the whole preview can be
        // scrolled.
        mostCurrent._scrollpage5.getPanel()
                .setHeight(mostCurrent._labsdetail.getHeight() + mostCurrent._labsdetail.getTop()
                + Common.DipToCurrent(30));
        // The category text is cut at its first dash, because spinner rows are built as name,
        // dash, price text in _loadgheymat; the price part is not shown in the preview.
        mostCurrent._labscat.setText(BA.ObjectToCharSequence(mostCurrent._nicespinnercate.getText()
                .substring(0, mostCurrent._nicespinnercate.getText().indexOf("-"))));
        mostCurrent._labsdate.setText(BA.ObjectToCharSequence(""));
        // _currentpage is raised before scrolling, as in the other next handlers.
        _currentpage = 4;
        mostCurrent._tabstrip1.ScrollTo(4, false);
        Common.LogImpl("", BA.ObjectToString(_reloadimage), 0);
        // Only a loaded crop replaces the preview image; otherwise the preview keeps whatever
        // AgahiShow put there.
        if (_reloadimage) {
            mostCurrent._imagsag.setBitmap(mostCurrent._imageview1.getBitmap());
        }
        return "";
    }

    public static void _labnext5_click() throws Exception {
        // Starts the confirmation state machine, which either moves to the payment page or posts a
        // free ad.
        new ResumableSub_LabNext5_Click(null).resume(processBA, null);
    }

    public static String _labres3_click() throws Exception {
        // After a successful post or payment, _paymentdone is false and the button closes the
        // activity. After a failed payment it is still true, so the button reopens page 5.
        if (!_paymentdone) {
            mostCurrent._activity.Finish();
        } else {
            _currentpage = 5;
            mostCurrent._tabstrip1.ScrollTo(5, false);
        }
        return "";
    }

    public static String _lbmenu_click() throws Exception {
        // Opens from the right, matching the gravity given in _initnavigationdrawer.
        mostCurrent._drawer.OpenDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
        return "";
    }

    public static String _initnavigationdrawer() throws Exception {
        // Puts a right-side drawer, 75% of the screen wide, over the activity's root view. It
        // holds a title label on top and a menu list below, and AgahiJadidFrm is loaded into a
        // full-screen content panel behind it.
        mostCurrent._drawer.Initialize2(mostCurrent.activityBA, "navi",
                (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._activity.getObject()), Common.PerXToCurrent(75.0F, mostCurrent.activityBA),
                mostCurrent._drawer.GRAVITY_RIGHT);
        // Semi-transparent drawer background, alpha 150.
        mostCurrent._drawer.getNavigationPanel().setColor(Colors.ARGB(150, 236, 239, 241));
        ListViewWrapper listNav = new ListViewWrapper();
        listNav.Initialize(mostCurrent.activityBA, "lv1");
        listNav.setColor(Colors.DarkGray);
        LabelWrapper img = new LabelWrapper();
        img.Initialize(mostCurrent.activityBA, "img");
        img.setText(BA.ObjectToCharSequence("medwork"));
        img.setTextSize(20.0F);
        img.setTextColor(Colors.White);
        img.setGravity(Common.Gravity.CENTER);
        img.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"), TypefaceWrapper.STYLE_NORMAL));
        img.setColor(-48804);
        // The int given with each row is the value _lv1_itemclick receives. Rows with values 0 to
        // 8 and 10 open activities, and the separator rows carry 500 and 9.
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""), BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "home.png").getObject(), 0);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "news.png").getObject(), 1);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "social.png").getObject(), 2);
        // Separator row; its value 500 matches no case in _lv1_itemclick.
        listNav.AddSingleLine2(BA.ObjectToCharSequence(""), 500);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "whospital.png").getObject(), 3);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "whospi.png").getObject(), 4);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "wdoctor.png").getObject(), 5);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "wbookstore.png").getObject(), 6);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "wapp.png").getObject(), 7);
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),
                BA.ObjectToCharSequence(""),
                Common.LoadBitmap(File.getDirAssets(), "wdastor.png").getObject(), 8);
        listNav.AddSingleLine2(BA.ObjectToCharSequence(""), 9);
        // The last entry is added with a null bitmap, so it has no icon.
        listNav.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),
                BA.ObjectToCharSequence(""), (Bitmap) Common.Null, 10);
        // These settings apply to every two-line row of the list: a 24dip icon at 13,10 and a row
        // height of 45dip.
        listNav.getTwoLinesAndBitmap().ImageView
                .SetLayout(Common.DipToCurrent(13), Common.DipToCurrent(10), Common.DipToCurrent(24),
                Common.DipToCurrent(24));
        listNav.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent(45));
        // Single-line rows become 20dip high with a 1dip coloured label 10dip from the top, so
        // they appear as divider lines.
        listNav.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
        listNav.getSingleLineLayout().Label.setTop(Common.DipToCurrent(10));
        listNav.getSingleLineLayout().Label.setColor(-7895161);
        listNav.getSingleLineLayout().Label.setHeight(Common.DipToCurrent(1));
        LabelWrapper firstLabel = listNav.getTwoLinesAndBitmap().Label;
        firstLabel.setGravity(Common.Gravity.RIGHT);
        // The main label is shifted 75dip left and right-aligned with 5dip of right padding; the
        // second label is shifted 70dip and sits lower at 16dip.
        firstLabel.setLeft(firstLabel.getLeft() - Common.DipToCurrent(75));
        firstLabel.setTop(Common.DipToCurrent(7));
        firstLabel.setPadding(new int[]{Common.DipToCurrent(0), Common.DipToCurrent(0), Common.DipToCurrent(5),
                Common.DipToCurrent(0)});
        firstLabel.setTextColor(Colors.White);
        firstLabel.setTextSize(16.0F);
        firstLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"), TypefaceWrapper.STYLE_NORMAL));
        LabelWrapper secondLabel = listNav.getTwoLinesAndBitmap().SecondLabel;
        secondLabel.setGravity(Common.Gravity.TOP);
        secondLabel.setLeft(secondLabel.getLeft() - Common.DipToCurrent(70));
        secondLabel.setTop(Common.DipToCurrent(16));
        secondLabel.setTextColor(Colors.White);
        secondLabel.setTextSize(9.0F);
        secondLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"), TypefaceWrapper.STYLE_NORMAL));
        // The title fills the top 10% of the drawer, and its width is the full screen minus 80dip;
        // the list takes the remaining 90% of the height.
        mostCurrent._drawer.getNavigationPanel()
                .AddView(img.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(80),
                Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._drawer.getNavigationPanel()
                .AddView(listNav.getObject(), 0, Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(75.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(90.0F, mostCurrent.activityBA));
        // The edge area from which a swipe opens the drawer is 10dip wide on the right.
        mostCurrent._drawer.SetEdgeSize(mostCurrent._drawer.GRAVITY_RIGHT, Common.DipToCurrent(10));
        mostCurrent._contentpanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._drawer.getContentPanel()
                .AddView(mostCurrent._contentpanel.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // Sent to the back so the drawer panel stays above the form.
        mostCurrent._contentpanel.SendToBack();
        mostCurrent._contentpanel.LoadLayout("AgahiJadidFrm", mostCurrent.activityBA);
        mostCurrent._contentpanel.setColor(Colors.RGB(234, 234, 234));
        return "";
    }

    public static void _loadgheymat() throws Exception {
        // Runs as a resumable sub; the call returns at its first network wait.
        new ResumableSub_loadgheymat(null).resume(processBA, null);
    }

    public static String _loadcroppedimage() throws Exception {
        // The flag is cleared first, so a missing file is not tried again on every resume. If
        // testecrop.png is absent, the image view keeps its current bitmap.
        _croppending = false;
        if (File.Exists(File.getDirInternal(), "testecrop.png")) {
            Common.LogImpl("", "Image Croped Saved on File.DirDefaultExternal & testecrop.png ", 0);
            mostCurrent._imageview1.setBitmap(Common.LoadBitmap(File.getDirInternal(), "testecrop.png").getObject());
            mostCurrent._imageview1.setGravity(119);
        }
        return "";
    }

    public static String _attachoutsidedatabaseforspinner() throws Exception {
        // Fills _spinnerostan from the ostan table ordered by id. The prompt row comes first, so
        // index 0 means nothing chosen; names are padded with five spaces on each side and trimmed
        // wherever they are read.
        mostCurrent._cursor.setObject(mostCurrent._database.ExecQuery("SELECT * FROM ostan ORDER by id"));
        List l = new List();
        l.Initialize();
        l.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646");
        while (mostCurrent._cursor.NextRow()) {
            l.Add("     " + mostCurrent._cursor.GetString("ostan") + "     ");
        }
        // The cursor is closed before the spinner is configured; _spinnerostan_item_clicked reuses
        // the same cursor field.
        mostCurrent._cursor.Close();
        mostCurrent._spinnerostan.setDividerColor(new int[]{-6881109, -16720399});
        mostCurrent._spinnerostan.setDividerHeight(1);
        mostCurrent._spinnerostan.setDropdownListBackgroundColor(Colors.LightGray);
        mostCurrent._spinnerostan.attachDataSource((java.util.List) l.getObject());
        mostCurrent._spinnerostan.setDropdownListTextColor(Colors.DarkGray);
        mostCurrent._spinnerostan.setDropdownListTextSize(14);
        mostCurrent._spinnerostan.setDropdownListTypeface(mostCurrent._fonttypeface.getObject());
        mostCurrent._spinnerostan.setSelectedTextColor(Colors.DarkGray);
        mostCurrent._spinnerostan.setTextSize(14.0F);
        mostCurrent._spinnerostan.setTypeface(mostCurrent._fonttypeface.getObject());
        mostCurrent._spinnerostan.setTextColor(Colors.DarkGray);
        mostCurrent._spinnerostan.setBackground(mostCurrent._spinnerbackground.getObject());
        return "";
    }

    public static String _lv1_itemclick(int position, Object value) throws Exception {
        // switchObjectToInt gives the position of value in its list: values 0 to 8 map to cases 0
        // to 8, value 10 maps to case 9, and any other value, such as the separators' 500 and 9,
        // goes to the default case.
        switch (BA.switchObjectToInt(value, 0, 1, 2, 3, 4, 5, 6, 7, 8, 10)) {
            case 0:
                Common.StartActivity(processBA, mainact.getObject());
                break;
            case 1:
                Common.StartActivity(processBA, contactact.getObject());
                break;
            case 2:
                Common.StartActivity(processBA, socialact.getObject());
                break;
            case 3:
                Common.StartActivity(processBA, bimarestanact.getObject());
                break;
            case 4:
                Common.StartActivity(processBA, gostareshact.getObject());
                break;
            case 5:
                Common.StartActivity(processBA, pezeshkanact.getObject());
                break;
            case 6:
                Common.StartActivity(processBA, bookact.getObject());
                break;
            case 7:
                Common.StartActivity(processBA, applicatinsact.getObject());
                break;
            case 8:
                Common.StartActivity(processBA, dastoract.getObject());
                break;
            case 9:
                Common.StartActivity(processBA, aboutact.getObject());
                break;
            default:
                break;
        }
        // The drawer closes after every click, including separator rows.
        mostCurrent._drawer.CloseDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
        return "";
    }

    public static String _nicespinnercate_item_clicked() throws Exception {
        // Reads the category price from _pricelist at the selected index minus one, skipping the
        // prompt row; with the prompt row selected the price stays 0.
        _categoryprice = 0;
        if (mostCurrent._nicespinnercate.getSelectedIndex() > 0) {
            _categoryprice = (int) BA.ObjectToNumber(mostCurrent._pricelist.Get(mostCurrent._nicespinnercate.getSelectedIndex()
                    - 1));
        }
        // The label logic matches _checkbox1_checkedchange. For example, category 300 with the box
        // unchecked gives 300; checked with _extraprice 50 gives 350; category 0 with the box
        // unchecked shows the free text and sets _payprice to 0.
        if (_categoryprice == 0) {
            if (!mostCurrent._checkbox1.getChecked()) {
                mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646"));
                _payprice = 0;
            } else {
                mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                        + BA.NumberToString(_extraprice) + ""));
                _payprice = _extraprice;
            }
        } else if (!mostCurrent._checkbox1.getChecked()) {
            mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                    + BA.NumberToString(_categoryprice) + ""));
            _payprice = _categoryprice;
        } else {
            int total = _categoryprice + _extraprice;
            mostCurrent._labelprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                    + BA.NumberToString(total) + ""));
            _payprice = total;
        }
        // Both labels end up with the same amount, so the payment page shows what will be sent as
        // the price header.
        mostCurrent._labpayprice.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0622\u06af\u0647\u06cc "
                + BA.NumberToString(_payprice) + ""));
        return "";
    }

    public static void _payresult() throws Exception {
        // Starts the payment check state machine, which asks the server about _authcode.
        new ResumableSub_payresult(null).resume(processBA, null);
    }

    public static String _process_globals() throws Exception {
        // Runs once per process and sets the server base address used by every request in this
        // file.
        _serverurl = BA.__b(new byte[]{}, 661130);
        _permissions = new RuntimePermissions();
        _filepath = "";
        _filename = "";
        // Paths, crop flags and payment codes all start empty or false for the process.
        _croppedbitmap = new CanvasWrapper.BitmapWrapper();
        _croppending = false;
        _reloadimage = false;
        _paymenturl = "";
        _authcode = "";
        return "";
    }

    public static String _setbackgroundtint(ConcreteViewWrapper v, int focusedColor, int enabledColor)
            throws Exception {
        // Builds a ColorStateList with two single-attribute rows. Android takes the first row that
        // matches, so a focused field gets focusedColor and any other enabled field gets
        // enabledColor.
        int[][] states = new int[2][];
        for (int i = 0; i < states.length; i++) {
            states[i] = new int[1];
        }
        states[0][0] = android.R.attr.state_focused;
        states[1][0] = android.R.attr.state_enabled;
        int[] colors = {focusedColor, enabledColor};
        JavaObject csl = new JavaObject();
        csl.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, colors});
        JavaObject jo = new JavaObject();
        // The tint is set through the support library's ViewCompat by reflection, and is applied
        // to the view the wrapper holds.
        jo.InitializeStatic("android.support.v4.view.ViewCompat");
        jo.RunMethod("setBackgroundTintList", new Object[]{v.getObject(), csl.getObject()});
        return "";
    }

    public static String _setcheckboxcolors(ConcreteViewWrapper vw, int disabledColor, int enabledColor)
            throws Exception {
        // Row 0 matches enabled check boxes; row 1 uses the negated attribute to match disabled
        // ones.
        int[][] states = new int[2][];
        for (int i = 0; i < states.length; i++) {
            states[i] = new int[1];
        }
        states[0][0] = android.R.attr.state_enabled;
        states[1][0] = -android.R.attr.state_enabled;
        int[] colors = {enabledColor, disabledColor};
        JavaObject csl = new JavaObject();
        csl.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, colors});
        JavaObject jo = new JavaObject();
        // Applied as the button tint through the support library's CompoundButtonCompat.
        jo.InitializeStatic("android.support.v4.widget.CompoundButtonCompat");
        jo.RunMethod("setButtonTintList", new Object[]{vw.getObject(), csl.getObject()});
        return "";
    }

    public static String _spinnerostan_item_clicked() throws Exception {
        // Loads the cities whose state column contains the chosen, trimmed province name, matched
        // as a substring with LIKE and a percent sign on each side.
        mostCurrent._cursor.setObject(mostCurrent._database.ExecQuery2("SELECT * FROM shahr WHERE state LIKE ?",
                new String[]{"%" + mostCurrent._spinnerostan.getText().trim() + "%"}));
        List shahr = new List();
        shahr.Initialize();
        shahr.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631");
        while (mostCurrent._cursor.NextRow()) {
            shahr.Add("     " + mostCurrent._cursor.GetString("city") + "     ");
        }
        mostCurrent._cursor.Close();
        mostCurrent._spinnershahr.setDividerColor(new int[]{-6881109, -16720399});
        mostCurrent._spinnershahr.setDividerHeight(1);
        mostCurrent._spinnershahr.setDropdownListBackgroundColor(Colors.LightGray);
        mostCurrent._spinnershahr.attachDataSource((java.util.List) shahr.getObject());
        mostCurrent._spinnershahr.setDropdownListTextColor(Colors.DarkGray);
        mostCurrent._spinnershahr.setSelectedTextColor(Colors.DarkGray);
        mostCurrent._spinnershahr.setTextSize(14.0F);
        mostCurrent._spinnershahr.setDropdownListTextSize(14);
        mostCurrent._spinnershahr.setDropdownListTypeface(mostCurrent._fonttypeface.getObject());
        mostCurrent._spinnershahr.setTypeface(mostCurrent._fonttypeface.getObject());
        // The city spinner goes back to its prompt row, so a city picked for another province
        // cannot stay selected.
        mostCurrent._spinnershahr.setSelectedIndex(0);
        mostCurrent._spinnershahr.setBackground(mostCurrent._spinnerbackground.getObject());
        return "";
    }

    public static String _tabstrip1_pageselected(int position) throws Exception {
        // Logs the validated page and the requested page before the check.
        Common.LogImpl("", BA.NumberToString(_currentpage), 0);
        Common.LogImpl("", BA.NumberToString(position), 0);
        // swiping ahead of the validated page is not allowed
        if (position > _currentpage) {
            mostCurrent._tabstrip1.ScrollTo(_currentpage, false);
        }
        // Once a result is shown with _paymentdone false, the strip is held on page 6 whatever
        // page was selected.
        if (!_paymentdone && _currentpage == 6) {
            mostCurrent._tabstrip1.ScrollTo(_currentpage, false);
        }
        return "";
    }

    /**
     * Asks agahicheckpay.php whether the payment for _authcode went through and shows the result
     * page. Like the other resumable subs, it is a state machine: resume loops over state until a
     * WaitFor, where it returns, and the jobdone event later calls resume again with the finished
     * job in result[0].
     */
    public static class ResumableSub_payresult extends BA.ResumableSub {
        httpjob _j = null;
        httpjob _job = null;
        String _trackingcode = "";
        agahijadidact parent;

        public ResumableSub_payresult(agahijadidact parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        // State 1 is assigned and then replaced by 13. State 13 first stores the
                        // job from result[0] and then moves on to 1.
                        state = 1;
                        _j = new httpjob();
                        _j._initialize(agahijadidact.processBA, "", agahijadidact.getObject());
                        _j._poststring(agahijadidact._serverurl + "agahicheckpay.php", "auth=" + agahijadidact._authcode);
                        Common.WaitFor("jobdone", agahijadidact.processBA, this, _j);
                        state = 13;
                        break;
                    case 1:
                        state = 12;
                        // A failed request goes to state 11, which shows a toast, then to state
                        // 12, which releases the job.
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        Common.LogImpl("", _job._getstring(), 0);
                        continue;
                    case 4:
                        state = 9;
                        // Any response containing the character 1 counts as a successful payment;
                        // anything else shows the failure text.
                        if (_job._getstring().contains("1")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        Common.LogImpl("", "", 0);
                        agahijadidact._currentpage = 6;
                        // Setting _paymentdone to false pins the strip on page 6 and makes the
                        // result button close the activity.
                        agahijadidact._paymentdone = false;
                        agahijadidact.mostCurrent._tabstrip1.ScrollTo(6, false);
                        agahijadidact.mostCurrent._labres1.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"));
                        agahijadidact.mostCurrent._labres1.setTextColor(-15942400);
                        // Leading zeros are removed but at least one character is kept, so 000123
                        // becomes 123 and 000 becomes 0.
                        _trackingcode = agahijadidact._authcode.replaceFirst("^0+(?=.)", "");
                        agahijadidact.mostCurrent._labres2.setText(BA.ObjectToCharSequence("\u06a9\u062f \u0631\u0647\u06af\u06cc\u0631\u06cc\n"
                                + _trackingcode
                                + "\n\u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u0628\u0632\u0648\u062f\u06cc \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062a\u0627\u06cc\u06cc\u062f \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"));
                        agahijadidact.mostCurrent._labres3.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a"));
                        continue;
                    case 8:
                        state = 9;
                        Common.LogImpl("", "", 0);
                        // A failed payment leaves _paymentdone unchanged, so the result button,
                        // now labelled for another attempt, leads back to page 5.
                        agahijadidact._currentpage = 6;
                        agahijadidact.mostCurrent._tabstrip1.ScrollTo(6, false);
                        agahijadidact.mostCurrent._labres1.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642 \u0646\u0628\u0648\u062f\u0647 \u0627\u0633\u062a"));
                        agahijadidact.mostCurrent._labres1.setTextColor(-5373941);
                        agahijadidact.mostCurrent._labres3.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u062c\u062f\u062f"));
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                true);
                        continue;
                    case 12:
                        state = -1;
                        // Every path through the sub ends here, so the job is released once
                        // whether the request succeeded or not.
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

    /**
     * Fetches the price list from price.php and turns it into the category spinner, _pricelist,
     * _categoryids and the checkbox text. On a network failure it shows a dialog and finishes the
     * activity when the positive button is pressed. limit18 and step18 are the bounds of the loop
     * over the response, which runs through states 23, 6 to 13 and 24.
     */
    public static class ResumableSub_loadgheymat extends BA.ResumableSub {
        int limit18;
        int step18;
        httpjob _j = null;
        httpjob _job = null;
        byte[] _dat = null;
        List _l1 = null;
        List _l12 = null;
        int _i = 0;
        Map _m1 = null;
        int _idd = 0;
        int[] _divcolor = null;
        int _result1 = 0;
        agahijadidact parent;

        public ResumableSub_loadgheymat(agahijadidact parent) {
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
                        _j._initialize(agahijadidact.processBA, "", agahijadidact.getObject());
                        // The request is posted with the fixed body gheymat=0.
                        _j._poststring(agahijadidact._serverurl + "price.php", "gheymat=0");
                        Common.WaitFor("jobdone", agahijadidact.processBA, this, _j);
                        state = 22;
                        break;
                    case 1:
                        state = 21;
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 3:
                        state = 4;
                        Common.LogImpl("", _job._getstring(), 0);
                        // The body is turned into UTF8 bytes and back into a string before being
                        // given to the JSON parser.
                        _dat = _job._getstring().getBytes("UTF8");
                        _l1 = new List();
                        _l1.Initialize();
                        agahijadidact.mostCurrent._jsonparser.Initialize(Common.BytesToString(_dat,
                                0, _dat.length, "UTF-8"));
                        _l1 = agahijadidact.mostCurrent._jsonparser.NextArray();
                        // the price entries are in the last element of the response array
                        _l1.setObject((java.util.List) _l1.Get(_l1.getSize() - 1));
                        _l12 = new List();
                        _l12.Initialize();
                        // _pricelist and _categoryids are reset, so a repeated run does not add to
                        // old entries. _l12 starts with the prompt row, so spinner indices are one
                        // ahead of _pricelist indices.
                        agahijadidact.mostCurrent._pricelist.Initialize();
                        _l12.Add("   \u0646\u0648\u0639 \u0622\u06af\u0647\u06cc   ");
                        agahijadidact.mostCurrent._categoryids.Clear();
                        continue;
                    case 4:
                        state = 14;
                        step18 = 1;
                        // The loop runs _i from 0 to size-1 inclusive; with 5 entries, _i takes
                        // the values 0 to 4.
                        limit18 = _l1.getSize() - 1;
                        _i = 0;
                        state = 23;
                        continue;
                    case 6:
                        state = 7;
                        _m1 = new Map();
                        _m1.setObject((Map.MyMap) _l1.Get(_i));
                        // Each element is a map whose sortid decides where the entry goes.
                        _idd = (int) BA.ObjectToNumber(_m1.Get("sortid"));
                        continue;
                    case 7:
                        state = 10;
                        // A sortid above 10 marks a category row, exactly 10 marks the option on
                        // _checkbox1, and lower values are skipped.
                        if (_idd > 10) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // The row text is the name, a dash, then _discounttext of gheymat and
                        // price. _labnext4_click cuts the text at that dash.
                        _l12.Add("     " + BA.ObjectToString(_m1.Get("name")) + "-"
                                + agahijadidact._discounttext((int) BA.ObjectToNumber(_m1.Get("gheymat")),
                                (int) BA.ObjectToNumber(_m1.Get("price"))));
                        agahijadidact.mostCurrent._pricelist.Add(_m1.Get("price"));
                        // The key is _i, the position in the server array, not the spinner row.
                        agahijadidact.mostCurrent._categoryids.Put(_i, _m1.Get("sortid"));
                        continue;
                    case 10:
                        state = 13;
                        if (_idd == 10) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        agahijadidact.mostCurrent._checkbox1.setText(BA.ObjectToCharSequence("   "
                                + BA.ObjectToString(_m1.Get("name")) + "-"
                                + agahijadidact._discounttext((int) BA.ObjectToNumber(_m1.Get("gheymat")),
                                (int) BA.ObjectToNumber(_m1.Get("price")))));
                        // If several entries have sortid 10, the last one sets the checkbox text
                        // and _extraprice.
                        agahijadidact._extraprice = (int) BA.ObjectToNumber(_m1.Get("price"));
                        continue;
                    case 13:
                        state = 24;
                        continue;
                    case 14:
                        state = 21;
                        _divcolor = new int[]{-6881109, -16720399};
                        agahijadidact.mostCurrent._nicespinnercate.setDividerColor(_divcolor);
                        agahijadidact.mostCurrent._nicespinnercate.setDividerHeight(1);
                        agahijadidact.mostCurrent._nicespinnercate.setDropdownListBackgroundColor(Colors.LightGray);
                        agahijadidact.mostCurrent._nicespinnercate.attachDataSource((java.util.List) _l12.getObject());
                        agahijadidact.mostCurrent._nicespinnercate.setDropdownListTextColor(Colors.DarkGray);
                        agahijadidact.mostCurrent._nicespinnercate.setDropdownListTextSize(14);
                        agahijadidact.mostCurrent._nicespinnercate.setDropdownListTypeface(agahijadidact.mostCurrent._fonttypeface.getObject());
                        agahijadidact.mostCurrent._nicespinnercate.setSelectedTextColor(Colors.DarkGray);
                        agahijadidact.mostCurrent._nicespinnercate.setGravity(Common.Gravity.RIGHT);
                        agahijadidact.mostCurrent._nicespinnercate.setTextSize(14.0F);
                        agahijadidact.mostCurrent._nicespinnercate.setTypeface(agahijadidact.mostCurrent._fonttypeface.getObject());
                        agahijadidact.mostCurrent._nicespinnercate.setTextColor(Colors.DarkGray);
                        agahijadidact.mostCurrent._nicespinnercate.setBackground(agahijadidact.mostCurrent._spinnerbackground.getObject());
                        // Hides the dialog opened in _activity_create once the spinner holds the
                        // categories.
                        Common.ProgressDialogHide();
                        continue;
                    case 16:
                        state = 17;
                        Common.ProgressDialogHide();
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
                                "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), agahijadidact.processBA, false);
                        Common.WaitFor("msgbox_result", agahijadidact.processBA, this, null);
                        state = 25;
                        break;
                    case 17:
                        state = 20;
                        // Only the positive button finishes the activity; any other response
                        // leaves the form open with an empty category list.
                        if (_result1 == Common.DialogResponse.POSITIVE) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        agahijadidact.mostCurrent._activity.Finish();
                        continue;
                    case 20:
                        state = 21;
                        continue;
                    case 21:
                        state = -1;
                        // Both the success and the failure path end here and release the job.
                        _j._release();
                        continue;
                    case 22:
                        state = 1;
                        _job = (httpjob) result[0];
                        continue;
                    case 23:
                        state = 14;
                        // A general loop test that also handles negative steps; here step18 is
                        // always 1.
                        if (step18 > 0 && _i <= limit18 || step18 < 0 && _i >= limit18) {
                            state = 6;
                        }
                        continue;
                    case 24:
                        state = 23;
                        _i = _i + 0 + step18;
                        continue;
                    case 25:
                        state = 17;
                        // The dialog answer arrives from msgbox_result as result[0] and is checked
                        // in state 17.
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
     * Runs when the preview is confirmed. With a non-zero _payprice it only opens page 5.
     * Otherwise it uploads the ad with status 1 to agahijadid.php and, on success, shows the
     * result page.
     */
    public static class ResumableSub_LabNext5_Click extends BA.ResumableSub {
        int _chb = 0;
        File.OutputStreamWrapper _ou = null;
        StringUtils _su = null;
        httpjob _j = null;
        httpjob _job = null;
        agahijadidact parent;

        public ResumableSub_LabNext5_Click(agahijadidact parent) {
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
                        state = 22;
                        // paid ads go to the payment page first
                        if (agahijadidact._payprice > 0) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 22;
                        // _currentpage is raised before scrolling, so the pager accepts page 5.
                        agahijadidact._currentpage = 5;
                        agahijadidact.mostCurrent._tabstrip1.ScrollTo(5, false);
                        continue;
                    case 5:
                        state = 6;
                        Common.ProgressDialogShow2(agahijadidact.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
                                false);
                        Common.LogImpl("", "pardakht", 0);
                        // A new random code is drawn for each attempt and sent in the rnd header.
                        agahijadidact._rndcode = Common.Rnd(2506, 8564790);
                        _chb = 0;
                        continue;
                    case 6:
                        state = 9;
                        // vip is 1 when _checkbox1 is checked and 0 otherwise.
                        if (agahijadidact.mostCurrent._checkbox1.getChecked()) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        _chb = 1;
                        continue;
                    case 9:
                        state = 10;
                        _ou = new File.OutputStreamWrapper();
                        // testecrop.png is read whole into memory and sent as a Base64 string in
                        // the body, while the form fields travel as URL-encoded request headers.
                        _ou.InitializeToBytesArray(0);
                        File.Copy2(File.OpenInput(File.getDirInternal(), "testecrop.png").getObject(),
                                _ou.getObject());
                        _su = new StringUtils();
                        _j = new httpjob();
                        _j._initialize(agahijadidact.processBA, "", agahijadidact.getObject());
                        _j._poststring(agahijadidact._serverurl + "agahijadid.php",
                                _su.EncodeBase64(_ou.ToBytesArray()));
                        _j._getrequest().SetHeader("Content-Type", "image/png");
                        _j._getrequest().SetHeader("extension", "png");
                        _j._getrequest().SetHeader("vip", BA.NumberToString(_chb));
                        _j._getrequest().SetHeader("catid",
                                BA.ObjectToString(agahijadidact.mostCurrent._categoryids.Get(agahijadidact.mostCurrent._nicespinnercate.getSelectedIndex())));
                        // The spinner texts are trimmed here, so their padding is not sent.
                        _j._getrequest().SetHeader("ostan",
                                _su.EncodeUrl(agahijadidact.mostCurrent._spinnerostan.getText().trim(), "UTF8"));
                        _j._getrequest().SetHeader("shahr",
                                _su.EncodeUrl(agahijadidact.mostCurrent._spinnershahr.getText().trim(), "UTF8"));
                        _j._getrequest().SetHeader("adresss",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittextadress.getText(), "UTF8"));
                        _j._getrequest().SetHeader("tell",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittexttell.getText(), "UTF8"));
                        _j._getrequest().SetHeader("titlee",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittitle.getText(), "UTF8"));
                        _j._getrequest().SetHeader("detail",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittextdetail.getText(), "UTF8"));
                        // A free ad is sent with status 1, while the paid path sends 0.
                        _j._getrequest().SetHeader("status", BA.NumberToString(1));
                        _j._getrequest().SetHeader("price", BA.NumberToString(agahijadidact._payprice));
                        _j._getrequest().SetHeader("rnd", BA.NumberToString(agahijadidact._rndcode));
                        // usertell comes from a static field of pezeshkanact.
                        _j._getrequest().SetHeader("usertell", pezeshkanact._usertell);
                        Common.WaitFor("jobdone", agahijadidact.processBA, this, _j);
                        state = 23;
                        break;
                    case 10:
                        state = 21;
                        if (_j._success) {
                            state = 12;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 12:
                        state = 13;
                        Common.ProgressDialogHide();
                        Common.LogImpl("", _job._getstring(), 0);
                        continue;
                    case 13:
                        state = 18;
                        // The post counts as accepted only when the response contains
                        // agahiinserted; any other reply shows the error toast and leaves the user
                        // on page 4.
                        if (_job._getstring().contains("agahiinserted")) {
                            state = 15;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 15:
                        state = 18;
                        // _paymentdone is set to false, so the strip stays on page 6 and the
                        // result button closes the activity.
                        agahijadidact._currentpage = 6;
                        agahijadidact._paymentdone = false;
                        agahijadidact.mostCurrent._tabstrip1.ScrollTo(6, false);
                        agahijadidact.mostCurrent._labres1.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"));
                        agahijadidact.mostCurrent._labres1.setTextColor(-15942400);
                        agahijadidact.mostCurrent._labres2.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u0628\u0632\u0648\u062f\u06cc \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062a\u0627\u06cc\u06cc\u062f \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"));
                        agahijadidact.mostCurrent._labres3.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a"));
                        continue;
                    case 17:
                        state = 18;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                true);
                        continue;
                    case 18:
                        state = 21;
                        continue;
                    // On a network failure, the job's error message is logged, the dialog is
                    // hidden and a toast is shown; the user stays on page 4.
                    case 20:
                        state = 21;
                        Common.ProgressDialogHide();
                        Common.LogImpl("", _j._errormessage, 0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                true);
                        continue;
                    case 21:
                        state = 22;
                        // The job is released on every path that reached the request.
                        _j._release();
                        continue;
                    case 22:
                        state = -1;
                        continue;
                    case 23:
                        state = 10;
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
     * Runs from the payment page. It posts the ad with status 0 and, on agahiinserted, asks
     * agahipay.php for a payment link with the same rnd, price and phone. The link goes into
     * _paymenturl and the pay activity opens. Each failure hides the dialog and shows a toast or a
     * dialog.
     */
    public static class ResumableSub_Labelpay_Click extends BA.ResumableSub {
        int _chb = 0;
        File.OutputStreamWrapper _ou = null;
        StringUtils _su = null;
        httpjob _j = null;
        httpjob _job = null;
        String _aut = "";
        int _result1 = 0;
        agahijadidact parent;

        public ResumableSub_Labelpay_Click(agahijadidact parent) {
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
                        Common.LogImpl("", "pardakht", 0);
                        Common.ProgressDialogShow2(agahijadidact.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
                                false);
                        // The rnd drawn here is reused in the agahipay.php body below, so the ad
                        // and the payment carry the same code.
                        agahijadidact._rndcode = Common.Rnd(2506, 8564790);
                        _chb = 0;
                        continue;
                    case 1:
                        state = 4;
                        if (agahijadidact.mostCurrent._checkbox1.getChecked()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _chb = 1;
                        continue;
                    case 4:
                        state = 5;
                        _ou = new File.OutputStreamWrapper();
                        _ou.InitializeToBytesArray(0);
                        File.Copy2(File.OpenInput(File.getDirInternal(), "testecrop.png").getObject(),
                                _ou.getObject());
                        _su = new StringUtils();
                        _j = new httpjob();
                        _j._initialize(agahijadidact.processBA, "", agahijadidact.getObject());
                        _j._poststring(agahijadidact._serverurl + "agahijadid.php",
                                _su.EncodeBase64(_ou.ToBytesArray()));
                        _j._getrequest().SetHeader("Content-Type", "image/png");
                        _j._getrequest().SetHeader("extension", "png");
                        _j._getrequest().SetHeader("vip", BA.NumberToString(_chb));
                        _j._getrequest().SetHeader("catid",
                                BA.ObjectToString(agahijadidact.mostCurrent._categoryids.Get(agahijadidact.mostCurrent._nicespinnercate.getSelectedIndex())));
                        // Unlike the free path, the _spinnerostan and _spinnershahr texts are sent
                        // here without trimming, padding included.
                        _j._getrequest().SetHeader("ostan",
                                _su.EncodeUrl(agahijadidact.mostCurrent._spinnerostan.getText(), "UTF8"));
                        _j._getrequest().SetHeader("shahr",
                                _su.EncodeUrl(agahijadidact.mostCurrent._spinnershahr.getText(), "UTF8"));
                        _j._getrequest().SetHeader("adresss",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittextadress.getText(), "UTF8"));
                        _j._getrequest().SetHeader("tell",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittexttell.getText(), "UTF8"));
                        _j._getrequest().SetHeader("titlee",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittitle.getText(), "UTF8"));
                        _j._getrequest().SetHeader("detail",
                                _su.EncodeUrl(agahijadidact.mostCurrent._edittextdetail.getText(), "UTF8"));
                        // status 0 is sent for an ad that still awaits payment.
                        _j._getrequest().SetHeader("status", BA.NumberToString(0));
                        _j._getrequest().SetHeader("price", BA.NumberToString(agahijadidact._payprice));
                        _j._getrequest().SetHeader("rnd", BA.NumberToString(agahijadidact._rndcode));
                        _j._getrequest().SetHeader("usertell", pezeshkanact._usertell);
                        Common.LogImpl("", "", 0);
                        Common.WaitFor("jobdone", agahijadidact.processBA, this, _j);
                        state = 37;
                        break;
                    case 5:
                        state = 36;
                        if (_j._success) {
                            state = 7;
                            continue;
                        }
                        state = 35;
                        continue;
                    case 7:
                        state = 8;
                        Common.LogImpl("", "", 0);
                        Common.ProgressDialogHide();
                        Common.LogImpl("", _job._getstring(), 0);
                        continue;
                    case 8:
                        state = 33;
                        if (_job._getstring().contains("agahiinserted")) {
                            state = 10;
                            continue;
                        }
                        state = 32;
                        continue;
                    case 10:
                        state = 11;
                        Common.LogImpl("", "", 0);
                        // The first job is released before _j is reused for the payment request.
                        _j._release();
                        _j = new httpjob();
                        _j._initialize(agahijadidact.processBA, "", agahijadidact.getObject());
                        // The body has the form rnd=12345&price=300&tell= followed by the
                        // URL-encoded phone from _edittexttell.
                        _j._poststring(agahijadidact._serverurl + "agahipay.php",
                                "rnd=" + BA.NumberToString(agahijadidact._rndcode) + "&price="
                                + BA.NumberToString(agahijadidact._payprice) + "&tell="
                                + _su.EncodeUrl(agahijadidact.mostCurrent._edittexttell.getText(), "UTF8"));
                        Common.WaitFor("jobdone", agahijadidact.processBA, this, _j);
                        state = 38;
                        break;
                    case 11:
                        state = 30;
                        if (_j._success) {
                            state = 13;
                            continue;
                        }
                        state = 25;
                        continue;
                    case 13:
                        state = 14;
                        Common.LogImpl("", _job._getstring(), 0);
                        // For example, if the last slash is at index 60, the code is characters 24
                        // to 59. When the last slash comes before index 36, or there is none, the
                        // whole response is kept.
                        _aut = _job._getstring();
                        // the authority code is the 36 characters before the last slash
                        if (_aut.lastIndexOf("/") >= 36) _aut = _aut.substring(_aut.lastIndexOf("/") - 36, _aut.lastIndexOf("/"));
                        agahijadidact._authcode = _aut;
                        Common.LogImpl("", agahijadidact._authcode, 0);
                        continue;
                    case 14:
                        state = 23;
                        // A response longer than 12 characters is taken as the payment address; a
                        // shorter one shows the connection dialog.
                        if (_job._getstring().length() > 12) {
                            state = 16;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 16:
                        state = 23;
                        Common.ProgressDialogHide();
                        agahijadidact._paymenturl = _job._getstring();
                        // The pay activity reads _paymenturl; _payresult later checks the outcome
                        // using _authcode.
                        Common.StartActivity(agahijadidact.processBA, pay.getObject());
                        continue;
                    case 18:
                        state = 19;
                        Common.ProgressDialogHide();
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
                                "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), agahijadidact.processBA, false);
                        Common.WaitFor("msgbox_result", agahijadidact.processBA, this, null);
                        state = 39;
                        break;
                    case 19:
                        state = 22;
                        // Both answers to the dialog end the same way, and the user stays on page
                        // 5.
                        if (_result1 == Common.DialogResponse.POSITIVE) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 30;
                        continue;
                    case 25:
                        state = 26;
                        Common.ProgressDialogHide();
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),
                                "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), agahijadidact.processBA, false);
                        Common.WaitFor("msgbox_result", agahijadidact.processBA, this, null);
                        state = 40;
                        break;
                    case 26:
                        state = 29;
                        // As with the other dialog, the answer does not change what follows.
                        if (_result1 == Common.DialogResponse.POSITIVE) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        state = 33;
                        _j._release();
                        continue;
                    case 32:
                        state = 33;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                true);
                        continue;
                    case 33:
                        state = 36;
                        continue;
                    case 35:
                        state = 36;
                        Common.ProgressDialogHide();
                        Common.LogImpl("", _j._errormessage, 0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),
                                true);
                        continue;
                    case 36:
                        state = -1;
                        // Reached on every path, so the job held in _j at the end is released
                        // here.
                        _j._release();
                        continue;
                    case 37:
                        state = 5;
                        _job = (httpjob) result[0];
                        continue;
                    case 38:
                        state = 11;
                        _job = (httpjob) result[0];
                        continue;
                    case 39:
                        state = 19;
                        _result1 = (Integer) result[0];
                        continue;
                    case 40:
                        state = 26;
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
     * Posted from onResume, it raises activity_resume after the handler queue has run. The weak
     * reference does not keep the activity alive, and nothing happens if another instance has
     * become current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            agahijadidact current = agahijadidact.mostCurrent;
            if (current != null && current == activity.get()) {
                agahijadidact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (agahijadidact) Resume **");
                // Checked again right before raising the event, so activity_resume reaches only
                // the current instance.
                if (current == agahijadidact.mostCurrent) {
                    agahijadidact.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Delivers a key to activity_keypress. A false result for the back key finishes the activity;
     * a false result for any other key returns false so the system handles it; null or true means
     * the key was handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) agahijadidact.processBA.raiseEvent2(agahijadidact.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    agahijadidact.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The event name arrives already lower-cased from onCreateOptionsMenu, and the item
            // title goes along as the sender.
            agahijadidact.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Checks every 5 ms until the layout has a width, then fixes the layout params to the measured
     * size and calls afterFirstLayout once. It stops without doing anything if no instance is
     * current or the layout step has already run.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!agahijadidact.afterFirstLayout && agahijadidact.mostCurrent != null) {
                if (agahijadidact.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout params to the first measured height and width before the
                    // form is built.
                    agahijadidact.mostCurrent.layout.getLayoutParams().height = agahijadidact.mostCurrent.layout.getHeight();
                    agahijadidact.mostCurrent.layout.getLayoutParams().width = agahijadidact.mostCurrent.layout.getWidth();
                    agahijadidact.afterFirstLayout = true;
                    agahijadidact.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
