/*
 * Constants read by MyPay for SDK init and by MyMob for interstitial ad requests.
 */
package com.garrino.game.mypay;

public class MyConfig {

	public static final int gameId = 0;
	
	public static final String mob_appid = "YOUR_MOB_APP_ID";
	public static final String mob_instlid = "YOUR_MOB_INSTL_ID";
	public static final String mob_splashid = "YOUR_MOB_SPLASH_ID";
	
}
