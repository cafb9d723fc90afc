/*
 * Keeps one static MyMob, created by the constructor, so static calls can show an interstitial;
 * before construction showInterstitial only logs.
 */
package com.lorsarix.extensions;

import android.app.Activity;

import com.garrino.game.mypay.mob.MyMob;

public class AdsPlugin {
	private static MyMob myMob;

	public	AdsPlugin(Activity app){
		myMob = new MyMob(app);
	}
	/**
	 * Returns true even when no MyMob exists.
	 */
	public static boolean interstitialAvailabled(){
		return true;
	}
	public static void showInterstitial() {
		println(" adsplugin showInterstitial");
		if (myMob != null) {
			myMob.showInstl();
		}
	}
	public void onDestory(){
		if(myMob != null){
			myMob.onDestroy();
		}
	}
	private static void println(String msg){
		System.out.println("AdsPlugin : " + msg);
	}
}
