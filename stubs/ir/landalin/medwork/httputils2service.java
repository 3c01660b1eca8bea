// Stand-in for the B4X library module HttpUtils2Service (OkHttpUtils2): the threads on which httpjob
// runs its HTTP requests.
package ir.landalin.medwork;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
	/** Runs the jobs' requests off the main thread; daemon threads, so they never keep the process alive. */
	static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "httpjob");
		t.setDaemon(true);
		return t;
	});

	public static String _process_globals() throws Exception {
		return "";
	}
}
