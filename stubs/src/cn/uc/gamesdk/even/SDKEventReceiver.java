package cn.uc.gamesdk.even;

/**
 * Stand-in for the UC game SDK's event receiver (the real SDK is not served by any registry):
 * its methods marked with {@link Subscribe} are called back by UCGameSdk.
 */
public abstract class SDKEventReceiver {
}
