/*
 * Shows interstitial ads through the NGA SDK on demand. showInstl starts a load, and its listener
 * receives the controller when the ad is ready and displays it at once. mController holds that
 * controller until the ad closes or onDestroy releases it.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import com.garrino.game.mypay.Debug;
import com.garrino.game.mypay.MyConfig;

public class MyMob{

	private Activity context;
	private NGAInsertProperties mProperties;
	/**
	 * Assigned only in onReadyAd and cleared on close or destroy.
	 */
	private NGAInsertController mController;
	
	public MyMob(Activity a){
		context = a;
	}

	/**
	 * Cancels and closes any ad still held, then drops the reference, so a second call does
	 * nothing.
	 */
	public void onDestroy() {
		if(mController!=null) {
			mController.cancelAd();
			mController.closeAd();
			mController = null;
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void showBanner() {
		Debug.print("show banner 00");

	}
	
	
	public void loadInstl() {
	}

	/**
	 * Loading happens here rather than in loadInstl, and each call builds new properties with a
	 * new listener.
	 */
	public void showInstl() {

		mProperties = new NGAInsertProperties(context, MyConfig.mob_appid, MyConfig.mob_instlid, null);
		mProperties.setListener(new InstlListener());
		NGASDK mNgaSdk = NGASDKFactory.getNGASDK();
		mNgaSdk.loadAd(mProperties);
	}

	private class InstlListener implements NGAInsertListener {
		public InstlListener() {
		}

		@Override
		public void onShowAd() {
			Debug.print("uc instl: onShowAd");
		}

		@Override
		public void onClickAd() {
			Debug.print("uc instl: onClickAd");

		}

		@Override
		public void onCloseAd() {
			Debug.print("uc instl: onCloseAd");
			mController = null;
		}

		@Override
		public void onErrorAd(int errorCode, String message) {
			Debug.print("uc instl: onErrorAd : code = "+errorCode +" ; msg = "+ message);
		}

		@Override
		public void onRequestAd() {
			Debug.print("uc instl: onRequestAd");
		}

		@Override
		public <T extends NGAdController> void onReadyAd(T controller) {
			Debug.print("uc instl: onReadyAd ");
			// The cast assumes an insert request yields an insert controller.
			mController = (NGAInsertController) controller;
			if(mController!=null)
				mController.showAd();	
		}

	}
}
