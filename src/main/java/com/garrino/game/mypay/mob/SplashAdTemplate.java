package com.garrino.game.mypay.mob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrino.game.telecom.R;

/**
 * The welcome ad's screen: a layout whose container the ad SDK fills.
 */
public class SplashAdTemplate {

	private View view;

	public SplashAdTemplate(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.adp_layout_splash_ad_template, null);
	}

	public View getView() {
		return view;
	}

	public ViewGroup getAdContainer() {
		return view.findViewById(R.id.adp_splash_container);
	}
}
