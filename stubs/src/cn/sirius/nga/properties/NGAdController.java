package cn.sirius.nga.properties;

/**
 * Stand-in for the UC ad SDK's ad controller (the real SDK is not served by any registry).
 */
public interface NGAdController {
}
