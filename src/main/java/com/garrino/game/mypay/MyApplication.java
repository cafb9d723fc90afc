/*
 * Registers the application with the UC pay SDK core as soon as the process creates it.
 */
package com.garrino.game.mypay;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		SDKCore.registerEnvironment(this);
	}
}
