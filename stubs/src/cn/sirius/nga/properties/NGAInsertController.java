package cn.sirius.nga.properties;

/**
 * Stand-in for the UC ad SDK's interstitial controller (the real SDK is not served by any registry).
 */
public interface NGAInsertController extends NGAdController {
	void showAd();

	void closeAd();

	void cancelAd();
}
