/*
 * Shows a PDF one page at a time in a full-screen activity run by the BA event runtime. The
 * Android lifecycle methods forward into BA events. onCreate builds the window and polls until the
 * layout has a size, afterFirstLayout raises globals, activity_create and activity_resume in that
 * order, and onPause and onResume raise activity_pause and activity_resume. The resume event opens
 * the file into the static PdfRenderer and the pause event closes it. _showpage renders the
 * requested page into the image view and updates the page label. The static mostCurrent names the
 * instance allowed to raise events, and several methods stop once they are no longer it.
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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bookreaderact extends Activity implements B4AActivity{
	/**
	 * The instance currently allowed to raise events. It is set in onCreate and onResume, cleared
	 * in onPause, and read by every static event method below.
	 */
	public static bookreaderact mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity for the life of the process; only the first
	 * onCreate creates it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing, held weakly so that the next onCreate can finish
     * it rather than keep two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Checked on the first key press only, so subExists runs once per instance; null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
 public static void initializeProcessGlobals() {
             try {
                // Reflection on the package's main class runs the process-wide globals. Any
                // failure, including a missing class, is rethrown unchecked and ends the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
       @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// First creation in this process: builds the process-level BA, loads its hook subs and
			// records the screen density for layout scaling.
			processBA = new BA(this.getApplicationContext(), null, null, "ir.landalin.medwork", "ir.landalin.medwork.bookreaderact");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Later creation: finishes an older instance that paused without finishing, unless
			// that instance is this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bookreaderact).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView or the platform throws, so the title and
		// full-screen settings are applied ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Stays cleared until afterFirstLayout builds the new activity-level BA, so nothing
		// reaches a stale one in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true result posts the layout wait from here; the same WaitForLayout object is
        // also passed to the starter helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width, then fixes the measured
	 * size into the layout params and calls afterFirstLayout once; the static flag blocks a second
	 * run.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout was being polled; only the current
        // one carries on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.landalin.medwork", "ir.landalin.medwork.bookreaderact");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.bookreaderact", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then this activity's globals, then activity_create, so the
        // create event finds its view wrappers already built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bookreaderact) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can start another activity and pause this one, which clears
		// mostCurrent; in that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bookreaderact) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt, so items added during activity_create
        // appear.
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
		// Items gathered here become real menu entries only when onCreateOptionsMenu runs.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; a reflection error is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu.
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
				m.invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// A click raises the item's event name in lower case with _click appended, so an item
			// with event name Save raises save_click.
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
		return bookreaderact.class;
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A true or null result from activity_keypress consumes the key. False on the back key
         * finishes the activity, and false on any other key hands it to the platform.
         */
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
			// On API 18 and up the back key is consumed at once and the event runs from the
			// handler after onKeyDown returns; any finishing then happens inside runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older versions, run the event now and fall through to
				// the platform when it returns false.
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
		// Makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause if the create never completed or if another instance has
        // become current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bookreaderact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // An instance that is paused but still alive is remembered so that a new onCreate can
        // finish it.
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
        	// The resume event is posted rather than raised here; ResumeMessage checks when it
        	// runs that this instance is still current.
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
			// Drops the resume if another instance has taken over or this one was collected before
			// the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bookreaderact) Resume **");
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
    // Raises one activity_permissionresult per permission, carrying its name and true when its
    // grant result is 0 (granted).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public EditTextWrapper _edittextpage = null;
public LabelWrapper _lblpages = null;
public ImageViewWrapper _imageview1 = null;
/**
 * Page count of the open PDF. It stays 0 until the first resume, so every _showpage call before
 * that returns early.
 */
public int _pagecount = 0;
/**
 * Zero-based index of the page on screen; the label shows it plus one.
 */
public int _currentpage = 0;
public dastoract _dastoract = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("BookReasderFrm",mostCurrent.activityBA);
mostCurrent._imageview1.setGravity(Gravity.CENTER);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The renderer is released on every pause and reopened on resume, so the file is open only while
// the activity is showing.
_closepdf();
return "";
}
public static String  _activity_resume() throws Exception{
// Reopened on each resume. _currentpage keeps its value within one instance, so the reader comes
// back to the same page.
mostCurrent._pagecount = _openpdf(File.getDirInternal(),mostCurrent._dastoract._currentbookpath);
_showpage(mostCurrent._currentpage);
return "";
}
public static String  _btnfirst_click() throws Exception{
_showpage((int) (0));
return "";
}
public static String  _btnlast_click() throws Exception{
// With 10 pages this asks for index 9; with 0 pages the request for -1 is rejected by _showpage.
_showpage((int) (mostCurrent._pagecount-1));
return "";
}
public static String  _btnnext_click() throws Exception{
// Past the last page the range check in _showpage rejects the index, and nothing changes.
_showpage((int) (mostCurrent._currentpage+1));
return "";
}
public static String  _btnprev_click() throws Exception{
_showpage((int) (mostCurrent._currentpage-1));
return "";
}
public static String  _edittextpage_enterpressed() throws Exception{
// The text is taken as a one-based page number: "5" shows index 4, and "2.7" becomes 1.7, which
// truncates to index 1.
if (Common.IsNumber(mostCurrent._edittextpage.getText())) { 
_showpage((int) ((double)(Double.parseDouble(mostCurrent._edittextpage.getText()))-1));};
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create, giving each new instance fresh wrappers and page state reset to 0.
mostCurrent._edittextpage = new EditTextWrapper();
mostCurrent._lblpages = new LabelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._pagecount = 0;
mostCurrent._currentpage = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _showpage(int _i) throws Exception{
// An out-of-range index, including any index while no file is open, returns without touching the
// screen or _currentpage.
if (_i<0 || _i>=mostCurrent._pagecount) { 
if (true) return "";};
mostCurrent._currentpage = _i;
mostCurrent._imageview1.setBitmap(_renderpage(_i,mostCurrent._imageview1.getWidth()));
// For index 2 of 10 pages the label reads "3 / 10".
mostCurrent._lblpages.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+" / "+BA.NumberToString(mostCurrent._pagecount)));
return "";
}
/**
 * One renderer for the whole class: _openpdf opens it, _renderpage needs it open, and _closepdf
 * releases it.
 */
private static android.graphics.pdf.PdfRenderer _renderer;
public static int _openpdf(String _dir,String _name) throws java.io.IOException{
// Opens the file read-only; an IOException propagates to the caller, here activity_resume.
_renderer = new android.graphics.pdf.PdfRenderer(android.os.ParcelFileDescriptor.open(new java.io.File(_dir,_name),android.os.ParcelFileDescriptor.MODE_READ_ONLY));
return _renderer.getPageCount();
}
public static android.graphics.Bitmap _renderpage(int _index,int _width){
android.graphics.pdf.PdfRenderer.Page _page = _renderer.openPage(_index);
// The height keeps the page's aspect ratio using integer division: width 720 on a 612 x 792 page
// gives 720*792/612 = 931.
android.graphics.Bitmap _bmp = android.graphics.Bitmap.createBitmap(_width,_width*_page.getHeight()/_page.getWidth(),android.graphics.Bitmap.Config.ARGB_8888);
// A new ARGB bitmap starts transparent, so it is filled white to give the page a paper background.
_bmp.eraseColor(android.graphics.Color.WHITE);
_page.render(_bmp,null,null,android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
// PdfRenderer allows only one open page at a time, so each page is closed before another can be
// opened.
_page.close();
return _bmp;
}
public static void _closepdf(){
// With nothing open this does nothing, so it can be called again safely after a pause.
if (_renderer != null) _renderer.close();
_renderer = null;
}
}
