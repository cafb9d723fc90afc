package cn.uc.gamesdk.param;

import java.util.LinkedHashMap;

/**
 * Stand-in for the UC game SDK's call parameters (the real SDK is not served by any registry):
 * named values, kept in the order they were put.
 */
public class SDKParams extends LinkedHashMap<String, Object> {
}
