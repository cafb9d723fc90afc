package cn.sirius.nga;

/**
 * Stand-in for the UC ad SDK's factory (the real SDK is not served by any registry): one SDK for the app.
 */
public class NGASDKFactory {
	private static final NGASDK sdk = new NGASDK();

	public static NGASDK getNGASDK() {
		return sdk;
	}
}
