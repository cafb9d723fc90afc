package com.lorsarix.extensions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The game engine's native side of InApps: keeps and prints what the game receives.
 */
@Implements(InApps.class)
public class ShadowInApps {
	public static final List<String> purchaseResults = new ArrayList<>();

	@Implementation
	protected static void nativeResultPurchase(String result) {
		System.out.println("game <- nativeResultPurchase(" + result + ")");
		purchaseResults.add(result);
	}
}
