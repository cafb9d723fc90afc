/*
 * Prepares AppActivity the way launch does: both permissions granted, the splash idled past its
 * welcome ad, then AppActivity built from the intent the splash started. Each test then plays the
 * engine's part and reads what arrives in the shared static result lists.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import cn.sirius.nga.NGASDK;
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.param.SDKParams;

import com.garrino.game.mypay.MyConfig;
import com.lorsarix.extensions.AdsPlugin;
import com.lorsarix.extensions.InApps;
import com.lorsarix.extensions.ShadowInApps;
import com.lorsarix.extensions.ShadowStatService;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's calls on the main screen, reached as the app reaches it: splash, then AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * The text the game receives both for an unpaid payment and for a failed reward.
	 */
	private static final String FAIL = "result:fail,errorcode:-1,errormsg:errormsg";

	private final List<String> results = ShadowInApps.purchaseResults;
	private AppActivity activity;

	@Before
	public void launch() {
		results.clear();
		ShadowStatService.events.clear();
		// The SDK is one static instance, so reset drops the receivers that earlier tests'
		// activities registered and sets payment back to unpaid.
		UCGameSdk.defaultSdk().reset();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		// The welcome ad closes after WELCOME_TIME, and by then the splash has started
		// AppActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NGASDK.WELCOME_TIME));
		activity = Robolectric.buildActivity(AppActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	@Test
	public void purchaseReachesTheGameAsItsPaymentEnds() {
		InApps.purchase("gold1");
		UCGameSdk.defaultSdk().pay(activity, new SDKParams());
		assertEquals(Arrays.asList(FAIL), results);

		// Once paid is set, the SDK answers event 7 at once with the params joined as key=value
		// pairs; only the leading fields are compared.
		UCGameSdk.defaultSdk().setPaid(true);
		InApps.purchase("gold1");
		assertEquals(2, results.size());
		assertTrue(results.get(1), results.get(1).startsWith("result:ok,id:gold1,productId:gold1,"));
	}

	@Test
	public void consumeIsCountedInTheStatistics() {
		InApps.consume("gold1");
		assertEquals(Arrays.asList("consume:gold1:100"), ShadowStatService.events);
	}

	@Test
	public void backExitsToHome() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back goes to the exit flow instead of the default handling, which both finishes the
		// activity and starts the home screen.
		assertTrue(activity.isFinishing());
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void interstitialIsShown() {
		// This list is static in the ad SDK and shared across tests, so it is cleared first.
		NGASDK.shown.clear();
		AdsPlugin.showInterstitial();
		assertEquals(Arrays.asList(MyConfig.mob_instlid), NGASDK.shown);
	}

	@Test
	public void rewardResultsReachTheGameAsPurchases() {
		// These call the reward callbacks directly; a completed reward reaches the game as a gold1
		// purchase with no further fields.
		activity.inApps.onRewardComplete();
		activity.inApps.onRewardFail();
		assertEquals(Arrays.asList("result:ok,id:gold1,productId:gold1", FAIL), results);
	}
}
