/*
 * Makes no assertions: it prints each step, so the output is the result, and the run fails only if
 * something throws. Each activity is built from the intent the one before it started. Between hops
 * the clock moves forward by the welcome ad's time. The chain stops at AppActivity, or early when
 * an activity starts nothing.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import cn.sirius.nga.NGASDK;

import com.lorsarix.extensions.AdsPlugin;
import com.lorsarix.extensions.InApps;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android would, from its launcher intent, answers the permission request as a user
 * who allows both, follows each activity started until AppActivity, then plays the game engine's part
 * with the calls in -Dcalls (purchase:ID, consume:ID, interstitial, back).
 * Run: mvn -q test -Dtest=LaunchApp -Dcalls=purchase:gold1,consume:gold1,interstitial,back
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		System.out.println("application: " + context.getClass().getName());
		// The manifest's launcher activity decides where the run begins.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = start(intent);
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// Null when no permission request was made; the run then goes on without answering one.
		if (request != null) {
			System.out.println("user allows " + String.join(", ", request.requestedPermissions));
			// Grants on the application before calling back, so any permission check made while
			// the answer is handled finds them granted.
			shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
			int[] results = new int[request.requestedPermissions.length];
			Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
			activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		}
		while (!(activity instanceof AppActivity)) {
			// Each hop waits WELCOME_TIME so that a welcome ad can close and its activity can
			// start the next one.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NGASDK.WELCOME_TIME));
			Intent next = shadowOf(activity).getNextStartedActivity();
			// Nothing started means the chain has stalled, as for a channel whose splash waits for
			// a pause and resume; the channel is printed to explain why.
			if (next == null) {
				System.out.println(activity.getClass().getSimpleName() + " stays (channel " + AppActivity.market + ")");
				return;
			}
			activity = start(next);
		}
		// Without -Dcalls, one call of each kind is made.
		for (String call : System.getProperty("calls", "purchase:gold1,consume:gold1,interstitial,back").split(",")) {
			// A limit of 2 keeps any later colons inside the id. Purchase or consume with no id
			// leaves parts with one element and throws ArrayIndexOutOfBoundsException.
			String[] parts = call.trim().split(":", 2);
			System.out.println("game -> " + call.trim());
			switch (parts[0]) {
			case "purchase":
				InApps.purchase(parts[1]);
				break;
			case "consume":
				InApps.consume(parts[1]);
				break;
			case "interstitial":
				AdsPlugin.showInterstitial();
				break;
			case "back":
				// Dispatched as a key event so it goes through AppActivity.onKeyDown, as a real
				// press would.
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				System.out.println("AppActivity finished: " + activity.isFinishing() + ", then started: "
						+ shadowOf(activity).getNextStartedActivity());
				break;
			default:
				System.out.println("unknown call " + call);
			}
		}
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		System.out.println("start " + intent.getComponent().getClassName());
		// The class is loaded from the intent's component name and built with that same intent, so
		// its extras reach the new activity.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}
}
