package cn.sirius.nga.properties;

/**
 * Stand-in for the UC ad SDK's welcome (splash) ad callbacks (the real SDK is not served by any registry).
 */
public interface NGAWelcomeListener extends NGAdListener {
	void onTimeTickAd(long time);
}
