/*
 * Wraps the UC game SDK for one activity: construction registers an event receiver, then
 * initializes the SDK, and a successful init starts login. startPay needs the catalogue maps that
 * setPayInfos fills, and it remembers the requested id. The SDK's pay success or failure event
 * then reaches the caller's IBillingHandler with that id or with error code -1. exitApp hands off
 * to the SDK exit flow, or finishes the activity and kills the process if that call throws.
 */
package com.garrino.game.mypay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import java.util.HashMap;
import java.util.Map;

public class MyPay {

	/**
	 * A success carries a TransactionDetails built from the last requested product; a failure
	 * carries only an int code.
	 */
	public interface IBillingHandler {
		void onProductPurchased(TransactionDetails details);

		void onBillingError(int err);
	}

	private Activity context;
	private String LOG_TAG = MyPay.class.getSimpleName();
	private IBillingHandler billingHandler;

	/**
	 * Set by each startPay and read by the success callback, so a second startPay before the first
	 * result replaces the id that gets reported.
	 */
	private String productId = "";

	private Map<String, String> prices;
	private Map<String, String> names;
	private Map<String, String> codes;
	private Map<String, String> descs;

	/**
	 * Filled only by the six-argument setPayInfos; while these maps are null, billingSuccess
	 * leaves both amounts at zero.
	 */
	private Map<String, Integer> takebacks;
	private Map<String, Integer> hints;

	private String contextPackageName;

	/**
	 * The receiver field is already assigned here because instance initializers run before the
	 * constructor body, so registration precedes initSdk and the init event can reach onInitSucc.
	 */
	public MyPay(Activity context, IBillingHandler bh) {
		this.context = context;
		this.billingHandler = bh;
		contextPackageName = context.getApplication().getPackageName();

		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);

		final String pullupInfo = getPullupInfo(context.getIntent());
		ucSdkInit(pullupInfo);

	}
	
	/**
	 * Handlers are matched to SDK events by the number in each Subscribe annotation, so each
	 * number must stay paired with its handler.
	 */
	private SDKEventReceiver receiver = new SDKEventReceiver() {
		
		/**
		 * 退出回调
		 * @param result
		 */
		@Subscribe(event = 15)
		private void onExit(String result) {
			Debug.print("游戏即将退出");
			exit();
		}
		
		/**
		 * 退出时弹出框的回调
		 * @param result
		 */
		@Subscribe(event = 16)
		private void onExitCanceled(String result) {
			Debug.print("继续游戏");
		}
      	
        /**
         * 登录回调
         * @param result 登录返回的数据
         */
        @Subscribe(event = 4)
        private void onLoginSucc(String result) {
            
            if(TextUtils.isEmpty(result)) {
                Debug.print("离线登录成功");
            }else {
                Debug.print("用户登录成功");
            }
        }
        
        /**
         * 登录失败回调
         * @param result 登录失败返回的数据
         */
        @Subscribe(event = 5)
        private void onLoginFailed(String result) {
            Debug.print("登录失败:"+result);
        }

        /**
         * 初始化成功回调
         */
        @Subscribe(event = 1)
        private void onInitSucc() {
			Debug.print("初始化成功");
			// login is called only from here, so it runs after the SDK reports a successful init.
			login();
        }
        
        /**
         * 初始化失败回调
         */
        @Subscribe(event = 2)
        private void onInitFailed(String result) {
            Debug.print("初始化失败");
        }

		/**
		 * 支付成功回调
		 */
		@Subscribe(event = 7)
		private void onPaySucc(Bundle callbackInfo) {
			Debug.print("此处为支付成功回调: callback data = " + callbackInfo.getString("response"));
			callbackInfo.getString("response");
			callbackInfo.putString("result", "00");
			
			// Reports the id stored by the last startPay with an empty order id; the SDK response
			// is only logged.
			billingSuccess(productId, "");

		}

		/**
		 * 支付失败回调
		 */
		@Subscribe(event = 8)
		private void onPayFail(String result) {
			Debug.print("支付失败");
			// The failure text is discarded; the handler always receives -1.
			billingFail(-1, "");
		}
				
		@Subscribe(event = 20)
		private void onExecutePrivilegeSucc(String result) {
		    Debug.print("data="+result);
		}
		
		@Subscribe(event = 21)
		private void onExecutePrivilegeFailed(String result) {
		    
		}
    };

	/**
	 * Prefers the intent's data URI, falls back to the string extra named data, and returns null
	 * for a null intent.
	 */
	private String getPullupInfo(Intent intent) {
		String pullupInfo = null;
		if (intent == null) {
			return pullupInfo;
		}
		pullupInfo = intent.getDataString();
		if (TextUtils.isEmpty(pullupInfo)) {
			pullupInfo = intent.getStringExtra("data");//uc数据来源
		}

		return pullupInfo;
	}


	private void login() {
		Debug.print(">> login()");
		try {
			UCGameSdk.defaultSdk().login(context, null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
			return;
		} catch (AliNotInitException e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Uses portrait orientation and the game id from MyConfig; an AliLackActivityException is only
	 * logged, so the constructor still returns normally.
	 */
	private void ucSdkInit(String pullupInfo) {

		// 配置游戏参数
		GameParamInfo gpi = new GameParamInfo();
		// 设置游戏ID
		gpi.setGameId(MyConfig.gameId);
		gpi.setOrientation(UCOrientation.PORTRAIT);// 横屏：UCOrientation.LANDSCAPE

		SDKParams sdkParams = new SDKParams();
		// 将上面配置的游戏参数设置给sdkParams
		sdkParams.put("gameParams", gpi);
		sdkParams.put("pullup_info", pullupInfo);// 传入拉起信息

		try {
			UCGameSdk.defaultSdk().initSdk(context, sdkParams);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds fresh maps keyed by indexes[i], dropping any earlier catalogue. Every other array
	 * must be at least as long as indexes, or the loop throws ArrayIndexOutOfBoundsException. A
	 * repeated id keeps its last entry: indexes {a, a} with prices {1, 2} maps a to 2.
	 */
	public void setPayInfos(String[] indexes, String[] prices, String[] names, String[] infos, int[]takebacks, int[]hints) {
		this.prices = new HashMap<String, String>();
		this.names = new HashMap<String, String>();
		this.codes = new HashMap<String, String>();
		this.descs = new HashMap<String, String>();

		this.takebacks = new HashMap<String, Integer>();
		this.hints = new HashMap<String, Integer>();
		
		for (int i = 0; i < indexes.length; i++) {
			this.prices.put(indexes[i], prices[i]);
			this.names.put(indexes[i], names[i]);
			this.descs.put(indexes[i], infos[i]);
			
			this.takebacks.put(indexes[i], takebacks[i]);
			this.hints.put(indexes[i], hints[i]);
		}

	}
	
	/**
	 * Without reward amounts, takebacks and hints keep whatever an earlier six-argument call
	 * stored, or stay null.
	 */
	public void setPayInfos(String[] indexes, String[] prices, String[] names, String[] infos) {
		this.prices = new HashMap<String, String>();
		this.names = new HashMap<String, String>();
		this.codes = new HashMap<String, String>();
		this.descs = new HashMap<String, String>();

		for (int i = 0; i < indexes.length; i++) {
			this.prices.put(indexes[i], prices[i]);
			this.names.put(indexes[i], names[i]);
			this.descs.put(indexes[i], infos[i]);
		}

	}

	/**
	 * setPayInfos must have run first because names and prices are read directly; an id missing
	 * from the catalogue sends a null name and amount.
	 */
	public void startPay(String id) {
	    this.productId = id;
		
		String appName = getAppName(context);
		
		String productName = this.names.get(id);// 产品名称
		String price = this.prices.get(id);
		
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("app_name", appName);// 游戏名称
		sdkParams.put("product_name", productName);// 产品名称
		sdkParams.put("order_amount", price);// 订单的金额
		// The order id is 2018000 followed by the epoch milliseconds, so 1500000000000 gives
		// 20180001500000000000, and two calls in the same millisecond produce the same id.
		sdkParams.put("cp_order_id", "2018000" + System.currentTimeMillis());// 订单号
		    
	    // Exceptions from pay are only logged; billingFail is not called for them.
	    try {
            UCGameSdk.defaultSdk().pay(context, sdkParams);
        } catch (Exception e) {
            e.printStackTrace();
            Debug.print("支付失败");
        } 

	}

	/**
	 * Resolves the label resource from this package's PackageInfo and returns null if the lookup
	 * throws.
	 */
	private String getAppName(Context context) {
		String appName = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			appName = context.getResources().getString(labelRes);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appName;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	public void moreGame() {

	}

	/**
	 * The SDK exit flow reports back through onExit, which exits, or onExitCanceled, which only
	 * logs; if the call throws, the app exits at once.
	 */
	public void exitApp() {
		try {
			UCGameSdk.defaultSdk().exit(context, null);
		} catch (Exception e) {
			e.printStackTrace();
			exit();
		}
	}
	
	/**
	 * Finishes the activity, brings up the home screen, then kills the current process.
	 */
	private void exit() {
		context.finish();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * purchaseTime is the epoch milliseconds as a decimal string. When the reward maps exist,
	 * productId must be a key in them, because unboxing a null result into the int field throws.
	 */
	private void billingSuccess(String productId, String transactionId) {
		TransactionDetails details = new TransactionDetails();
		details.productId = productId;
		details.orderId = transactionId;
		details.purchaseTime = String.valueOf(System.currentTimeMillis());

		if(this.takebacks!=null)
			details.takebackAmount = this.takebacks.get(productId);
		if(this.hints!=null)
			details.hintAmount = this.hints.get(productId);
		
		billingHandler.onProductPurchased(details);
	}

	private void billingFail(int errorCode, String errorDesc) {
		billingHandler.onBillingError(errorCode);
	}

	/**
	 * These lifecycle hooks have empty bodies, so forwarding activity events to them has no
	 * effect.
	 */
	public void onResume() {

	}

	public void onRestart() {

	}

	public void onStop() {

	}

	public void onDestroy() {

	}

	public void onPause() {

	}
}
