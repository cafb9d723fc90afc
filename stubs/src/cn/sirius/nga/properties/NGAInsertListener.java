package cn.sirius.nga.properties;

/**
 * Stand-in for the UC ad SDK's interstitial callbacks (the real SDK is not served by any registry).
 */
public interface NGAInsertListener extends NGAdListener {
}
