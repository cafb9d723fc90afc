/*
 * Sets up AppActivity, posts a redeem message for gold2 to the handler of AppGratisBatch.me, and
 * checks that the native redeem callback receives gold2.
 */
package com.lorsarix.extensions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppGratisBatchTest {

	@Test
	public void redeemReachesTheGameOnTheUiThread() {
		ShadowAppGratisBatch.redeemed.clear();
		Robolectric.buildActivity(AppActivity.class).setup();
		AppGratisBatch.me.handler.obtainMessage(AppGratisBatch.me.MSG_ON_REDEEM, "gold2").sendToTarget();
		// Idling runs the queued message; without it the list would still be empty.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("gold2"), ShadowAppGratisBatch.redeemed);
	}
}
