package com.lorsarix.extensions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The game engine's native side of AppGratisBatch: keeps and prints the redeemed products the game receives.
 */
@Implements(AppGratisBatch.class)
public class ShadowAppGratisBatch {
	public static final List<String> redeemed = new ArrayList<>();

	@Implementation
	protected void nativeOnRedeemFeature(String productId) {
		System.out.println("game <- nativeOnRedeemFeature(" + productId + ")");
		redeemed.add(productId);
	}
}
