package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the UC ad SDK's interstitial ad request (the real SDK is not served by any registry).
 */
public class NGAInsertProperties extends NGAProperties {
	public NGAInsertProperties(Activity activity, String appId, String positionId, ViewGroup container) {
		super(activity, appId, positionId, container);
	}
}
