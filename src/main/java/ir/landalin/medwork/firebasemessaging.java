/*
 * Receives Firebase Cloud Messaging data messages in an Android service and turns each one into
 * one or more rich notifications. A broadcast receiver forwards incoming intents to the service.
 * onStartCommand passes them through handleStart to the service_start sub, which hands them to the
 * FirebaseMessageWrapper, and that wrapper raises fm_messagearrived. That handler copies the
 * message fields into static strings and flags, then starts resumable subs that read those
 * statics, optionally download a big picture, and post the notification. Every step shares the
 * static processBA, mostCurrent and the message statics, so a newer message overwrites what a
 * still-running sub will read after it resumes.
 */
package ir.landalin.medwork;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Started service whose lifecycle callbacks forward to subs looked up by name on processBA.
 * Several static members hold state that outlives any single service instance.
 */
public class firebasemessaging extends  android.app.Service{
	/**
	 * Receiver that relays any broadcast it gets to the service. It does no work of its own in
	 * onReceive beyond building the start intent.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			// The start intent always targets this service. The received intent travels inside it
			// as the "b4a_internal_intent" extra.
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// A null broadcast intent still starts the service, only without the embedded extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			// Starts the service from receiver context. The boolean and BA.class arguments are
			// passed unchanged to the runtime helper.
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Instance set in onCreate and cleared in onDestroy. The static subs and resumable subs reach
     * instance fields such as _myservice, _notifyopenagahi and _service through it.
     */
    static firebasemessaging mostCurrent;
	/**
	 * Process-wide runtime context, created once by the first onCreate and reused by every later
	 * service instance in the same process.
	 */
	public static BA processBA;
    /**
     * Helper bound to the current service instance. It is recreated on every onCreate and used for
     * intent handling and StopAutomaticForeground.
     */
    private ServiceHelper _service;
    /**
     * Returns the class rather than an instance. The download jobs and some notifications pass it
     * as their event target or launch target.
     */
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // Publishing the instance first lets anything raised further down in onCreate reach it
        // through mostCurrent.
        mostCurrent = this;
        // One-time process setup. When the process survives a stop and the service is created
        // again, processBA is already set and this block is skipped.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.landalin.medwork", "ir.landalin.medwork.firebasemessaging");
            // In shell mode the runtime is told about the service before globals are initialised.
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection. Any failure, such as a missing class or method, is rethrown as a
                // RuntimeException and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's subs by name. handleStart later finds "service_start" in
            // processBA.htSubs through this table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper per instance, so _service always belongs to the live service.
        _service = new ServiceHelper(this);
        // Attaching the service to processBA on every create, not just the first, keeps it
        // pointing at the live instance after a restart.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        // When the helper returns false, service_create is not raised here. onStartCommand raises
        // it instead, inside the addWaitForLayout runnable, so the create event happens exactly
        // once on either path.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
			
		}
        else {
            // Marks the context active before raising service_create, so the create handler runs
            // with the context unpaused.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hooks run after the create logic on both branches.
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback. It forwards to onStartCommand with zero flags and start id, so
		// both entry points share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it is given a runnable that calls handleStart.
    	// Otherwise the else branch defers the start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    // Deferred path matching the skipped branch in onCreate: unpause, raise
                    // service_create, run the start handler, then clear the wait marker, in that
                    // order.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // Removing the marker only after handleStart keeps the start logic inside the
                    // waiting window.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        // The hook receives the raw intent, flags and start id whichever branch ran above.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed for memory
		// unless new start intents arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Finds the service_start sub by name and calls it with or without a wrapped intent, depending
     * on its declared parameters.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// A null result means no service_start sub was registered, and the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start declares an IntentWrapper parameter, so in this class the intent
    		// branch is taken.
    		if (startEvent.getParameterTypes().length > 0) {
                // The helper unwraps the intent and returns an IntentWrapper; this is the value
                // ResumableSub_Service_Start later checks with IsInitialized.
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
            }
            else {
    			processBA.raiseEvent(null, "service_start");
            }
        }
    }
	@Override
	public void onDestroy() {
        // Raises service_destroy while processBA.service and mostCurrent still refer to this
        // instance, then clears both.
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Pausing the context after clearing the references marks the process as having no live
		// service.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null from onBind means clients cannot bind; the service only handles start
		// commands.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Wrapper initialised in _service_create with the "fm" prefix. HandleIntent on it leads to
 * _fm_messagearrived.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
/**
 * 24 dip icon reloaded from assets on every message and passed to every notification builder.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _smallicon = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Feature flags recomputed per message in _fm_messagearrived. Each is true only when the matching
 * text is longer than three characters.
 */
public static boolean _hasbigpicture = false;
public static boolean _hasbigtext = false;
public static boolean _hasbutton1 = false;
public static boolean _hasbutton2 = false;
/**
 * Per-message fields filled from the data map keys of the same name, except button1 and button2,
 * which fill the button text fields. The resumable subs read them after any download wait, not
 * when they start.
 */
public static String _title = "";
public static String _body = "";
public static String _sparetext = "";
public static String _action = "";
public static String _book = "";
public static String _agahi = "";
public static String _gostaresh = "";
public static String _forceurl = "";
public static String _myurl = "";
public static String _bigpicture = "";
public static String _bigtext = "";
public static String _button1text = "";
public static String _button1url = "";
public static String _button2text = "";
public static String _button2url = "";
public static String _forceupdate = "";
/**
 * References to the app's other modules. Only mostCurrent's _myservice, _notifyopenagahi,
 * _mainact, _applicatinsact and _gostareshact are read in this class.
 */
public ir.landalin.medwork.httputils2service _httputils2service = null;
public ir.landalin.medwork.utils _utils = null;
public ir.landalin.medwork.starter _starter = null;
public ir.landalin.medwork.aboutact _aboutact = null;
public ir.landalin.medwork.activationact _activationact = null;
public ir.landalin.medwork.applicatinsact _applicatinsact = null;
public ir.landalin.medwork.agahijadidact _agahijadidact = null;
public ir.landalin.medwork.bookact _bookact = null;
public ir.landalin.medwork.bookreaderact _bookreaderact = null;
public ir.landalin.medwork.gostareshact _gostareshact = null;
public ir.landalin.medwork.gostareshnazaratact _gostareshnazaratact = null;
public ir.landalin.medwork.mainact _mainact = null;
public ir.landalin.medwork.main _main = null;
public ir.landalin.medwork.myagahiact _myagahiact = null;
public ir.landalin.medwork.cropimageact2 _cropimageact2 = null;
public ir.landalin.medwork.bimarestanact _bimarestanact = null;
public ir.landalin.medwork.dastoract _dastoract = null;
public ir.landalin.medwork.cropimageact _cropimageact = null;
public ir.landalin.medwork.newbookact _newbookact = null;
public ir.landalin.medwork.pay2 _pay2 = null;
public ir.landalin.medwork.mybookact _mybookact = null;
public ir.landalin.medwork.myservice _myservice = null;
public ir.landalin.medwork.showagahiact _showagahiact = null;
public ir.landalin.medwork.showbookact _showbookact = null;
public ir.landalin.medwork.notifyopenagahi _notifyopenagahi = null;
public ir.landalin.medwork.paybook _paybook = null;
public ir.landalin.medwork.payactivation _payactivation = null;
public ir.landalin.medwork.paybook2 _paybook2 = null;
public ir.landalin.medwork.contactact _contactact = null;
public ir.landalin.medwork.showallbookact _showallbookact = null;
public ir.landalin.medwork.pay _pay = null;
public ir.landalin.medwork.socialact _socialact = null;
public ir.landalin.medwork.pezeshkanact _pezeshkanact = null;
public ir.landalin.medwork.splashact _splashact = null;
public b4a.example.dateutils _dateutils = null;

/**
 * Book notification as a state machine. It builds the notification, optionally waits for a big
 * picture download, adds optional big text and buttons, then posts it with id 3 and opens
 * notifyopenagahi with the book id.
 */
public static class ResumableSub_Book_Notification extends BA.ResumableSub {
public ResumableSub_Book_Notification(ir.landalin.medwork.firebasemessaging parent) {
this.parent = parent;
}
/**
 * Passed as null by _book_notification. Only static members (_smallicon, mostCurrent) are read
 * through it, and Java resolves those without dereferencing the reference.
 */
ir.landalin.medwork.firebasemessaging parent;
ir.landalin.medwork.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon = null;
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch back to this loop. A return
    // leaves resume, either suspended at a wait or finished at -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The builder is set not to auto-cancel, so tapping does not dismiss this notification. The myurl
// sub is the one that passes True.
_n = new ir.landalin.medwork.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.False)._smallicon(parent._smallicon);
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The large icon is the asset iconp.png scaled to 256 by 256 dip, keeping its aspect ratio because
// the last argument is True.
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_largeicon);
if (true) break;

case 1:
this.state = 8;
// Without a big picture the sub jumps from 1 to 8 and skips the download states 3, 18, 4, 6 and 7.
// For example, bigpicture "abc" (3 chars) sets no flag, so no download happens.
if (firebasemessaging._hasbigpicture) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_j = new ir.landalin.medwork.httpjob();
// An empty job name with this class as target. The WaitFor below picks up the job's jobdone event.
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(firebasemessaging._bigpicture);
// Suspends until the jobdone event for this job arrives. State 18 is set before returning, so the
// next resume continues at the result handling.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 18;
return;
case 18:
// resumed once the download job has finished
this.state = 4;
// The finished job arrives as the first event argument and replaces _j.
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
// A failed download skips state 6, so the notification is posted without a big picture instead of
// aborting.
if (_j._success /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
// Big picture style uses the message body with " ..." appended as its summary text. For example,
// body "New book" becomes "New book ...".
_n._bigpicturestyle(_largeicon,_b,firebasemessaging._title,firebasemessaging._body+" ...");
 if (true) break;

case 7:
this.state = 8;
// Reached after both a successful and a failed download, so the job is always released once it has
// finished.
_j._release();
 if (true) break;

case 8:
this.state = 11;
// Big text style only when bigtext has more than three characters. The collapsed text is the body,
// wrapped in a CharSequence with a transparent background.
if (firebasemessaging._hasbigtext) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_n._bigtextstyle(firebasemessaging._title,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Append(BA.ObjectToCharSequence(firebasemessaging._body)).PopAll().getObject(),firebasemessaging._bigtext);
 if (true) break;

case 11:
this.state = 14;
// Buttons are added in order, button 1 then button 2. Each is independent, so button 2 can appear
// without button 1.
if (firebasemessaging._hasbutton1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// A button with an empty bitmap wrapper as icon. The button's URL string is passed to _myservice
// as the action value.
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button1text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button1url);
 if (true) break;

case 14:
this.state = 17;
if (firebasemessaging._hasbutton2) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button2text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button2url);
 if (true) break;

case 17:
this.state = -1;
// The book id is stored on notifyopenagahi before the notification is built, so the activity
// opened by a tap can read _pendingbookid.
parent.mostCurrent._notifyopenagahi._pendingbookid /*String*/ = firebasemessaging._book;
// Posted under tag "tag1" with id 3, the same id as the force update notification. Book and agahi
// can both be posted for one message because they use ids 3 and 2.
_n._build(firebasemessaging._title,firebasemessaging._body,"tag1",parent.mostCurrent._notifyopenagahi.getObject()).Notify((int) (3));
if (true) break;

            }
        }
    }
}
/**
 * Agahi notification, the same flow as the book one. At the end it stores the agahi id in
 * notifyopenagahi._pendingagahiid and posts with id 2.
 */
public static class ResumableSub_agahi_Notification extends BA.ResumableSub {
public ResumableSub_agahi_Notification(ir.landalin.medwork.firebasemessaging parent) {
this.parent = parent;
}
/**
 * Null at construction in _agahi_notification; only static members are read through it.
 */
ir.landalin.medwork.firebasemessaging parent;
ir.landalin.medwork.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon = null;
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new ir.landalin.medwork.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.False)._smallicon(parent._smallicon);
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_largeicon);
if (true) break;

case 1:
this.state = 8;
// The big picture branch reads the shared static flag, so a message that arrives in between
// changes it.
if (firebasemessaging._hasbigpicture) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(firebasemessaging._bigpicture);
// While suspended here, _fm_messagearrived keeps running, so the subs it starts next may post
// their notifications before this one.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 18;
return;
case 18:
// resumed once the download job has finished
this.state = 4;
// After the wait, title, body and the remaining statics are read fresh, so they reflect the latest
// message.
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_j._success /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_n._bigpicturestyle(_largeicon,_b,firebasemessaging._title,firebasemessaging._body+" ...");
 if (true) break;

case 7:
this.state = 8;
// Releases the job on both download outcomes.
_j._release();
 if (true) break;

case 8:
this.state = 11;
if (firebasemessaging._hasbigtext) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_n._bigtextstyle(firebasemessaging._title,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Append(BA.ObjectToCharSequence(firebasemessaging._body)).PopAll().getObject(),firebasemessaging._bigtext);
 if (true) break;

case 11:
this.state = 14;
if (firebasemessaging._hasbutton1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button1text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button1url);
 if (true) break;

case 14:
this.state = 17;
if (firebasemessaging._hasbutton2) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button2text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button2url);
 if (true) break;

case 17:
this.state = -1;
// The pending agahi id is set just before build, so the tapped notification opens notifyopenagahi
// with the latest agahi value.
parent.mostCurrent._notifyopenagahi._pendingagahiid /*String*/ = firebasemessaging._agahi;
// Id 2 is also used by the forceurl, gostaresh and myurl notifications.
_n._build(firebasemessaging._title,firebasemessaging._body,"tag1",parent.mostCurrent._notifyopenagahi.getObject()).Notify((int) (2));
if (true) break;

            }
        }
    }
}
/**
 * Force update notification. It posts only when the announced version code is greater than the
 * installed one, and it marks mainact as needing an update.
 */
public static class ResumableSub_forceupdate_Notification extends BA.ResumableSub {
public ResumableSub_forceupdate_Notification(ir.landalin.medwork.firebasemessaging parent) {
this.parent = parent;
}
ir.landalin.medwork.firebasemessaging parent;
/**
 * Installed version code, read at the start of the sub.
 */
int _vc = 0;
/**
 * Version code from the message's forceupdate field.
 */
int _vcu = 0;
ir.landalin.medwork.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon = null;
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_vc = anywheresoftware.b4a.keywords.Common.Application.getVersionCode();
// Parsed as a double and then cast, so "25" gives 25 and "25.9" gives 25. Non-numeric text throws
// NumberFormatException out of resume, and no notification is posted.
_vcu = (int) (Double.parseDouble(firebasemessaging._forceupdate));
if (true) break;

case 1:
// only notify when the announced version is newer than the installed one
this.state = 21;
// For example, installed 24 and announced 25 goes to state 3. An announced 24 jumps straight to 21
// and ends without building anything or downloading.
if (_vcu>_vc) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_n = new ir.landalin.medwork.nb6();
// Same builder setup as the other kinds, but only reached once the version check passes.
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.False)._smallicon(parent._smallicon);
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_largeicon);
if (true) break;

case 4:
this.state = 11;
if (firebasemessaging._hasbigpicture) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(firebasemessaging._bigpicture);
// This download wait resumes at 22, because the extra version-check state shifts the numbering by
// three relative to the other subs.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 22;
return;
case 22:
// resumed once the download job has finished
this.state = 7;
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 7:
this.state = 10;
if (_j._success /*boolean*/ ) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_n._bigpicturestyle(_largeicon,_b,firebasemessaging._title,firebasemessaging._body+" ...");
 if (true) break;

case 10:
this.state = 11;
// Release happens for both download outcomes before the big text check.
_j._release();
 if (true) break;

case 11:
this.state = 14;
if (firebasemessaging._hasbigtext) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_n._bigtextstyle(firebasemessaging._title,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Append(BA.ObjectToCharSequence(firebasemessaging._body)).PopAll().getObject(),firebasemessaging._bigtext);
 if (true) break;

case 14:
this.state = 17;
if (firebasemessaging._hasbutton1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button1text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button1url);
 if (true) break;

case 17:
this.state = 20;
if (firebasemessaging._hasbutton2) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button2text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button2url);
 if (true) break;

case 20:
this.state = 21;
// The flag is set on mainact before posting, so opening mainact from the notification finds
// updateRequired set.
parent.mostCurrent._mainact.updateRequired = anywheresoftware.b4a.keywords.Common.True;
// Posted with id 3, the same id the book notification uses, and with mainact as its target.
_n._build(firebasemessaging._title,firebasemessaging._body,"tag1",parent.mostCurrent._mainact.getObject()).Notify((int) (3));
 if (true) break;

case 21:
// Shared exit for both the posted and the not-newer cases.
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Forced URL notification. It stores the URL on applicatinsact, tells it to skip its own URL load,
 * and posts with id 2 targeting that activity.
 */
public static class ResumableSub_forceurl_Notification extends BA.ResumableSub {
public ResumableSub_forceurl_Notification(ir.landalin.medwork.firebasemessaging parent) {
this.parent = parent;
}
/**
 * Null when started from _forceurl_notification; only statics are read through it.
 */
ir.landalin.medwork.firebasemessaging parent;
ir.landalin.medwork.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon = null;
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new ir.landalin.medwork.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.False)._smallicon(parent._smallicon);
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_largeicon);
if (true) break;

case 1:
this.state = 8;
if (firebasemessaging._hasbigpicture) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(firebasemessaging._bigpicture);
// Waits for the big picture download exactly as the other kinds do.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 18;
return;
case 18:
// resumed once the download job has finished
this.state = 4;
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_j._success /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_n._bigpicturestyle(_largeicon,_b,firebasemessaging._title,firebasemessaging._body+" ...");
 if (true) break;

case 7:
this.state = 8;
// Release after either download outcome.
_j._release();
 if (true) break;

case 8:
this.state = 11;
if (firebasemessaging._hasbigtext) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_n._bigtextstyle(firebasemessaging._title,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Append(BA.ObjectToCharSequence(firebasemessaging._body)).PopAll().getObject(),firebasemessaging._bigtext);
 if (true) break;

case 11:
this.state = 14;
if (firebasemessaging._hasbutton1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button1text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button1url);
 if (true) break;

case 14:
this.state = 17;
if (firebasemessaging._hasbutton2) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button2text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button2url);
 if (true) break;

case 17:
this.state = -1;
// The URL and the skip flag are both set before the notification is built, so the activity sees
// them when it is opened.
parent.mostCurrent._applicatinsact._homeurl /*String*/ = firebasemessaging._forceurl;
parent.mostCurrent._applicatinsact._skipurlload /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
_n._build(firebasemessaging._title,firebasemessaging._body,"tag1",parent.mostCurrent._applicatinsact.getObject()).Notify((int) (2));
if (true) break;

            }
        }
    }
}
/**
 * Gostaresh notification. It parses the gostaresh value to an index, stores it with a loading flag
 * on gostareshact, and posts with id 2.
 */
public static class ResumableSub_gostaresh_Notification extends BA.ResumableSub {
public ResumableSub_gostaresh_Notification(ir.landalin.medwork.firebasemessaging parent) {
this.parent = parent;
}
/**
 * Null when started from _gostaresh_notification; only statics are read through it.
 */
ir.landalin.medwork.firebasemessaging parent;
ir.landalin.medwork.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon = null;
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new ir.landalin.medwork.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.False)._smallicon(parent._smallicon);
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_largeicon);
if (true) break;

case 1:
this.state = 8;
if (firebasemessaging._hasbigpicture) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(firebasemessaging._bigpicture);
// Big picture download wait, the same as the other kinds.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 18;
return;
case 18:
// resumed once the download job has finished
this.state = 4;
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_j._success /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_n._bigpicturestyle(_largeicon,_b,firebasemessaging._title,firebasemessaging._body+" ...");
 if (true) break;

case 7:
this.state = 8;
// Release after either download outcome.
_j._release();
 if (true) break;

case 8:
this.state = 11;
if (firebasemessaging._hasbigtext) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_n._bigtextstyle(firebasemessaging._title,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Append(BA.ObjectToCharSequence(firebasemessaging._body)).PopAll().getObject(),firebasemessaging._bigtext);
 if (true) break;

case 11:
this.state = 14;
if (firebasemessaging._hasbutton1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button1text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button1url);
 if (true) break;

case 14:
this.state = 17;
if (firebasemessaging._hasbutton2) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button2text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button2url);
 if (true) break;

case 17:
this.state = -1;
// For example, "7" gives index 7 and "7.5" gives 7. Non-numeric text throws NumberFormatException
// here, after the buttons were added but before anything is posted.
parent.mostCurrent._gostareshact._pendingindex /*int*/ = (int) (Double.parseDouble(firebasemessaging._gostaresh));
// The loading flag is set together with the index before the activity can be opened from the
// notification.
parent.mostCurrent._gostareshact._isloading /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
_n._build(firebasemessaging._title,firebasemessaging._body,"tag1",parent.mostCurrent._gostareshact.getObject()).Notify((int) (2));
if (true) break;

            }
        }
    }
}
/**
 * Personal URL notification. It stores the URL in notifyopenagahi._pendingurl and posts with id 2.
 */
public static class ResumableSub_myurl_Notification extends BA.ResumableSub {
public ResumableSub_myurl_Notification(ir.landalin.medwork.firebasemessaging parent) {
this.parent = parent;
}
/**
 * Null when started from _myurl_notification; only statics are read through it.
 */
ir.landalin.medwork.firebasemessaging parent;
ir.landalin.medwork.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _largeicon = null;
ir.landalin.medwork.httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new ir.landalin.medwork.nb6();
// Unlike the other kinds, this builder gets autocancel True.
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(parent._smallicon);
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_largeicon);
if (true) break;

case 1:
this.state = 8;
if (firebasemessaging._hasbigpicture) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_j = new ir.landalin.medwork.httpjob();
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(firebasemessaging._bigpicture);
// Big picture download wait, the same as the other kinds.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 18;
return;
case 18:
// resumed once the download job has finished
this.state = 4;
_j = (ir.landalin.medwork.httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_j._success /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = _j._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_n._bigpicturestyle(_largeicon,_b,firebasemessaging._title,firebasemessaging._body+" ...");
 if (true) break;

case 7:
this.state = 8;
// Release after either download outcome.
_j._release();
 if (true) break;

case 8:
this.state = 11;
if (firebasemessaging._hasbigtext) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_n._bigtextstyle(firebasemessaging._title,_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent).Append(BA.ObjectToCharSequence(firebasemessaging._body)).PopAll().getObject(),firebasemessaging._bigtext);
 if (true) break;

case 11:
this.state = 14;
if (firebasemessaging._hasbutton1) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button1text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button1url);
 if (true) break;

case 14:
this.state = 17;
if (firebasemessaging._hasbutton2) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_n._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),firebasemessaging._button2text,parent.mostCurrent._myservice.getObject(),firebasemessaging._button2url);
 if (true) break;

case 17:
this.state = -1;
// The pending URL is written to the same notifyopenagahi instance used by the book and agahi
// paths, just before build.
parent.mostCurrent._notifyopenagahi._pendingurl /*String*/ = firebasemessaging._myurl;
_n._build(firebasemessaging._title,firebasemessaging._body,"tag1",parent.mostCurrent._notifyopenagahi.getObject()).Notify((int) (2));
if (true) break;

            }
        }
    }
}
/**
 * Handles a start. It passes any starting intent to the Firebase wrapper, yields once, then stops
 * the automatic foreground mode.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(ir.landalin.medwork.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
ir.landalin.medwork.firebasemessaging parent;
/**
 * Wrapper produced by handleStart. It is uninitialized when the start carried no intent to hand
 * over.
 */
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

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
this.state = 6;
// For example, a start with no intent goes from 1 directly to 6 and skips HandleIntent.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// HandleIntent on the "fm" wrapper is what leads to _fm_messagearrived for a received message.
parent._firebasemessage.HandleIntent((android.content.Intent)(_startingintent.getObject()));
if (true) break;

case 6:
this.state = -1;
// Sleep(0) suspends and resumes at state 7 on a later pass, so the work HandleIntent triggered
// runs before foreground mode is stopped.
anywheresoftware.b4a.keywords.Common.Sleep(firebasemessaging.processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
// Reached only after the yield above, through mostCurrent's helper.
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
/**
 * Starts the agahi sub. resume returns at the first WaitFor or at the end, so the caller continues
 * while any download is still pending.
 */
public static void  _agahi_notification() throws Exception{
ResumableSub_agahi_Notification rsub = new ResumableSub_agahi_Notification(null);
rsub.resume(processBA, null);
}
public static void  _book_notification() throws Exception{
ResumableSub_Book_Notification rsub = new ResumableSub_Book_Notification(null);
rsub.resume(processBA, null);
}
/**
 * Handles one incoming message. It records every data field into the statics, computes the flags,
 * and starts one sub for each kind whose field is present.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("421037057","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("421037058","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
// Small icon reloaded for each message at 24 by 24 dip, without keeping the aspect ratio because
// the last argument is False.
_smallicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smallicon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
// Each field is read by key and converted with BA.ObjectToString. The action field is stored but
// no branch below uses it.
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_body = BA.ObjectToString(_message.GetData().Get((Object)("body")));
_book = BA.ObjectToString(_message.GetData().Get((Object)("book")));
_action = BA.ObjectToString(_message.GetData().Get((Object)("action")));
_agahi = BA.ObjectToString(_message.GetData().Get((Object)("agahi")));
_gostaresh = BA.ObjectToString(_message.GetData().Get((Object)("gostaresh")));
_forceurl = BA.ObjectToString(_message.GetData().Get((Object)("forceurl")));
_myurl = BA.ObjectToString(_message.GetData().Get((Object)("myurl")));
_bigpicture = BA.ObjectToString(_message.GetData().Get((Object)("bigpicture")));
_bigtext = BA.ObjectToString(_message.GetData().Get((Object)("bigtext")));
_button1text = BA.ObjectToString(_message.GetData().Get((Object)("button1")));
_button1url = BA.ObjectToString(_message.GetData().Get((Object)("button1url")));
_button2text = BA.ObjectToString(_message.GetData().Get((Object)("button2")));
_button2url = BA.ObjectToString(_message.GetData().Get((Object)("button2url")));
_forceupdate = BA.ObjectToString(_message.GetData().Get((Object)("forceupdate")));
// Thresholds need more than three characters. For example, button1 "OK" (2) adds no button, while
// "Open" (4) does. The same test applies to button2, bigpicture and bigtext.
_hasbutton1 = _button1text.length()>3;
_hasbutton2 = _button2text.length()>3;
_hasbigpicture = _bigpicture.length()>3;
_hasbigtext = _bigtext.length()>3;
// The checks are independent, not else-if, so one message can post several notifications in this
// order: force update, book, agahi, gostaresh, forceurl, myurl.
if (_forceupdate.length()>0) { 
_forceupdate_notification();
 };
// Book, agahi and gostaresh trigger on any non-empty value, while forceurl and myurl need more
// than three characters.
if (_book.length()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("421037097","book",0);
_book_notification();
 };
if (_agahi.length()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("421037102",_agahi,0);
_agahi_notification();
 };
if (_gostaresh.length()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("421037107",_gostaresh,0);
_gostaresh_notification();
 };
// For example, forceurl "x.io" (4 chars) posts, while "a.b" (3) does not.
if (_forceurl.length()>3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("421037112",_forceurl,0);
_forceurl_notification();
 };
if (_myurl.length()>3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("421037117",_myurl,0);
_myurl_notification();
 };
// The return value is a fixed empty string.
return "";
}
/**
 * Starts the force update sub, which may finish at once without a notification when the version is
 * not newer.
 */
public static void  _forceupdate_notification() throws Exception{
ResumableSub_forceupdate_Notification rsub = new ResumableSub_forceupdate_Notification(null);
rsub.resume(processBA, null);
}
/**
 * Starts the forceurl sub; it runs until its download wait or its end.
 */
public static void  _forceurl_notification() throws Exception{
ResumableSub_forceurl_Notification rsub = new ResumableSub_forceurl_Notification(null);
rsub.resume(processBA, null);
}
/**
 * Starts the gostaresh sub; any parse failure inside surfaces through this call if it happens
 * before the first wait.
 */
public static void  _gostaresh_notification() throws Exception{
ResumableSub_gostaresh_Notification rsub = new ResumableSub_gostaresh_Notification(null);
rsub.resume(processBA, null);
}
/**
 * Builds a fixed test notification with literal texts on the "HIGH" channel argument, id 9 and
 * this class as target.
 */
public static String  _highpriority_notification() throws Exception{
ir.landalin.medwork.nb6 _nb = null;
_nb = new ir.landalin.medwork.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"HIGH")._smallicon(_smallicon);
_nb._build("Important!!!","Content","tag",firebasemessaging.getObject()).Notify((int) (9));
return "";
}
/**
 * Starts the myurl sub; it runs until its download wait or its end.
 */
public static void  _myurl_notification() throws Exception{
ResumableSub_myurl_Notification rsub = new ResumableSub_myurl_Notification(null);
rsub.resume(processBA, null);
}
/**
 * Builds a sample notification with two buttons and a delete action, all aimed at _myservice,
 * posted with id 1.
 */
public static String  _notification_withactions() throws Exception{
ir.landalin.medwork.nb6 _nb = null;
anywheresoftware.b4a.objects.CSBuilder _b = null;
_nb = new ir.landalin.medwork.nb6();
_nb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._smallicon(_smallicon);
// The first button reuses the small icon and sends the action value "action 1".
_nb._addbuttonaction(_smallicon,"Action 1",mostCurrent._myservice.getObject(),"action 1");
_b = new anywheresoftware.b4a.objects.CSBuilder();
// The second button has no icon. Its label is red bold "Action 2" built with CSBuilder.
_nb._addbuttonaction((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Bold().Append(BA.ObjectToCharSequence("Action 2")).PopAll().getObject(),mostCurrent._myservice.getObject(),"action 2");
// Registers a delete action on _myservice with the value "delete action".
_nb._deleteaction(mostCurrent._myservice.getObject(),"delete action");
_nb._build("Actions","Actions","tag",firebasemessaging.getObject()).Notify((int) (1));
return "";
}
/**
 * Resets every process global to a fresh wrapper, false or the empty string. Calling it after
 * messages arrived discards the last message's fields.
 */
public static String  _process_globals() throws Exception{
_firebasemessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_smallicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_hasbigpicture = false;
_hasbigtext = false;
_hasbutton1 = false;
_hasbutton2 = false;
_title = "";
_body = "";
_sparetext = "";
_action = "";
_book = "";
_agahi = "";
_gostaresh = "";
_forceurl = "";
_myurl = "";
_bigpicture = "";
_bigtext = "";
_button1text = "";
_button1url = "";
_button2text = "";
_button2url = "";
_forceupdate = "";
return "";
}
/**
 * Entry point found by name in handleStart. It runs the resumable start sub up to its Sleep.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * The "fm" prefix is what routes message events to _fm_messagearrived.
 */
public static String  _service_create() throws Exception{
_firebasemessage.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Empty handler for the download job's jobdone event. The WaitFor calls in the notification subs
 * wait on that event.
 */
public static void  _jobdone(ir.landalin.medwork.httpjob _job) throws Exception{
}
public static String  _subscribetotopics() throws Exception{
// Subscribes this device to the "general" topic.
_firebasemessage.SubscribeToTopic("general");
return "";
}
}
