/*
 * Shows the details of one record taken from pezeshkanact's _currentitem and lets the user pay for
 * it or for its VIP option. Android lifecycle calls come in through the activity methods, which
 * raise named events such as activity_create and activity_resume through the static processBA.
 * Resume fills the labels from the record and fetches a price table from the server. It then calls
 * _updatepaystate, which derives _totalprice from _baseprice, _vipprice and _vipchecked. The click
 * handlers post those static values to the server, keep the returned auth token and payment link,
 * and open pay2. _payresult and _vipresult later check the payment with that token.
 */
package ir.landalin.medwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity host that forwards Android lifecycle, menu, key and permission callbacks into BA
 * events. The static fields below are shared by every instance, so at most one instance at a time
 * should be treated as live, and mostCurrent records which one that is.
 */
public class myagahiact extends    Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground; onCreate and onResume set it, and onPause clears
	 * it to null. The static event handlers reach every view through this field, so they must not
	 * run while it is null.
	 */
	public static myagahiact mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. onCreate resets it to false
	 * so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first create in
	 * this process and is cleared right after that event is raised.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA through which every event in this activity is raised. It is built only by
	 * the first onCreate in the process and reused by later instances, so static event code works
	 * even while no instance is live.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the root layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that null to skip the resume event during the first create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem, kept in insertion order; null until the first item
     * is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so two copies of this screen do not stay on the back stack. The weak reference lets the
     * garbage collector reclaim the old instance in the meantime.
     */
    public static WeakReference<Activity> previousOne;
public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call has to come first. The requestFeature call below still runs before
		// setContentView, which the window requires.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA means this is the first instance in the process. It builds the shared
		// BA, loads the event subs of this class and records the screen density used for dip
		// conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.myagahiact");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myagahiact).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout has built the activity-level BA and
        // raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		}
		// Clears the link to an older activity BA. Until this instance finishes its first layout,
		// nothing can reach the views of an instance that has gone away.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so the WaitForLayout poll created next does real work instead of
		// returning at once.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is started here with a 5 ms delay;
        // when it returns false, this method posts nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Second half of creation, run by WaitForLayout once the root layout has a real size. It
	 * builds the per-instance BA, then raises the globals, create and resume events in that order.
	 */
	private void afterFirstLayout() {
        // A slower, older instance whose layout finishes after a newer one took mostCurrent must
        // not rebuild shared state, so it returns at once.
        if (this != mostCurrent)
            return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.myagahiact");
        // Publishes the new activity BA to the shared process BA through a weak reference, so the
        // process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode, SHELL is raised on the first create and CREATE on every create, and
        // the activity wrapper is then rebound to the activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.myagahiact", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before this activity's globals. _globals then builds the view
        // wrappers that activity_create and the resume code depend on, so neither call may move
        // after the create event.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (myagahiact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so only the first create in the process receives true.
		isFirst = false;
		// Checked again because activity_create may have led to this instance being paused, which
		// sets mostCurrent to null. In that case resume must not be raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myagahiact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection. A
        // failure is only printed, and the menu then keeps its current state.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Looks up the main class by package name through reflection and runs its
	 * initializeProcessGlobals. Any reflection failure is rethrown unchecked, which stops the
	 * create.
	 */
	public static void initializeProcessGlobals() {
        try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		    // The action bar home button is enabled, through reflection, only when an
		    // activity_actionbarhomeclick handler exists. Errors are printed and the menu is still
		    // built.
		    if (processBA.subExists("activity_actionbarhomeclick")) {
			    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
				    getClass().getMethod("getActionBar").invoke(this), true);
		    }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu takes over completely, and none of the collected items are
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false tells Android not to show a menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items marked addToBar are shown in the action bar by
                    // calling setShowAsAction with 1, the value of SHOW_AS_ACTION_IF_ROOM.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the item's event name lowercased with BA.cul, plus _click;
			// for example, an event name of Mnu raises mnu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home id is turned into an event; every other item goes to the normal
    // Android handling.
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
    // The hook may change the menu. Returning true always keeps the menu shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener tied to one menu item. It raises that item's _click event from the UI thread,
	 * passing the item title as the sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName; 
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return myagahiact.class;
	}
	/**
	 * Tri-state cache for the key handler lookup: null means not checked yet. The lookup runs at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the handler runs from a posted
			// message, so a decision to finish happens outside the key callback.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				// Any other key, or Back on older APIs, runs the handler synchronously. Android
				// receives the key only when the handler declines it.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler, either posted through the handler queue or directly. kc
     * holds the key only for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true handler result consumes the key. A false result on Back finishes the
         * activity, which is how the handler opts into the default close. A false result on any
         * other key returns false so the caller passes the key on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res.booleanValue())
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as for key presses. The key-up handler's result is read the same way:
		// null or true consumes the key, and false falls through to super.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            else
				return super.onKeyUp(keyCode, event);
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one after the activity is
		// brought back.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});

 	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never finished its first layout, or that is no longer mostCurrent, was
        // never announced as resumed, so it raises no pause either.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        // isFinishing is reported as the UserClosed flag, both in the log and in the
        // activity_pause event.
        BA.LogInfo("** Activity (myagahiact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept in previousOne, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
		    previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored on every resume, because onPause set it to null.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after this callback returns
        	// and only if this instance is still mostCurrent by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted message that raises activity_resume. It holds the activity weakly and does nothing
      * if another instance, or none, has become mostCurrent in the meantime.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (myagahiact) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once
	 * for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Extra posts that arrive after the first successful run return here without doing
			// anything.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so later layout passes keep the size
			// that the create code positions views against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the BA first, and only then is the hook run. The hook receives only
		// the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permission event is raised per requested permission. A grant code of 0
        // (PERMISSION_GRANTED) maps to true and anything else to false. For example, two
        // permissions with results {0, -1} give (p0, true) and then (p1, false).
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
 * Base address that every server request in this class appends an endpoint name to. It is set only
 * in _process_globals.
 */
public static String _serverurl = "";
/**
 * Full server reply kept as the payment link just before pay2 is started.
 */
public static String _paylink = "";
/**
 * Token cut from a payment reply. _payresult and _vipresult post it back to the server to check
 * the payment.
 */
public static String _authtoken = "";
/**
 * Set to 1 by the main payment path and to 2 by the VIP activation path just before pay2 is
 * started.
 */
public static int _paymode = 0;
/**
 * The record's status value as read on resume. Values 0 to 4 select how the status panel is drawn
 * and which click actions are allowed.
 */
public static int _paystatus = 0;
/**
 * The record's catid. A price row whose sortid equals it supplies _baseprice.
 */
public static int _catid = 0;
/**
 * Holds the record's id value and is sent as the id parameter in both payment requests.
 */
public static int _vipplan = 0;
/**
 * Amount posted by _panelcontrol_click. _updatepaystate recomputes it, so it reflects the last
 * price fetch and checkbox state.
 */
public static int _totalprice = 0;
/**
 * Price from the row whose sortid is 10.
 */
public static int _vipprice = 0;
public static int _baseprice = 0;
/**
 * 1 when the VIP option is on and 0 when it is off. It starts from the record's vip field and then
 * follows checkbox1.
 */
public static int _vipchecked = 0;
public static String _usertell = "";
/**
 * Per-instance view and helper wrappers, created fresh by _globals on every create and bound to
 * real views when the layouts load.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.navdrawer.NavigationDrawer _navigationdrawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _content_panel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewrm = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelrmback = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
public uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso1 = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _labelcon = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontrol = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsclicknum = null;
public anywheresoftware.b4a.objects.LabelWrapper _labscallnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsvip = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeladvip = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpay = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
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
public ir.landalin.medwork.bimarestanact _bimarestanact = null;
public ir.landalin.medwork.bookreaderact _bookreaderact = null;
public ir.landalin.medwork.contactact _contactact = null;
public ir.landalin.medwork.cropimageact _cropimageact = null;
public ir.landalin.medwork.cropimageact2 _cropimageact2 = null;
public ir.landalin.medwork.dastoract _dastoract = null;
public ir.landalin.medwork.firebasemessaging _firebasemessaging = null;
public ir.landalin.medwork.gostareshnazaratact _gostareshnazaratact = null;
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
 * Runs once per process through initializeProcessGlobals. _serverurl is assigned only here, so it
 * keeps its value across every activity instance.
 */
public static String  _process_globals() throws Exception{
_serverurl = BA.__b(new byte[]{}, 459672);
_paylink = "";
_authtoken = "";
_paymode = (int) (0);
return "";
}
/**
 * The drawer is built first because it loads the MyAgahiFrm layout into the content panel. Only
 * after that does _scrollview1's inner panel get the MyAgahiItems layout, which binds the labels
 * used by resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initnavigationdrawer();
mostCurrent._picasso1.Initialize(processBA);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.getPanel().LoadLayout("MyAgahiItems",mostCurrent.activityBA);
// Temporary height of 500 dip. The resume code resets it to fit the lowest label once the record
// has been shown.
mostCurrent._scrollview1.getPanel().setHeight(Common.DipToCurrent((int) (500)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Starts the resume coroutine. It passes a null parent, which works because every parent member it
 * touches is static, and Java allows a static member to be reached through a null reference.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Coroutine for the resume event. Each WaitFor saves the next state and returns. The BA later
 * calls resume again with the awaited result, and the fields below keep the local values across
 * those suspensions.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ir.landalin.medwork.myagahiact parent) {
this.parent = parent;
}
ir.landalin.medwork.myagahiact parent;
httpjob _j = null;
httpjob _job = null;
byte[] _dat = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
int _id = 0;
int _result = 0;
int firstLimit;
int firstStep;
int secondLimit;
int secondStep;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Every displayed value comes from the map _currentitem owned by pezeshkanact, so that map must be
// filled before this activity resumes.
parent._usertell = BA.ObjectToString(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("usertell")));
parent.mostCurrent._labstitle.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("title"))));
parent.mostCurrent._labscat.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("catname"))));
parent.mostCurrent._labsloc.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("location"))));
parent.mostCurrent._labsdate.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("date"))));
parent.mostCurrent._labstelln.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("tell"))));
parent.mostCurrent._labsclicknum.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("visitnum"))));
parent.mostCurrent._labscallnum.setText(BA.ObjectToCharSequence(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("callnum"))));
parent._catid = (int) (BA.ObjectToNumber(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("catid"))));
parent._vipplan = (int) (BA.ObjectToNumber(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("id"))));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(parent._vipplan),0);
parent._vipchecked = (int) (BA.ObjectToNumber(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("vip"))));
// Each case sets the next state and breaks back into the loop. The switch keeps running until it
// reaches -1 or a WaitFor returns.
if (true) break;

case 1:
this.state = 6;
// vip equal to 1 shows the label in its active style and hides label14. Any other value shows the
// activation style with label14 and labeladvip visible.
if (parent._vipchecked==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0622\u06af\u0647\u06cc \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f"));
parent.mostCurrent._labelsvip.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (20),(int) (20),(int) (20)));
parent.mostCurrent._labelsvip.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (165),(int) (0)));
parent.mostCurrent._label14.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u0650\u06cc\u0698\u0647"));
parent.mostCurrent._labelsvip.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._labelsvip.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (46),(int) (46),(int) (46)));
parent.mostCurrent._label14.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._labeladvip.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = 7;
parent._paystatus = (int) (BA.ObjectToNumber(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("status"))));
if (true) break;

case 7:
// Status 0 fetches prices and enables payment; 1 and 2 only relabel the panel; 3 may fetch the VIP
// price; 4 shows a final state. Any other value goes straight to loading the image.
this.state = 64;
if ((parent._paystatus==0)) { 
this.state = 9;
}else if((parent._paystatus==1)) { 
this.state = 32;
}else if((parent._paystatus==2)) { 
this.state = 34;
}else if((parent._paystatus==3)) { 
this.state = 36;
}else if((parent._paystatus==4)) { 
this.state = 63;
}if (true) break;

case 9:
this.state = 10;
_j = new httpjob();
_j._initialize(processBA,"",myagahiact.getObject());
// Asks price.php for the price table, then suspends until the jobdone event delivers the finished
// job into state 68.
_j._poststring(parent._serverurl+"price.php","gheymat=0");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 68;
return;
case 68:
this.state = 10;
_job = (httpjob) result[0];
if (true) break;

case 10:
this.state = 30;
// Success is read from the job object itself, while the reply text comes from the job handed back
// by WaitFor.
if (_j._success) { 
this.state = 12;
}else {
this.state = 25;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
_dat = _job._getstring().getBytes("UTF8");
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
parent.mostCurrent._jsonparser.Initialize(anywheresoftware.b4a.keywords.Common.BytesToString(_dat,(int) (0),_dat.length,"UTF-8"));
// The reply must be a JSON array whose last element is itself a list of price rows. _l1 is
// repointed at that inner list; for example, [[...], [row, row]] leaves _l1 as [row, row].
_l1 = parent.mostCurrent._jsonparser.NextArray();
_l1.setObject((java.util.List)(_l1.Get((int) (_l1.getSize()-1))));
if (true) break;

case 13:
this.state = 23;
firstStep = 1;
// Loops i from 0 to size - 1. An empty price list gives a limit of -1, so no row is read and both
// prices keep their earlier values.
firstLimit = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 69;
if (true) break;

case 69:
this.state = 23;
if (firstStep > 0 && _i <= firstLimit || firstStep < 0 && _i >= firstLimit) this.state = 15;
if (true) break;

case 70:
this.state = 69;
_i = ((int)(0 + _i + firstStep)) ;
if (true) break;

case 15:
this.state = 16;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l1.Get(_i)));
// Each row is a map. Its sortid decides whether its price counts as the VIP price, the base price,
// or both.
_id = (int) (BA.ObjectToNumber(_m1.Get((Object)("sortid"))));
if (true) break;

case 16:
this.state = 19;
// The row with sortid 10 supplies the VIP price. For example, rows {sortid 10, price 5000} and
// {sortid 3, price 20000} with _catid 3 give _vipprice 5000 and _baseprice 20000.
if ((_id==10)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._vipprice = (int) (BA.ObjectToNumber(_m1.Get((Object)("price"))));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(parent._vipprice),0);
 if (true) break;

case 19:
this.state = 22;
// This check runs independently of the sortid-10 check, so when _catid is 10 a single row sets
// both prices.
if ((_id==parent._catid)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._baseprice = (int) (BA.ObjectToNumber(_m1.Get((Object)("price"))));
 if (true) break;

case 22:
this.state = 70;
 if (true) break;

case 23:
this.state = 30;
 if (true) break;

case 25:
this.state = 26;
// On a failed request the progress dialog is hidden, an error box is shown, and the coroutine
// waits for the box to close before moving on.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 71;
return;
case 71:
this.state = 26;
_result = (Integer) result[0];
if (true) break;

case 26:
this.state = 29;
// A positive answer leads to an empty state, so every answer continues the same way.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 64;
// Reached after success and after failure alike. The job is released, and the totals and labels
// are redrawn from whatever prices are now stored.
_j._release();
_updatepaystate();
 if (true) break;

case 32:
this.state = 64;
// Status 1 only relabels and recolors the status panel; no request is made.
parent.mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0641 \u0628\u0631\u0631\u0633\u06cc"));
parent.mostCurrent._panelcontrol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (249),(int) (100),(int) (45)));
 if (true) break;

case 34:
this.state = 64;
parent.mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f"));
parent.mostCurrent._panelcontrol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (62),(int) (0),(int) (62)));
// Status 2 hides label14, label12 and both VIP labels, so no VIP action is shown.
parent.mostCurrent._label14.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label12.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._labelsvip.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._labeladvip.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 36:
this.state = 37;
parent.mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647"));
parent.mostCurrent._panelcontrol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (100),(int) (0)));
 if (true) break;

case 37:
this.state = 61;
// Status 3 fetches prices again only when VIP is not yet active, so the activation label can show
// the VIP price.
if (parent._vipchecked==0) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_j = new httpjob();
_j._initialize(processBA,"",myagahiact.getObject());
_j._poststring(parent._serverurl+"price.php","gheymat=0");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 72;
return;
case 72:
this.state = 40;
_job = (httpjob) result[0];
if (true) break;

case 40:
this.state = 60;
if (_j._success) { 
this.state = 42;
}else {
this.state = 55;
}if (true) break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
_dat = _job._getstring().getBytes("UTF8");
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
parent.mostCurrent._jsonparser.Initialize(anywheresoftware.b4a.keywords.Common.BytesToString(_dat,(int) (0),_dat.length,"UTF-8"));
_l1 = parent.mostCurrent._jsonparser.NextArray();
// Same parsing as the status-0 branch: the last element of the reply array holds the price rows.
_l1.setObject((java.util.List)(_l1.Get((int) (_l1.getSize()-1))));
if (true) break;

case 43:
this.state = 53;
secondStep = 1;
secondLimit = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 73;
if (true) break;

case 73:
this.state = 53;
if (secondStep > 0 && _i <= secondLimit || secondStep < 0 && _i >= secondLimit) this.state = 45;
if (true) break;

case 74:
this.state = 73;
_i = ((int)(0 + _i + secondStep)) ;
if (true) break;

case 45:
this.state = 46;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l1.Get(_i)));
_id = (int) (BA.ObjectToNumber(_m1.Get((Object)("sortid"))));
if (true) break;

case 46:
this.state = 49;
if ((_id==10)) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._vipprice = (int) (BA.ObjectToNumber(_m1.Get((Object)("price"))));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.NumberToString(parent._vipprice),0);
 if (true) break;

case 49:
this.state = 52;
if ((_id==parent._catid)) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
parent._baseprice = (int) (BA.ObjectToNumber(_m1.Get((Object)("price"))));
 if (true) break;

case 52:
this.state = 74;
 if (true) break;

case 53:
this.state = 60;
 if (true) break;

case 55:
this.state = 56;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 75;
return;
case 75:
this.state = 56;
_result = (Integer) result[0];
if (true) break;

case 56:
this.state = 59;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 61;
_j._release();
// The VIP price is added to the label text here even when the request failed, in which case it
// shows the value left over from before.
parent.mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u0650\u06cc\u0698\u0647 ( "+BA.NumberToString(parent._vipprice)+""));
 if (true) break;

case 61:
this.state = 64;
 if (true) break;

case 63:
this.state = 64;
parent.mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647"));
parent.mostCurrent._panelcontrol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (36),(int) (36),(int) (36)));
// Status 4 hides the same VIP and extra labels as status 2, with a different text and color.
parent.mostCurrent._label14.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label12.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._labelsvip.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._labeladvip.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 64:
this.state = 67;
// The image is requested only when LoadUrl returns an initialized request, and is then loaded
// resized to the current size of imagsag.
if (parent.mostCurrent._picasso1.LoadUrl(BA.ObjectToString(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("img")))).IsInitialized()) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
parent.mostCurrent._picasso1.LoadUrl(BA.ObjectToString(parent.mostCurrent._pezeshkanact._currentitem.Get((Object)("img")))).Resize(parent.mostCurrent._imagsag.getWidth(),parent.mostCurrent._imagsag.getHeight()).IntoImageView((android.widget.ImageView)(parent.mostCurrent._imagsag.getObject()));
 if (true) break;

case 67:
this.state = -1;
// The scroll panel height becomes the bottom edge of label14 plus 50 dip; for example, top 800 and
// height 40 give 840 plus 50 dip.
parent.mostCurrent._scrollview1.getPanel().setHeight((int) (parent.mostCurrent._label14.getHeight()+parent.mostCurrent._label14.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
if (true) break;

            }
        }
    }
}
/**
 * Starts the coroutine for clicks on the VIP label, again with a null parent and only static
 * members used.
 */
public static void  _labelsvip_click() throws Exception{
ResumableSub_Labelsvip_Click rsub = new ResumableSub_Labelsvip_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Labelsvip_Click extends BA.ResumableSub {
public ResumableSub_Labelsvip_Click(ir.landalin.medwork.myagahiact parent) {
this.parent = parent;
}
ir.landalin.medwork.myagahiact parent;
httpjob _j = null;
httpjob _job = null;
String _aut = "";
int _result = 0;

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
this.state = 36;
// Status 0 only flips the checkbox. Status 3 with VIP off starts a VIP payment. Every other status
// does nothing.
if ((parent._paystatus==0)) { 
this.state = 3;
}else if((parent._paystatus==3)) { 
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Flips checkbox1. _checkbox1_checkedchange, when raised for the change, updates _vipchecked and
// the totals.
if ((parent.mostCurrent._checkbox1.getChecked())) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 36;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 35;
if (parent._vipchecked==0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),anywheresoftware.b4a.keywords.Common.False);
_j = new httpjob();
_j._initialize(processBA,"",myagahiact.getObject());
// The request carries the record id, the current _vipprice and the stored _usertell, so it depends
// on the values set during resume.
anywheresoftware.b4a.keywords.Common.LogImpl("",""+BA.NumberToString(parent._vipplan)+"&price="+BA.NumberToString(parent._vipprice)+"&tell="+parent._usertell,(int) (0));
_j._poststring(parent._serverurl+"ActivVip.php","id="+BA.NumberToString(parent._vipplan)+"&price="+BA.NumberToString(parent._vipprice)+"&tell="+parent._usertell);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 37;
return;
case 37:
this.state = 15;
_job = (httpjob) result[0];
if (true) break;

case 15:
this.state = 34;
if (_j._success) { 
this.state = 17;
}else {
this.state = 29;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
// When the last slash sits before index 36, or there is no slash, the whole reply is kept as the
// token. For example, a last slash at index 50 keeps characters 14 to 49.
_aut = _job._getstring();
// the auth id is the 36 characters right before the last slash of the reply
if (_aut.lastIndexOf("/")>=36) _aut = _aut.substring((int) (_aut.lastIndexOf("/")-36),_aut.lastIndexOf("/"));
parent._authtoken = _aut;
anywheresoftware.b4a.keywords.Common.LogImpl("",parent._authtoken,0);
 if (true) break;

case 18:
this.state = 27;
// A reply longer than 12 characters is taken as a payment link. A shorter reply is treated as a
// server error and shown in a box.
if (_job._getstring().length()>12) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 27;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._paylink = _job._getstring();
// Mode 2 marks this payment as a VIP activation before pay2 opens.
parent._paymode = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._pay2.getObject()));
 if (true) break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 38;
return;
case 38:
this.state = 23;
_result = (Integer) result[0];
if (true) break;

case 23:
this.state = 26;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 34;
if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 39;
return;
case 39:
this.state = 30;
_result = (Integer) result[0];
if (true) break;

case 30:
this.state = 33;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
this.state = 35;
// The job is released on every path that created it. Status 0 never reaches this state.
_j._release();
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Maps the checkbox to 1 or 0 and redraws the totals. The price state is static, so this handler
 * does not depend on the event's sender.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_vipchecked = (int) (1);
 }else {
_vipchecked = (int) (0);
 };
_updatepaystate();
return "";
}
/**
 * Runs on every create and builds new wrappers for this instance. It resets the price fields and
 * the pay status to 0, but leaves _serverurl, _paylink and _authtoken as they were.
 */
public static String  _globals() throws Exception{
mostCurrent._navigationdrawer = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._content_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollviewrm = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelrmback = new anywheresoftware.b4a.objects.PanelWrapper();
_paystatus = (int) (0);
_catid = (int) (0);
_vipplan = (int) (0);
mostCurrent._jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_totalprice = (int) (0);
_vipprice = (int) (0);
_baseprice = (int) (0);
mostCurrent._picasso1 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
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
mostCurrent._labelcon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcontrol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labsclicknum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labscallnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsvip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeladvip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_vipchecked = (int) (0);
_usertell = "";
return "";
}
/**
 * Builds a right-side drawer 75% of the screen wide, with a header label and a menu list, then
 * loads the main layout into a full-size content panel behind it.
 */
public static String  _initnavigationdrawer() throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _menulist = null;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblour = null;
// The activity's own root view is wrapped as the drawer's parent, so it must exist, which
// afterFirstLayout guarantees before create runs.
mostCurrent._navigationdrawer.Initialize2(mostCurrent.activityBA,"navi",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),mostCurrent._navigationdrawer.GRAVITY_RIGHT);
mostCurrent._navigationdrawer.getNavigationPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (236),(int) (239),(int) (241)));
_menulist = new anywheresoftware.b4a.objects.ListViewWrapper();
_menulist.Initialize(mostCurrent.activityBA,"lv1");
_menulist.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_img.setText(BA.ObjectToCharSequence("medwork"));
_img.setTextSize((float) (20));
_img.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_img.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_img.setColor(((int)0xffff415c));
// Each two-line item carries a return value used by _lv1_itemclick. The single-line entries with
// values 500 and 9 serve as separators.
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject()),(int) (0));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.png").getObject()),(int) (1));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"social.png").getObject()),(int) (2));
_menulist.AddSingleLine2(BA.ObjectToCharSequence(""),(int) (500));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0627\u0631\u0633\u062a\u0627\u0646 \u0647\u0627"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whospital.png").getObject()),(int) (3));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0628\u0647\u062f\u0627\u0634\u062a"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whospi.png").getObject()),(int) (4));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u06cc\u0627\u0628\u06cc \u06a9\u0627\u062f\u0631 \u062f\u0631\u0645\u0627\u0646"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdoctor.png").getObject()),(int) (5));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u062a\u0627\u0628"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wbookstore.png").getObject()),(int) (6));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0647\u0627\u06cc \u067e\u0632\u0634\u06a9\u06cc"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wapp.png").getObject()),(int) (7));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631\u0627\u0644\u0639\u0645\u0644 \u0647\u0627"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdastor.png").getObject()),(int) (8));
_menulist.AddSingleLine2(BA.ObjectToCharSequence(""),(int) (9));
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),(int) (10));
_menulist.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_menulist.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// Single-line items are 20 dip tall with a 1 dip gray label at 10 dip from the top, so they draw
// as thin divider lines.
_menulist.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_menulist.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_menulist.getSingleLineLayout().Label.setColor(((int)0xff878787));
_menulist.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// This and the next wrapper both point at the shared label templates of the two-line layout, so
// these settings apply to every two-line item.
_lbl = _menulist.getTwoLinesAndBitmap().Label;
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft((int) (_lbl.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))));
_lbl.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (16));
_lbl.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
_lblour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblour = _menulist.getTwoLinesAndBitmap().SecondLabel;
_lblour.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lblour.setLeft((int) (_lblour.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_lblour.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_lblour.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblour.setTextSize((float) (9));
_lblour.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets("iran.ttf"),TypefaceWrapper.STYLE_NORMAL));
// The header fills the top 10% of the height and is 80 dip narrower than the screen. The list
// starts below it and takes the remaining 90%.
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._navigationdrawer.getNavigationPanel().AddView((android.view.View)(_menulist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
// Swipes within 10 dip of the right edge open the drawer.
mostCurrent._navigationdrawer.SetEdgeSize(mostCurrent._navigationdrawer.GRAVITY_RIGHT,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._content_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._navigationdrawer.getContentPanel().AddView((android.view.View)(mostCurrent._content_panel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The content panel is sent behind the drawer views, so the drawer stays on top when it opens.
mostCurrent._content_panel.SendToBack();
mostCurrent._content_panel.LoadLayout("MyAgahiFrm",mostCurrent.activityBA);
mostCurrent._content_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (234),(int) (234)));
return "";
}
/**
 * Has no body. The coroutines receive finished jobs through WaitFor("jobdone", ...) instead.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static String  _lbmenu_click() throws Exception{
mostCurrent._navigationdrawer.OpenDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * The value is matched against the listed values by position, so an unlisted value such as a
 * separator's 500 or 9 matches no case and only closes the drawer.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// the menu item values are 0..8 and 10; value 10 maps to case 9
switch (BA.switchObjectToInt(_value,0,1,2,3,4,5,6,7,8,10)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mainact.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._contactact.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._socialact.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bimarestanact.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._gostareshact.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pezeshkanact.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bookact.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._applicatinsact.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._dastoract.getObject()));
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._aboutact.getObject()));
 break; }
}
// The drawer closes after every selection, including the separators that start nothing.
mostCurrent._navigationdrawer.CloseDrawer2(mostCurrent._navigationdrawer.GRAVITY_RIGHT);
return "";
}
/**
 * Has no body. Dialog results are taken through WaitFor("msgbox_result", ...) in the coroutines.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the coroutine for clicks on the status panel. Only status 0 sends a request; other
 * statuses end at once.
 */
public static void  _panelcontrol_click() throws Exception{
ResumableSub_PanelControl_Click rsub = new ResumableSub_PanelControl_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PanelControl_Click extends BA.ResumableSub {
public ResumableSub_PanelControl_Click(ir.landalin.medwork.myagahiact parent) {
this.parent = parent;
}
ir.landalin.medwork.myagahiact parent;
httpjob _j = null;
httpjob _job = null;
String _aut = "";
int _result = 0;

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
this.state = 24;
if (parent._paystatus==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_j = new httpjob();
_j._initialize(processBA,"",myagahiact.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("","vip="+BA.NumberToString(parent._vipchecked)+""+BA.NumberToString(parent._vipplan)+"&price="+BA.NumberToString(parent._totalprice)+"&tell="+parent._usertell,(int) (0));
// Posts the VIP flag, record id, _totalprice and _usertell. _totalprice is whatever
// _updatepaystate last computed, so a price fetch must have finished for the amount to be current.
_j._poststring(parent._serverurl+"agahisecendpay.php","vip="+BA.NumberToString(parent._vipchecked)+"&id="+BA.NumberToString(parent._vipplan)+"&price="+BA.NumberToString(parent._totalprice)+"&tell="+parent._usertell);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 25;
return;
case 25:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
this.state = 23;
if (_j._success) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
// The token is cut out the same way as in the VIP click: up to 36 characters before the last
// slash, or the whole reply if that slash is too early.
_aut = _job._getstring();
// the auth id is the 36 characters right before the last slash of the reply
if (_aut.lastIndexOf("/")>=36) _aut = _aut.substring((int) (_aut.lastIndexOf("/")-36),_aut.lastIndexOf("/"));
parent._authtoken = _aut;
anywheresoftware.b4a.keywords.Common.LogImpl("",parent._authtoken,0);
 if (true) break;

case 7:
this.state = 16;
// Again, a reply longer than 12 characters counts as a payment link; anything shorter leads to the
// error box.
if (_job._getstring().length()>12) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._paylink = _job._getstring();
// Mode 1 marks the main payment before pay2 opens.
parent._paymode = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._pay2.getObject()));
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 12;
_result = (Integer) result[0];
if (true) break;

case 12:
this.state = 15;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 23;
if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 19;
_result = (Integer) result[0];
if (true) break;

case 19:
this.state = 22;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 24;
// Releases the job whether the request succeeded or not.
_j._release();
 if (true) break;

case 24:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the check of the main payment. It reads only the static _authtoken, so it can run without
 * the coroutine that obtained the token.
 */
public static void  _payresult() throws Exception{
ResumableSub_payresult rsub = new ResumableSub_payresult(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_payresult extends BA.ResumableSub {
public ResumableSub_payresult(ir.landalin.medwork.myagahiact parent) {
this.parent = parent;
}
ir.landalin.medwork.myagahiact parent;
httpjob _j = null;
httpjob _job = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",myagahiact.getObject());
// Sends the stored token alone. An empty or stale token is posted unchanged.
_j._poststring(parent._serverurl+"agahicheckpay.php","auth="+parent._authtoken);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;
case 17:
this.state = 1;
_job = (httpjob) result[0];
if (true) break;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
if (true) break;

case 4:
this.state = 13;
// Any reply containing the character 1 anywhere counts as success; for example, both "1" and "10"
// pass.
if (_job._getstring().contains("1")) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),BA.ObjectToCharSequence(""),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Only a positive answer to the success box finishes this activity and queues pezeshkanact's
// finishact, so the record list is closed as well.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._pezeshkanact.getObject()),"finishact");
 if (true) break;

case 10:
this.state = 13;
 if (true) break;

case 12:
this.state = 13;
// The failure message uses a modal box with no wait, unlike the success path.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642 \u0646\u0628\u0648\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),parent.mostCurrent.activityBA);
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
// A failed request only shows a long toast, and the activity stays open.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Derives the total and redraws the payment and VIP controls. With VIP on, total is _vipprice +
 * _baseprice, for example 5000 + 20000 = 25000; with VIP off, it is _baseprice alone.
 */
public static String  _updatepaystate() throws Exception{
if (_vipchecked==1) { 
_totalprice = (int) (_vipprice+_baseprice);
 }else {
_totalprice = _baseprice;
 };
// A positive total shows the amount and makes labelpay visible. A total of 0 or below hides
// labelpay. Both branches use the same panel color.
if (_totalprice>0) { 
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a ( "+BA.NumberToString(_totalprice)+""));
mostCurrent._panelcontrol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (139),(int) (0),(int) (0)));
mostCurrent._labelpay.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelcon.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u0631\u0633\u0627\u0644 \u062c\u0647\u062a \u0628\u0631\u0631\u0633\u06cc"));
mostCurrent._labelpay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcontrol.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (139),(int) (0),(int) (0)));
 };
// With VIP off, the plain activation text is shown and labeladvip hidden. With VIP on, the text
// includes _vipprice, label14 is shown, and the checkbox is set to checked.
if (_vipchecked==0) { 
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u0650\u06cc\u0698\u0647"));
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labeladvip.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._labelsvip.setText(BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0648\u0650\u06cc\u0698\u0647 ( "+BA.NumberToString(_vipprice)+""));
mostCurrent._labelsvip.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labelsvip.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (46),(int) (46),(int) (46)));
mostCurrent._label14.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labeladvip.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Starts the VIP payment check. It mirrors _payresult but asks ActivVipCheck.php, with the same
 * token.
 */
public static void  _vipresult() throws Exception{
ResumableSub_vipresult rsub = new ResumableSub_vipresult(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_vipresult extends BA.ResumableSub {
public ResumableSub_vipresult(ir.landalin.medwork.myagahiact parent) {
this.parent = parent;
}
ir.landalin.medwork.myagahiact parent;
httpjob _j = null;
httpjob _job = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",myagahiact.getObject());
_j._poststring(parent._serverurl+"ActivVipCheck.php","auth="+parent._authtoken);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;
case 17:
this.state = 1;
_job = (httpjob) result[0];
if (true) break;

case 1:
this.state = 16;
if (_j._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
if (true) break;

case 4:
this.state = 13;
// The same rule as the main check: a reply containing a 1 anywhere counts as success.
if (_job._getstring().contains("1")) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"),BA.ObjectToCharSequence(""),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// A positive answer closes this screen and queues finishact on pezeshkanact, the same as after a
// successful main payment.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._pezeshkanact.getObject()),"finishact");
 if (true) break;

case 10:
this.state = 13;
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642 \u0646\u0628\u0648\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),parent.mostCurrent.activityBA);
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
// On network failure, only a long toast is shown, and the user can retry later.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
