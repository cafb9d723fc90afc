/*
 * Connects the activity's billing, rewarded-video and analytics helpers to native code. The
 * constructor stores the activity and market, sets the static me reference, and builds BaiduMtj,
 * MyPay with product tables from consts, and MyVideo; static methods such as purchase and consume
 * do nothing until it has run. Purchase and reward outcomes come back through the MyPay and
 * MyVideo callbacks and are passed to nativeResultPurchase as comma-separated key:value strings.
 */
package com.lorsarix.extensions;

import android.app.Activity;

import com.garrino.game.extensions.consts;
import com.garrino.game.mypay.Debug;
import com.garrino.game.mypay.MyPay;
import com.garrino.game.mypay.TransactionDetails;
import com.garrino.game.mypay.mob.MyVideo;

public class InApps implements MyPay.IBillingHandler,
		MyVideo.RewardInterface {
	private static final String LOG_TAG = "id_inapp";
	private static Activity app = null;
	private static MyPay myPay = null;
	private static MyVideo myVideo = null;
	private static String market = "";
	private static BaiduMtj baiduMtj = null;
	private static InApps me = null;
	/**
	 * Set by purchase and cleared by either purchase callback; while false, onBillingError sends
	 * nothing to native code.
	 */
	private boolean waitPurchaseResult = false;

	public InApps(Activity act, String accountID, String _market) {
		app = act;
		market = _market;
		me = this;
		baiduMtj = new BaiduMtj(act, "YOUR_BAIDU_MTJ_APP_KEY", accountID,
				market, false);
		myPay = new MyPay(act, this);
		myPay.setPayInfos(consts.product_ids, consts.product_prices,
				consts.product_names, consts.product_descs);
		myVideo = new MyVideo(act, this);
	}

	public void onDestroy() {
		if (me == null)
			return;
		if (myPay != null) {
			myPay.onDestroy();
		}
	}

	public void onResume() {
		if (baiduMtj != null) {
			baiduMtj.onResume();
		}
		if (myPay != null) {
			myPay.onResume();
		}
	}

	public void onPause() {
		if (baiduMtj != null) {
			baiduMtj.onPause();
		}
		if (myPay != null) {
			myPay.onPause();
		}
	}

	public static void requestDetails(String productID) {
		if (me == null)
			return;

		try {
		} catch (Exception e) {
		}
	}

	public static void purchase(String productID) {
		if (me == null)
			return;
		// Set before startPay so a billing error raised during the request is still reported.
		me.waitPurchaseResult = true;
		Debug.print("purchase : " + productID);
		if (myPay != null) {
			myPay.startPay(productID);
		}
	}

	/**
	 * Maps the market string to a channel number, for example unicom gives 8; any other or empty
	 * market gives 0.
	 */
	private static int getPaymentType() {
		int outChannel = 0;
		if ("telecom".equals(market)) {
			outChannel = 9;
		} else if ("unicom".equals(market)) {
			outChannel = 8;
		} else if ("mobile".equals(market)) {
			outChannel = 7;
		}
		return outChannel;
	}

	public static void consume(String productID) {
		if (me == null)
			return;
		if (baiduMtj != null) {
			// Passes a fixed amount of 100 alongside the product id, whatever the product.
			baiduMtj.consume(productID, 100);
		}
	}

	@Override
	public void onProductPurchased(TransactionDetails purchaseInfo) {
		if (me == null)
			return;
		me.waitPurchaseResult = false;
		// Builds a string such as result:ok,id:p1,productId:p1,orderId:...; when purchaseInfo or
		// its productId is null, an empty string reaches native code.
		String result = new String();
		if (purchaseInfo != null && purchaseInfo.productId != null) {
			result += "result:ok";
			result += ",id:" + purchaseInfo.productId;
			result += ",productId:" + purchaseInfo.productId;
			result += ",orderId:" + purchaseInfo.orderId;
			result += ",purchaseToken:" + purchaseInfo.purchaseToken;
			result += ",purchaseTime:" + purchaseInfo.purchaseTime;
			result += ",purchaseInfo.signature:"
					+ purchaseInfo.purchaseSignature;
			if (baiduMtj != null) {
				baiduMtj.chargeSuccess(purchaseInfo.orderId);
			}
		}
		nativeResultPurchase(result);
	}

	public void onProductPurchased(String productId) {
	}

	@Override
	public void onBillingError(int errorCode) {
		if (me == null)
			return;
		if (!waitPurchaseResult)
			return;
		waitPurchaseResult = false;
		String result = new String();
		result += "result:fail";
		result += ",errorcode:" + errorCode;
		result += ",errormsg:" + "errormsg";
		nativeResultPurchase(result);
	}

	public void showMoreApp() {
		if (myPay != null) {
			myPay.moreGame();
		}
	}

	public void exitApp() {
		if (myPay != null) {
			myPay.exitApp();
		}
	}

	public void showVideo() {
		if (myVideo != null) {
			myVideo.showVideo();
		}
	}

	@Override
	public void onRewardComplete() {
		// A finished video is reported like a purchase of gold1, in the same format but without
		// order, token or time fields.
		String givepid = "gold1";
		String result = new String();
		result += "result:ok";
		result += ",id:" + givepid;
		result += ",productId:" + givepid;
		nativeResultPurchase(result);
	}

	@Override
	public void onRewardFail() {
		String result = new String();
		result += "result:fail";
		// Uses -1 as the error code, unlike onBillingError which forwards the billing code.
		result += ",errorcode:" + -1;
		result += ",errormsg:" + "errormsg";
		nativeResultPurchase(result);
	}

	private static native void nativeResultDetails(boolean result,
			float productPrice, String productId, String title,
			String description, String currencyCode,
			String productPriceAutoConversion);

	private static native void nativeResultPurchase(String result);
}
