package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lorsarix.extensions.AdsPlugin;
import com.lorsarix.extensions.AppGratisBatch;
import com.lorsarix.extensions.InApps;

/**
 * Main game screen. The game itself is drawn and run by the native engine; this activity creates
 * the Java helpers the engine calls through JNI and forwards its lifecycle to them.
 */
public class AppActivity extends Activity {
    /**
     * This build's channel, compared by SplashAdActivity with ==.
     */
    public static String market = "uc";

    private static final String accountID = "YOUR_ACCOUNT_ID";
    private static final String appKey = "YOUR_APPGRATIS_APP_KEY";

    InApps inApps;
    private AdsPlugin adsPlugin;
    private AppGratisBatch appGratisBatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inApps = new InApps(this, accountID, market);
        adsPlugin = new AdsPlugin(this);
        appGratisBatch = new AppGratisBatch(this, appKey);
    }

    @Override
    protected void onStart() {
        super.onStart();
        appGratisBatch.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inApps.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        inApps.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        appGratisBatch.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inApps.onDestroy();
        adsPlugin.onDestory();
        appGratisBatch.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        appGratisBatch.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键交给UC SDK的退出流程
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            inApps.exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
