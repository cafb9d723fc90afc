package cn.uc.gamesdk.open;

/**
 * Stand-in for the UC game SDK's screen orientation (the real SDK is not served by any registry).
 */
public enum UCOrientation {
	PORTRAIT
}
