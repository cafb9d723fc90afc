package cn.sirius.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAProperties;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UC ad SDK (an ad service, not served by any registry; no ad server here).
 * init succeeds; loadAd before init answers onErrorAd, after it onRequestAd, then onReadyAd with a
 * controller whose showAd and closeAd call onShowAd and onCloseAd. A welcome ad shows itself and
 * closes after {@link #WELCOME_TIME} ms. The position ids of the ads shown are kept in {@link #shown}.
 */
public class NGASDK {
	public static final long WELCOME_TIME = 3000;
	public static final List<String> shown = new ArrayList<String>();

	private boolean initialized;

	public interface InitCallback {
		void success();

		void fail(Throwable throwable);
	}

	NGASDK() {
	}

	public void init(Activity activity, Map<String, Object> initData, InitCallback callback) {
		System.out.println("UC ad stand-in: init " + initData);
		initialized = true;
		callback.success();
	}

	public void loadAd(NGAProperties properties) {
		final NGAdListener listener = properties.getListener();
		if (!initialized) {
			listener.onErrorAd(-1, "NGASDK not initialized");
			return;
		}
		listener.onRequestAd();
		final String positionId = properties.getPositionId();
		final NGAInsertController controller = new NGAInsertController() {
			private boolean open;

			@Override
			public void showAd() {
				open = true;
				shown.add(positionId);
				listener.onShowAd();
			}

			@Override
			public void closeAd() {
				if (open) {
					open = false;
					listener.onCloseAd();
				}
			}

			@Override
			public void cancelAd() {
			}
		};
		listener.onReadyAd(controller);
		if (properties instanceof NGAWelcomeProperties) {
			controller.showAd();
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					controller.closeAd();
				}
			}, WELCOME_TIME);
		}
	}
}
