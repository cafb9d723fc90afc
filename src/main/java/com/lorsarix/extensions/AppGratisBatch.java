/*
 * Keeps the activity and app key and forwards redeem messages to native code; the lifecycle
 * methods only check the static me reference, set by the constructor, and return.
 */
package com.lorsarix.extensions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class AppGratisBatch {

	public final int MSG_ON_REDEEM = 1;
	static AppGratisBatch me = null;
	private static Activity app = null;
	Handler handler;

	Message msg1;
	String appKey;

	@SuppressLint("HandlerLeak")
	public AppGratisBatch(Activity act, String _appKey) {
		AppGratisBatch.app = act;
		appKey = _appKey;
		me = this;

		// The no-argument Handler binds to the constructing thread's Looper, so that thread must
		// have one.
		handler = new Handler() {

			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_ON_REDEEM: {
					msg1 = msg;
					app.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// msg1.obj must be a String product id, or the cast throws.
							nativeOnRedeemFeature((String) msg1.obj);
						}
					});
					break;
				}
				default:
					break;
				}
			}
		};
	}

	public void onStart() {
		if (me == null)
			return;
	}

	public void onStop() {
		if (me == null)
			return;
	}

	public void onDestroy() {
		if (me == null)
			return;
	}

	public void onNewIntent(Intent intent) {
		if (me == null)
			return;
	}

	native void nativeOnRedeemFeature(String productId);
}
