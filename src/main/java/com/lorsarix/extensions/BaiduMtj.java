/*
 * Sends screen sessions and purchase events for one activity to Baidu's StatService. The
 * constructor sets the app key, channel, user id and debug logging; onResume and onPause then
 * bracket each visit to that activity.
 */
package com.lorsarix.extensions;

import android.app.Activity;

import com.baidu.mobstat.StatService;

/**
 * Baidu mobile statistics: sessions of the game screen and the payment events.
 */
public class BaiduMtj {
	private Activity app;

	public BaiduMtj(Activity act, String appKey, String accountID, String market, boolean debug) {
		app = act;
		StatService.setAppKey(appKey);
		StatService.setAppChannel(act, market, true);
		StatService.setUserId(act, accountID);
		StatService.setDebugOn(debug);
	}

	public void onResume() {
		StatService.onResume(app);
	}

	public void onPause() {
		StatService.onPause(app);
	}

	public void consume(String productId, int amount) {
		// The product id is the label and the amount the count; the statistics test shadow records
		// gold1 with 100 as consume:gold1:100.
		StatService.onEvent(app, "consume", productId, amount);
	}

	public void chargeSuccess(String orderId) {
		StatService.onEvent(app, "charge_success", orderId);
	}
}
