/*
 * Covers the application class, the permission request and its answers, and how each value of the
 * static AppActivity.market decides when AppActivity starts. Tests share one application, so each
 * sets the permissions it needs; restoreMarket puts the channel back after every test.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import cn.sirius.nga.NGASDK;

import com.garrino.game.mypay.MyApplication;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
	/**
	 * assertArrayEquals compares in order, so this order must match the request.
	 */
	private static final String[] BOTH = { Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void restoreMarket() {
		AppActivity.market = "uc";
	}

	@Test
	public void appStartsAsMyApplication() {
		assertTrue(app instanceof MyApplication);
	}

	@Test
	public void asksForTheMissingPermissionsAndGoesOnOnlyWhenBothAreGranted() {
		SplashAdActivity allowed = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(allowed).getLastRequestedPermission();
		// The same code must be passed back to onRequestPermissionsResult below.
		assertEquals(100, request.requestCode);
		assertArrayEquals(BOTH, request.requestedPermissions);
		shadowOf(app).grantPermissions(BOTH);
		allowed.onRequestPermissionsResult(100, BOTH, new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
		// With both granted, the splash has inflated the ad template whose container is looked up
		// here.
		assertNotNull(allowed.findViewById(com.garrino.game.telecom.R.id.adp_splash_container));
		// Once the welcome ad's time has passed, AppActivity has been started and the splash is
		// finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NGASDK.WELCOME_TIME));
		assertEquals(AppActivity.class.getName(), shadowOf(allowed).getNextStartedActivity().getComponent().getClassName());
		assertTrue(allowed.isFinishing());

		// A refusal opens this app's details page in system settings, addressed by a package: URI,
		// and ends the splash.
		shadowOf(app).denyPermissions(BOTH);
		SplashAdActivity refused = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		refused.onRequestPermissionsResult(100, BOTH, new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
		Intent settings = shadowOf(refused).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + app.getPackageName(), settings.getDataString());
		assertTrue(refused.isFinishing());

		// Storage is still denied from above, so only that one permission is requested.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		SplashAdActivity oneMissing = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				shadowOf(oneMissing).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void eachChannelHasItsSplash() {
		shadowOf(app).grantPermissions(BOTH);
		ActivityController<SplashAdActivity> uc = Robolectric.buildActivity(SplashAdActivity.class).setup();
		// For uc a pause and resume starts AppActivity before the ad's time has run.
		uc.pause().resume();
		assertEquals(AppActivity.class.getName(), shadowOf(uc.get()).getNextStartedActivity().getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NGASDK.WELCOME_TIME));
		// Idling past the welcome time afterwards starts nothing more, so AppActivity starts once.
		assertNull(shadowOf(uc.get()).getNextStartedActivity());

		// oppo shows its content but starts nothing, and it takes back without finishing until it
		// is paused and resumed.
		AppActivity.market = "oppo";
		ActivityController<SplashAdActivity> oppo = Robolectric.buildActivity(SplashAdActivity.class).setup();
		assertNotNull(shadowOf(oppo.get()).getContentView());
		assertNull(shadowOf(oppo.get()).getNextStartedActivity());
		assertTrue(oppo.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(oppo.get().isFinishing());
		oppo.pause().resume();
		assertEquals(AppActivity.class.getName(), shadowOf(oppo.get()).getNextStartedActivity().getComponent().getClassName());

		// Any other channel starts AppActivity from setup and finishes the splash.
		AppActivity.market = "other";
		SplashAdActivity other = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		assertEquals(AppActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
		assertTrue(other.isFinishing());
	}
}
