package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UC game SDK (sign-in and payment service, not served by any registry; no UC
 * server here). It answers at once through the registered receivers' {@link Subscribe} methods:
 * initSdk 1, login 4 (an offline sign-in), pay 8 (unpaid) or, once a test has called
 * {@link #setPaid(boolean)}, 7, and exit 15.
 */
public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();

	private final List<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();
	private boolean initialized;
	private boolean paid;

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	/** For tests only: whether pay answers paid (7) instead of unpaid (8). */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/** For tests only: forgets the receivers and the paid setting. */
	public void reset() {
		receivers.clear();
		paid = false;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null)
			throw new AliLackActivityException();
		System.out.println("UC game stand-in: initSdk " + params);
		initialized = true;
		post(1);
	}

	public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		if (activity == null)
			throw new AliLackActivityException();
		if (!initialized)
			throw new AliNotInitException();
		post(4, "");
	}

	public void pay(Activity activity, SDKParams params) {
		System.out.println("UC game stand-in: pay " + params);
		if (!paid) {
			post(8, "unpaid");
			return;
		}
		StringBuilder response = new StringBuilder();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			response.append(response.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
		}
		Bundle callbackInfo = new Bundle();
		callbackInfo.putString("response", response.toString());
		post(7, callbackInfo);
	}

	public void exit(Activity activity, SDKParams params) {
		post(15, "exit");
	}

	private void post(int event, Object... args) {
		for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
			for (Method method : receiver.getClass().getDeclaredMethods()) {
				Subscribe subscribe = method.getAnnotation(Subscribe.class);
				if (subscribe != null && subscribe.event() == event) {
					try {
						method.setAccessible(true);
						method.invoke(receiver, args);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
