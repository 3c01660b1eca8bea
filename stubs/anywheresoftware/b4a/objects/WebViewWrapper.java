// Stand-in for the B4A runtime (B4AObjects): WebView, with JavaScript on and the pages kept inside the view;
// raises <event>_overrideurl(url) (true keeps the page from loading) and <event>_pagefinished(url) when the
// module has those subs.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new WebView(ba.context));
		final WebView wv = getObject();
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				String name = eventName + "_overrideurl";
				return ba.subExists(name) && Boolean.TRUE.equals(ba.raiseEvent(wv, name, url));
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (ba.subExists(eventName + "_pagefinished"))
					ba.raiseEvent(wv, eventName + "_pagefinished", url);
			}
		});
		super.innerInitialize(ba, eventName, true);
	}

	/** A link without a scheme is the app's server's: httpjob resolves it against server_url. */
	public void LoadUrl(String url) {
		getObject().loadUrl(url.contains("://") ? url : ir.landalin.medwork.httpjob._resolve(url));
	}
}
