/*
 * Runs a search screen over a bundled SQLite table named hospital. The lifecycle methods create
 * one process-wide BA, wait for the first layout, and then raise activity_create, activity_resume
 * and the other events, which reach the static underscore methods. On each resume the database
 * file is copied out of assets if it is missing, then opened, and the state and organization
 * spinners are filled from distinct column values. Picking a state fills the city spinner. The
 * search click builds one list item per matching row and stores that row's columns in the item
 * panel's tag, which the item click reads to fill the detail panel. The static event methods reach
 * every view through mostCurrent, which is set in onCreate and onResume and cleared in onPause.
 */
package ir.landalin.medwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bimarestanact extends Activity implements B4AActivity{
	/**
	 * The instance that the static event methods work on. It is set in onCreate and onResume and
	 * set back to null in onPause, so code that reads mostCurrent fields expects a live, unpaused
	 * instance.
	 */
	public static bimarestanact mostCurrent;
	/**
	 * Makes WaitForLayout do its work once per onCreate. onCreate resets it to false, and it
	 * becomes true just before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime argument of activity_create. It stays true only until the first
	 * create in this process has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Read in onCreate. When true, the FLAG_FULLSCREEN window flag is set before the content view
	 * is attached.
	 */
	public static final boolean fullScreen = true;
	/**
	 * When false, onCreate requests FEATURE_NO_TITLE, which has to happen before setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so a later onCreate can finish it if it is
     * still alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Built once, by the first onCreate in the process, and reused by every later instance. Events
     * raised through it reach the static methods in this class.
     */
    public static BA processBA;
    /**
     * A per-instance BA built in afterFirstLayout. It is null before that, and onResume checks
     * this to decide whether to post a resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet;
	 * after the first key-down it holds the answer for the rest of this instance's life.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Every view and data field from here down to _pantmpdetail is replaced with a fresh wrapper in
 * _globals each time an instance is laid out.
 */
public de.amberhome.navdrawer.NavigationDrawer _navigationdrawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewrm = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelrmback = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _backgrounddrawable = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _appfont = null;
public ir.landalin.medwork.customlistview _listview = null;
public ir.landalin.medwork.customlistview _detaillistview = null;
/**
 * Opened by _copydatabase on every resume and closed in _activity_pause, so any query has to run
 * between those two events.
 */
public anywheresoftware.b4a.sql.SQL _database = null;
/**
 * One cursor wrapper shared by every query. Each method points it at a new result, reads the rows
 * and closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset = null;
/**
 * The three spinners always hold a placeholder prompt at index 0, so a selected index below 1
 * means nothing has been chosen. Real entries carry five spaces on each side, and this is why
 * every query trims getText().
 */
public nicespinnerwrapper.niceSpinnerWrapper _spinnerostan = null;
public nicespinnerwrapper.niceSpinnerWrapper _spinnershahr = null;
public nicespinnerwrapper.niceSpinnerWrapper _spinnerorgan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblorgan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshahr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _panlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblostan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelback = null;
/**
 * After BimarestanTemp is loaded into a list item, this field and the _lbl labels refer to that
 * newest item's views. The search sets each row's text and tag through them right after each
 * LoadLayout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pantmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldown = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldow = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldetail = null;
/**
 * These detail labels are bound by loading BimarestanDetailFrm in _pantmp_click, and they are
 * filled from the clicked row's column map.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbdname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdorgan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdostan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdshahr = null;
public anywheresoftware.b4a.objects.LabelWrapper _ladadress = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdtell = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdemail = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdsite = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdactiv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdtakhasos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdpara = null;
public anywheresoftware.b4a.objects.PanelWrapper _pandowdetail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantmpdetail = null;
public b4a.example.dateutils _dateutils = null;
public ir.landalin.medwork.main _main = null;
public ir.landalin.medwork.mainact _mainact = null;
public ir.landalin.medwork.gostareshact _gostareshact = null;
public ir.landalin.medwork.bookact _bookact = null;
public ir.landalin.medwork.newbookact _newbookact = null;
public ir.landalin.medwork.activationact _activationact = null;
public ir.landalin.medwork.aboutact _aboutact = null;
public ir.landalin.medwork.agahijadidact _agahijadidact = null;
public ir.landalin.medwork.applicatinsact _applicatinsact = null;
public ir.landalin.medwork.bookreaderact _bookreaderact = null;
public ir.landalin.medwork.contactact _contactact = null;
public ir.landalin.medwork.cropimageact _cropimageact = null;
public ir.landalin.medwork.cropimageact2 _cropimageact2 = null;
public ir.landalin.medwork.dastoract _dastoract = null;
public ir.landalin.medwork.firebasemessaging _firebasemessaging = null;
public ir.landalin.medwork.gostareshnazaratact _gostareshnazaratact = null;
public ir.landalin.medwork.myagahiact _myagahiact = null;
public ir.landalin.medwork.mybookact _mybookact = null;
public ir.landalin.medwork.myservice _myservice = null;
public ir.landalin.medwork.notifyopenagahi _notifyopenagahi = null;
public ir.landalin.medwork.pay _pay = null;
public ir.landalin.medwork.pay2 _pay2 = null;
public ir.landalin.medwork.payactivation _payactivation = null;
public ir.landalin.medwork.paybook _paybook = null;
public ir.landalin.medwork.paybook2 _paybook2 = null;
public ir.landalin.medwork.pezeshkanact _pezeshkanact = null;
public ir.landalin.medwork.showagahiact _showagahiact = null;
public ir.landalin.medwork.showallbookact _showallbookact = null;
public ir.landalin.medwork.showbookact _showbookact = null;
public ir.landalin.medwork.socialact _socialact = null;
public ir.landalin.medwork.splashact _splashact = null;
public ir.landalin.medwork.starter _starter = null;
public ir.landalin.medwork.utils _utils = null;
public ir.landalin.medwork.httputils2service _httputils2service = null;

/**
 * Raises "<eventName>_click" with the menu item's title as the sender. It returns true, so Android
 * treats the click as handled and does no default handling.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener{
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its hooks and records the
		// display density. Any later instance instead finishes the previous instance, if it is
		// still alive and is not this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.bimarestanact");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bimarestanact).");
				p.finish();
			}
		}
        // The activity is reported as paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, which is why this setup
		// comes before the BALayout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared reference to the old activity BA. afterFirstLayout stores a new one
        // once the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted below does its work for this new layout, rather
		// than returning at once with the previous instance's flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. For example, a first run that sees width
	 * 0 posts itself again, and a later run that sees 1080 px pins the layout params to the
	 * measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the instance paused while the poll was still pending, mostCurrent is null and the
			// poll stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the measured pixel size before any views are added in
			// activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, raises globals and activity_create, then marks the
	 * activity resumed and raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. In that
        // case nothing is created for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.bimarestanact");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before the views of this instance are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first create, and CREATE passes the runtime
        // objects to the shell before the wrapper is set up again for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.bimarestanact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through the main module first. initializeGlobals then raises
        // globals, which creates the view fields that activity_create and activity_resume use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bimarestanact) Create, isFirst = " + isFirst + " **");
        // Raised with isFirst, and isFirst is then cleared, so every later create in the same
        // process receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code. If mostCurrent changed while it ran, the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        // activity_resume is raised directly here because onResume ran before activityBA existed,
        // and so it posted no ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bimarestanact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
            
		}
	}

	/**
	 * Items are kept in the order they are added, and duplicates are kept. The list is created on
	 * first use, so a null list means no items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true takes over menu creation completely. With no items the method
	 * returns false and no menu is shown. Otherwise each item is added with its icon and
	 * lowercased click event.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists. Any failure is printed and does not stop
            // menu creation.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. Items flagged addToBar go into the
				        // action bar when there is space for them.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the BA culture, so an item named "MnuSave" raises
			// "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here. Other items reach their own click listeners
        // through the default handling.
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
        // The hook's return value is ignored, and the menu is always allowed to show.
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
       // Raised only when the sub exists, with the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	
	  /**
	   * Returns the class itself, which StartActivity and the list initializers use to refer to
	   * this module.
	   */
	  public static Class<?> getObject() {
		return bimarestanact.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook runs first and can consume the key. The activity_keypress lookup happens only
        // once, on the first key press.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is handled on a later message and consumed at once. For
			// example, Back reports handled now, and the sub's answer decides afterwards whether
			// to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Every other key, or Back on older API levels, is handled synchronously, and it
				// falls through to the default handling when the sub returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either directly or as a posted message. kc carries the key code for
	 * the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub consumed the key. A false result for Back
			// finishes the activity; for example Back gives false, so finish() is called and true
			// is returned. Any other key with false returns false.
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
        // Same order as onKeyDown: the hook first, then a cached lookup of the sub. A null or true
        // result from activity_keyup consumes the key.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns without raising activity_pause when layout never finished (_activity is still
        // null) or when a newer instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before activity_pause, which receives isFinishing() as its
		// UserClosed argument.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bimarestanact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, the static event methods cannot reach this instance through mostCurrent.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		// Clears the reference even if it points to a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The posted ResumeMessage raises activity_resume after the lifecycle callback returns. On
        // the first resume, afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target weakly, so a pending message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			bimarestanact mc = mostCurrent;
			// Does nothing if the activity paused again, or another instance became current,
			// before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bimarestanact) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 protected void onActivityResult(int requestCode, int resultCode,
	     Intent data) {
         // The BA handles the result first. The hook then receives only the request and result
         // codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and replaces every view field with a
		// new wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A result of 0 is
     * PERMISSION_GRANTED; for example, results [0, -1] raise (first, true) and then (second,
     * false).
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
 * Finds the main module by the package name and calls its initializeProcessGlobals through
 * reflection. Any failure is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the right-side drawer, which also loads BimarestanFrm into the content panel. That binds
 * the search views that activity_resume goes on to use.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initnavigationdrawer();
return "";
}
/**
 * Closes the database that _copydatabase opened on resume. Any query that runs after this needs
 * another resume first.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._database.Close();
return "";
}
/**
 * Each resume restyles the name field, opens the database and refills both spinners. It creates
 * the two custom lists only the first time for this instance.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.collections.List _dataostan = null;
anywheresoftware.b4a.objects.collections.List _dataorgan = null;
// A rounded fill: 0xffe4e4e4 with a 10 dip corner radius and a 2 dip 0xff999999 border. The same
// drawable is later given to the three spinners.
mostCurrent._backgrounddrawable.Initialize2((int) (0xffe4e4e4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xff999999));
mostCurrent._etname.setBackground(mostCurrent._backgrounddrawable.getObject());
// Has to come before the queries below, because it is what opens _database.
_copydatabase();
 // fill the state spinner from the distinct states in the database
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery("SELECT DISTINCT state FROM hospital ORDER by state"));
_dataostan = new anywheresoftware.b4a.objects.collections.List();
_dataostan.Initialize();
// The placeholder takes index 0, so the first real state is at index 1, and a state with padding "
// X " is trimmed back to "X" at search time.
_dataostan.Add((Object)("انتخاب استان"));
while (mostCurrent._resultset.NextRow()) {
_dataostan.Add((Object)("     "+mostCurrent._resultset.GetString("state")+"     "));
 }
;
mostCurrent._resultset.Close();
// Two divider colors are given for the dropdown list, with a 1 px divider height.
mostCurrent._spinnerostan.setDividerColor(new int[]{(int) (0xff9700ab),(int) (0xff00ddf1)});
mostCurrent._spinnerostan.setDividerHeight((int) (1));
mostCurrent._spinnerostan.setDropdownListBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._spinnerostan.attachDataSource((java.util.List)(_dataostan.getObject()));
mostCurrent._spinnerostan.setDropdownListTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnerostan.setDropdownListTextSize((int) (14));
mostCurrent._spinnerostan.setDropdownListTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._spinnerostan.setSelectedTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnerostan.setTextSize((float) (14));
mostCurrent._spinnerostan.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._spinnerostan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 // fill the organization spinner from the distinct organizations in the database
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery("SELECT DISTINCT organization FROM hospital ORDER by organization"));
_dataorgan = new anywheresoftware.b4a.objects.collections.List();
_dataorgan.Initialize();
_dataorgan.Add((Object)("انتخاب سازمان"));
while (mostCurrent._resultset.NextRow()) {
_dataorgan.Add((Object)("     "+mostCurrent._resultset.GetString("organization")+"     "));
 }
;
mostCurrent._resultset.Close();
mostCurrent._spinnerorgan.setDividerColor(new int[]{(int) (0xff9700ab),(int) (0xff00ddf1)});
mostCurrent._spinnerorgan.setDividerHeight((int) (1));
mostCurrent._spinnerorgan.setDropdownListBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._spinnerorgan.attachDataSource((java.util.List)(_dataorgan.getObject()));
mostCurrent._spinnerorgan.setDropdownListTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnerorgan.setDropdownListTextSize((int) (14));
mostCurrent._spinnerorgan.setDropdownListTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._spinnerorgan.setSelectedTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnerorgan.setTextSize((float) (14));
mostCurrent._spinnerorgan.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._spinnerorgan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnerostan.setBackground(mostCurrent._backgrounddrawable.getObject());
mostCurrent._spinnershahr.setBackground(mostCurrent._backgrounddrawable.getObject());
mostCurrent._spinnerorgan.setBackground(mostCurrent._backgrounddrawable.getObject());
 // result list and detail list, made once
if (mostCurrent._listview.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._listview._initialize(mostCurrent.activityBA,getObject(),"sv1");
mostCurrent._panlist.AddView((android.view.View)(mostCurrent._listview.asView().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (mostCurrent._panlist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._detaillistview._initialize(mostCurrent.activityBA,getObject(),"sv2");
mostCurrent._paneldetail.AddView((android.view.View)(mostCurrent._detaillistview.asView().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (mostCurrent._paneldetail.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
return "";
}
/**
 * Requires a state. Without organization, rows are filtered by name and state, or by name, state
 * and city. With organization, the state and organization have to match exactly, and so does the
 * city when one is chosen.
 */
public static String  _btnsearch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pantmp = null;
anywheresoftware.b4a.objects.collections.Map _columndictionary = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pandow = null;
anywheresoftware.b4a.keywords.Common.LogImpl("415269889",BA.NumberToString(mostCurrent._spinnerostan.getSelectedIndex()),0);
// With no state chosen, a message is shown and the state dropdown opens, and nothing is queried.
if (mostCurrent._spinnerostan.getSelectedIndex()<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا یک استان را انتخاب نمایید"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._spinnerostan.showDropDown();
 }else {
if(mostCurrent._spinnerostan.getSelectedIndex()>0  && mostCurrent._spinnerorgan.getSelectedIndex()<1 ) { 
anywheresoftware.b4a.keywords.Common.LogImpl("415269896",BA.NumberToString(1),0);
if (mostCurrent._spinnershahr.getSelectedIndex()<1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("415269898",BA.NumberToString(11),0);
anywheresoftware.b4a.keywords.Common.LogImpl("415269899","SELECT *  FROM hospital WHERE lower(name)GLOB '*"+mostCurrent._etname.getText().toLowerCase()+"*' AND state LIKE '%"+mostCurrent._spinnerostan.getText().trim()+"%' ",0);
// The name pattern wraps the lowercased text in stars, and GLOB is case sensitive, so lower(name)
// on the column side is needed. Typing "Sina" gives "*sina*", which matches any name containing
// "sina".
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT *  FROM hospital WHERE lower(name)GLOB ? AND  state  like ? ;",new String[]{"*"+mostCurrent._etname.getText().toLowerCase()+"*","%"+mostCurrent._spinnerostan.getText().trim()+"%"}));
anywheresoftware.b4a.keywords.Common.LogImpl("415269901",BA.NumberToString(mostCurrent._resultset.getRowCount()),0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("415269903",BA.NumberToString(12),0);
// State and city are matched as substrings, with stars around the trimmed spinner text.
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT *  FROM hospital WHERE lower(name)GLOB ? AND  state  GLOB ? AND city GLOB ? ",new String[]{"*"+mostCurrent._etname.getText().toLowerCase()+"*","*"+mostCurrent._spinnerostan.getText().trim()+"*","*"+mostCurrent._spinnershahr.getText().trim()+"*"}));
 };
 }else if(mostCurrent._spinnerostan.getSelectedIndex()<1  && mostCurrent._spinnerorgan.getSelectedIndex()>0 ) { 
anywheresoftware.b4a.keywords.Common.LogImpl("415269908",BA.NumberToString(2),0);
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT *  FROM hospital WHERE lower(name)GLOB ? AND organization = ? ",new String[]{"*"+mostCurrent._etname.getText().toLowerCase()+"*",mostCurrent._spinnerorgan.getText().trim()}));
 }else if(mostCurrent._spinnerostan.getSelectedIndex()>0  && mostCurrent._spinnerorgan.getSelectedIndex()>0 ) { 
anywheresoftware.b4a.keywords.Common.LogImpl("415269911",BA.NumberToString(3),0);
if (mostCurrent._spinnershahr.getSelectedIndex()<1) { 
// This branch and the one below match state and organization by equality, so the trim is what
// removes the padding from the spinner entries.
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT *  FROM hospital WHERE lower(name)GLOB ? AND state = ? AND organization = ? ",new String[]{"*"+mostCurrent._etname.getText().toLowerCase()+"*",mostCurrent._spinnerostan.getText().trim(),mostCurrent._spinnerorgan.getText().trim()}));
 }else {
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT *  FROM hospital WHERE lower(name)GLOB ? AND state = ? AND city = ? AND organization = ? ",new String[]{"*"+mostCurrent._etname.getText().toLowerCase()+"*",mostCurrent._spinnerostan.getText().trim(),mostCurrent._spinnershahr.getText().trim(),mostCurrent._spinnerorgan.getText().trim()}));
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("415269919",BA.NumberToString(4),0);
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT *  FROM hospital WHERE lower(name)GLOB ?",new String[]{"*"+mostCurrent._etname.getText().toLowerCase()+"*"}));
 };
// Slides the result panel up to the top of the search panel and stretches it to the height of the
// back panel, over 1000 ms.
mostCurrent._panlist.SetLayoutAnimated((int) (1000),mostCurrent._panlist.getLeft(),mostCurrent._pansearch.getTop(),mostCurrent._panlist.getWidth(),mostCurrent._panelback.getHeight());
// Removes earlier results before the new rows are added.
mostCurrent._listview.clear();
 // one list item per row; the row's columns are kept in the item panel's tag
while (mostCurrent._resultset.NextRow()) {
_pantmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pantmp.Initialize(mostCurrent.activityBA,"");
// Each row becomes a new 210 dip item panel. It is added before its layout is loaded.
mostCurrent._listview.addItem(_pantmp,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),1);
_columndictionary = new anywheresoftware.b4a.objects.collections.Map();
_columndictionary.Initialize();
{
final int step15 = 1;
// Visits column indexes 0 through count minus 1. With 12 columns, i runs from 0 to 11, and each
// value is stored as a string under its column name.
final int limit15 = (int) (mostCurrent._resultset.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_columndictionary.Put(mostCurrent._resultset.GetColumnName(_i),(Object)(mostCurrent._resultset.GetString(mostCurrent._resultset.GetColumnName(_i))));
 }
};
// Loading the layout rebinds _pantmp and the _lbl labels to this item's views. The tag and texts
// set right after this therefore apply to this row only.
_pantmp.LoadLayout("BimarestanTemp",mostCurrent.activityBA);
mostCurrent._pantmp.setTag((Object)(_columndictionary.getObject()));
mostCurrent._lblorgan.setText(BA.ObjectToCharSequence(mostCurrent._resultset.GetString("organization")));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(mostCurrent._resultset.GetString("name")));
mostCurrent._lblshahr.setText(BA.ObjectToCharSequence(mostCurrent._resultset.GetString("city")));
mostCurrent._lblostan.setText(BA.ObjectToCharSequence(mostCurrent._resultset.GetString("state")));
mostCurrent._lblactivity.setText(BA.ObjectToCharSequence(mostCurrent._resultset.GetString("activity")));
 }
;
// The cursor is closed before the trailing item is added, and the detail view later reads the
// stored maps, not the cursor.
mostCurrent._resultset.Close();
 // empty trailing item
_pandow = new anywheresoftware.b4a.objects.PanelWrapper();
_pandow.Initialize(mostCurrent.activityBA,"");
mostCurrent._listview.addItem(_pandow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (380)),1);
// Shows the control whose click slides the result panel back down.
mostCurrent._paneldow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _copydatabase() throws Exception{
 // the database ships as the asset "hospitl.png" and is copied to internal storage on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hospitl.png")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hospitl.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hospitl.png");
 };
// Opened without the create flag, so the copied file has to exist at this point.
mostCurrent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hospitl.png",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _etname_focuschanged(boolean _hasfocus) throws Exception{
// The shared rounded background is applied again on every focus change, whether focus was gained
// or lost.
mostCurrent._etname.setBackground(mostCurrent._backgrounddrawable.getObject());
return "";
}
/**
 * Runs once per laid-out instance, through the globals event. Values from the previous instance
 * are replaced, and the app font is loaded from the iran.ttf asset.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollviewrm = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelrmback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._backgrounddrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._appfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._appfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL)));
mostCurrent._listview = new ir.landalin.medwork.customlistview();
mostCurrent._detaillistview = new ir.landalin.medwork.customlistview();
mostCurrent._database = new anywheresoftware.b4a.sql.SQL();
mostCurrent._resultset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
mostCurrent._spinnerostan = new nicespinnerwrapper.niceSpinnerWrapper();
mostCurrent._spinnershahr = new nicespinnerwrapper.niceSpinnerWrapper();
mostCurrent._spinnerorgan = new nicespinnerwrapper.niceSpinnerWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblorgan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshahr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panlist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblostan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pansearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantmp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeldown = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paneldow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneldetail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbdname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdorgan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdostan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdshahr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ladadress = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdtell = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdsite = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdactiv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdtakhasos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdpara = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pandowdetail = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantmpdetail = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _lbdsite_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _myint = null;
// The tag holds the website value that _pantmp_click copied from the row. A missing column gives "
// ", which trims to an empty string.
String _site = BA.ObjectToString(mostCurrent._lbdsite.getTag()).trim();
 // a row without a website opens nothing; an address without a scheme opens over http
if ((_site).equals("")) { 
if (true) return "";};
if (_site.contains("://")==anywheresoftware.b4a.keywords.Common.False) { 
_site = "http://"+_site;};
_myint = new anywheresoftware.b4a.objects.IntentWrapper();
_myint.Initialize("android.intent.action.VIEW",_site);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_myint.getObject()));
return "";
}
public static String  _lbmenu_click() throws Exception{
// Opens the drawer from the right edge, which is the side it was initialized on.
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
public static String  _initnavigationdrawer() throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _lv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// The drawer wraps the activity's root view, takes 75% of the screen width and slides in from the
// right.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
// The navigation panel is semi-transparent, with alpha 150 out of 255.
mostCurrent._navigationdrawer.getNavigationPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (236),(int) (239),(int) (241)));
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
_img.setColor((int) (0xffff415c));
 // drawer menu; the item values are handled in _lv1_itemclick
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("خانه"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject()),(Object)(0));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("تماس با ما"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.png").getObject()),(Object)(1));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("شبکه های اجتماعی"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"social.png").getObject()),(Object)(2));
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(500));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("بیمارستان ها"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whospital.png").getObject()),(Object)(3));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("شبکه های بهداشت"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whospi.png").getObject()),(Object)(4));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("کاریابی کادر درمان"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdoctor.png").getObject()),(Object)(5));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("فروشگاه کتاب"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wbookstore.png").getObject()),(Object)(6));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("اپلیکیشن های پزشکی"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wapp.png").getObject()),(Object)(7));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("دستورالعمل ها"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdastor.png").getObject()),(Object)(8));
_lv1.AddSingleLine2(BA.ObjectToCharSequence(""),(Object)(9));
_lv1.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("درباره ما"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),(Object)(10));
// Icons are placed 24 dip square, 13 dip from the left and 10 dip from the top, in 45 dip rows.
_lv1.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lv1.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 // single-line items are used as thin separators
_lv1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lv1.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lv1.getSingleLineLayout().Label.setColor((int) (0xff878787));
_lv1.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The first label is right-aligned, shifted 75 dip to the left, with 5 dip of right padding. The
// second label below it is shifted 70 dip.
_l = _lv1.getTwoLinesAndBitmap().Label;
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_l.setLeft((int) (_l.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))));
_l.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_l.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTextSize((float) (16));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = _lv1.getTwoLinesAndBitmap().SecondLabel;
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_l.setLeft((int) (_l.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_l.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTextSize((float) (9));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL));
// The header label fills the top 10% of the screen height, and the menu list fills the 90% below
// it.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_lv1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)));
// Sets the width of the strip at the right edge, 10 dip, from which the drawer can be swiped open.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._navigationdrawer.getContentPanel().AddView((android.view.View)(mostCurrent._contentpanel.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
// The content panel is placed behind the drawer's other views before BimarestanFrm is loaded into
// it.
mostCurrent._contentpanel.SendToBack();
mostCurrent._contentpanel.LoadLayout("BimarestanFrm",mostCurrent.activityBA);
mostCurrent._contentpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (234),(int) (234)));
return "";
}
/**
 * Starts the screen that matches the clicked value. The separator values 500 and 9 match no case,
 * so those clicks only close the drawer.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
 // switch cases are indexes into the listed values: value 3 has no action, value 10 is index 9
switch (BA.switchObjectToInt(_value,0,1,2,3,4,5,6,7,8,10)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mainact.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(contactact.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(socialact.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(gostareshact.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(pezeshkanact.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(bookact.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(applicatinsact.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(dastoract.getObject()));
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(aboutact.getObject()));
 break; }
}
;
// The drawer is closed after every click, including clicks that start nothing.
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
public static String  _pandowdetail_click() throws Exception{
// Hides the close control, slides the detail panel down to a 25 dip strip 15 dip above the bottom
// over 1 s, then fades it out over 2 s.
mostCurrent._pandowdetail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneldetail.SetLayoutAnimated((int) (1000),mostCurrent._paneldetail.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._paneldetail.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._paneldetail.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _paneldow_click() throws Exception{
mostCurrent._paneldow.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The result panel collapses to a 25 dip strip whose top is 15 dip above the screen bottom. Unlike
// the detail panel, it stays visible.
mostCurrent._panlist.SetLayoutAnimated((int) (1000),mostCurrent._panlist.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),mostCurrent._panlist.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
return "";
}
/**
 * Reads the column map from the tag of the clicked item panel. It then rebuilds the detail list as
 * one 1500 dip item and slides the detail panel up over the search area.
 */
public static String  _pantmp_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _columndictionary = null;
anywheresoftware.b4a.objects.PanelWrapper _pantmp = null;
_columndictionary = new anywheresoftware.b4a.objects.collections.Map();
_pantmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pantmp.Initialize(mostCurrent.activityBA,"");
 // the clicked item panel carries the row's columns in its tag
_pantmp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_columndictionary.Initialize();
// The tag is the map that _btnsearch_click stored for this row, so the details shown always come
// from that search's results.
_columndictionary.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_pantmp.getTag()));
mostCurrent._paneldetail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pandowdetail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pandowdetail.BringToFront();
// Earlier details are cleared, so only the clicked row is ever shown.
mostCurrent._detaillistview.clear();
_pantmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pantmp.Initialize(mostCurrent.activityBA,"");
mostCurrent._detaillistview.addItem(_pantmp,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1500)),1);
_pantmp.LoadLayout("BimarestanDetailFrm",mostCurrent.activityBA);
// Any column missing from the map shows as a single space.
mostCurrent._lbdname.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("name"),(Object)(" "))));
mostCurrent._lbdorgan.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("organization"),(Object)(" "))));
mostCurrent._lbdostan.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("state"),(Object)(" "))));
mostCurrent._lbdshahr.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("city"),(Object)(" "))));
mostCurrent._ladadress.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("address"),(Object)(" "))));
mostCurrent._lbdtell.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("tel"),(Object)(" "))));
mostCurrent._lbdemail.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("email"),(Object)(" "))));
mostCurrent._lbdsite.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("website"),(Object)(" "))));
// The website is also put in the label's tag, because _lbdsite_click reads the tag rather than the
// text.
mostCurrent._lbdsite.setTag(_columndictionary.GetDefault((Object)("website"),(Object)(" ")));
mostCurrent._lbdactiv.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("activity"),(Object)(" "))));
mostCurrent._lbdtakhasos.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("clinical"),(Object)(" "))));
mostCurrent._lbdpara.setText(BA.ObjectToCharSequence(_columndictionary.GetDefault((Object)("paraclinic"),(Object)(" "))));
// Keeps the website on one line and cuts it off at the end.
_setlabelellipsis(mostCurrent._lbdsite,"END");
mostCurrent._paneldetail.SetLayoutAnimated((int) (1000),mostCurrent._paneldetail.getLeft(),mostCurrent._pansearch.getTop(),mostCurrent._paneldetail.getWidth(),mostCurrent._panelback.getHeight());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Uses reflection on the label: one line, horizontal scrolling and an ellipsis. The position
 * string is the name of the truncation constant, such as "END".
 */
public static String  _setlabelellipsis(final anywheresoftware.b4a.objects.LabelWrapper _lbl,final String _position) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
 // single line, ellipsized at the given TextUtils.TruncateAt position
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lbl.getObject());
_ref.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_ref.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_ref.RunMethod2("setEllipsize",_position,"android.text.TextUtils$TruncateAt");
return "";
}
public static String  _spinnerostan_item_clicked() throws Exception{
anywheresoftware.b4a.objects.collections.List _dataostan = null;
anywheresoftware.b4a.keywords.Common.LogImpl("415138817","SELECT DISTINCT city FROM hospital WHERE state ='"+mostCurrent._spinnerostan.getText().trim()+"'",0);
// Lists the cities of the selected state by exact match on the trimmed text. If the placeholder is
// chosen, no row matches and only the placeholder is listed.
mostCurrent._resultset.setObject(mostCurrent._database.ExecQuery2("SELECT DISTINCT city FROM hospital WHERE state =?",new String[]{mostCurrent._spinnerostan.getText().trim()}));
_dataostan = new anywheresoftware.b4a.objects.collections.List();
_dataostan.Initialize();
// The city list gets its own placeholder at index 0, so the search's city test stays below 1 until
// a city is chosen.
_dataostan.Add((Object)("انتخاب شهر"));
while (mostCurrent._resultset.NextRow()) {
_dataostan.Add((Object)("     "+mostCurrent._resultset.GetString("city")+"     "));
 }
;
mostCurrent._resultset.Close();
mostCurrent._spinnershahr.setDividerColor(new int[]{(int) (0xff9700ab),(int) (0xff00ddf1)});
mostCurrent._spinnershahr.setDividerHeight((int) (1));
mostCurrent._spinnershahr.setDropdownListBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._spinnershahr.attachDataSource((java.util.List)(_dataostan.getObject()));
mostCurrent._spinnershahr.setDropdownListTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnershahr.setSelectedTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinnershahr.setTextSize((float) (14));
mostCurrent._spinnershahr.setDropdownListTextSize((int) (14));
mostCurrent._spinnershahr.setDropdownListTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
mostCurrent._spinnershahr.setTypeface((android.graphics.Typeface)(mostCurrent._appfont.getObject()));
// Resets the city selection to the placeholder, so a city picked under the previous state is not
// carried into the next search.
mostCurrent._spinnershahr.setSelectedIndex((int) (0));
mostCurrent._spinnershahr.setBackground(mostCurrent._backgrounddrawable.getObject());
return "";
}
}
