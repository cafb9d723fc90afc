package cn.uc.paysdk;

import android.app.Application;

/**
 * Stand-in for the UC payment SDK's core (the real SDK is not served by any registry):
 * it only reports the application that registered the payment environment.
 */
public class SDKCore {
	public static void registerEnvironment(Application application) {
		System.out.println("UC pay stand-in: environment of " + application.getPackageName());
	}
}
