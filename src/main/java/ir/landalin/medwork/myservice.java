/*
 * Runs a B4A service whose start handler opens a web address from the starting intent in the
 * browser. onCreate builds the static processBA once per process, running main's process globals
 * and loading the event subs, then wraps the service in a ServiceHelper. service_create is raised
 * either in onCreate, when startFromServiceCreate returns true, or from the runnable that
 * onStartCommand queues. Each start reaches handleStart, which raises service_start and wraps the
 * starting intent when the handler takes a parameter.
 */
package ir.landalin.medwork;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class myservice extends  android.app.Service{
    static myservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return myservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first create in a process builds processBA and loads main's globals; a failure
        // there is rethrown unchecked.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.landalin.medwork", "ir.landalin.medwork.myservice");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.landalin.medwork.myservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        // A false result raises no service_create here; the runnable that onStartCommand can queue
        // with addWaitForLayout raises it before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
			
		}
        else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (myservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback, forwarded with flags and startId of 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A true result means StarterHelper took the handleStart runnable; otherwise a runnable is
    	// queued that raises service_create, handles the start and then removes itself.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (myservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (myservice) Start **");
    	// Without a service_start sub the start is only logged; a sub with a parameter receives
    	// the intent through StarterHelper.handleStartIntent.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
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
        super.onDestroy();
        BA.LogInfo("** Service (myservice) Destroy **");
    	// processBA.service still points at this service while service_destroy runs, because it is
    	// cleared only afterwards.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Treats any action that begins with http, https included, as a web address; an uninitialized
// intent or any other action does nothing.
if (_startingintent.IsInitialized() && BA.ObjectToString(((android.content.Intent)(_startingintent.getObject())).getAction()).startsWith("http")) { 
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.setObject((android.content.Intent)(_ph.OpenBrowser(((android.content.Intent)(_startingintent.getObject())).getAction())));
// FLAG_ACTIVITY_NEW_TASK is needed because the browser is started from a service rather than from
// an activity.
_i.setFlags(_i.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
};
return "";
}
}
