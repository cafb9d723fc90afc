package cn.sirius.nga.properties;

/**
 * Stand-in for the UC ad SDK's ad callbacks (the real SDK is not served by any registry).
 */
public interface NGAdListener {
	void onShowAd();

	void onClickAd();

	void onCloseAd();

	void onErrorAd(int code, String message);

	void onRequestAd();

	<T extends NGAdController> void onReadyAd(T controller);
}
