package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the UC ad SDK's ad request (the real SDK is not served by any registry):
 * the ad's position, the container it goes in and its callbacks.
 */
public class NGAProperties {
	private final String positionId;
	private NGAdListener listener;

	NGAProperties(Activity activity, String appId, String positionId, ViewGroup container) {
		this.positionId = positionId;
	}

	public String getPositionId() {
		return positionId;
	}

	public NGAdListener getListener() {
		return listener;
	}

	public void setListener(NGAdListener listener) {
		this.listener = listener;
	}
}
