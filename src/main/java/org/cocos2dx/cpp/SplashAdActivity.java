/*
 * Shows a splash screen that first makes sure two runtime permissions are granted on Android 6.0
 * and later, then picks an ad path from AppActivity.market and ends by starting AppActivity and
 * finishing. Control runs from onCreate through checkAndRequestPermissions, or
 * onRequestPermissionsResult after a prompt, into initData, which dispatches per market. The uc
 * path initialises NGASDK asynchronously, loads a welcome ad into the template's container on
 * success, and leaves through switchToMain when the ad closes or fails. The mCanJump flag lets any
 * resume after the first one leave the splash directly.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.garrino.chess2.R;
import com.garrino.game.mypay.Debug;
import com.garrino.game.mypay.mob.SplashAdTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashAdActivity extends Activity {
    /**
     * 经历onPause()之后回到此Activity时，是否可以跳转
     */
    private boolean mCanJump = false;
    /**
     * 要申请的权限
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * dispatchKeyEvent swallows Back only while this is non-null and visible.
     */
    private ViewGroup mContainer;
    /**
     * Matched in onRequestPermissionsResult; results for any other code are ignored.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static final int FETCH_TIME_OUT = 3000;

    private static final String xiaomi_position_id = "YOUR_XIAOMI_POSITION_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 23 permissions are granted at runtime, so initData waits until the check, or
        // the prompt's result, confirms both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        } else {
            // 如果是Android6.0以下的机器，默认在安装时获得了所有权限，可以直接调用SDK
            initData();
        }
    }

    private void initData() {
        // The markets huawei, nubia and meizu, and any value not listed below, skip the ad and go
        // straight to AppActivity.
        if (AppActivity.market == "huawei" || AppActivity.market == "nubia" || AppActivity.market == "meizu") {
            switchToMain();
        } else if (AppActivity.market == "xiaomi") {
            splashXiaomi();
        } else if (AppActivity.market == "oppo") {
            splashOppo();
        } else if (AppActivity.market == "vivo") {
            splashVivo();
        } else if (AppActivity.market == "uc") {
            splashUc();
        } else {
            switchToMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 从后台回到开屏页面时直接跳转到主界面
        if (this.mCanJump) {
            switchToMain();
        }
        // Set after the check, so the first onResume, which follows onCreate, never jumps; only a
        // resume that follows a pause leaves the splash.
        this.mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 小米
    private void splashXiaomi() {
        switchToMain();
    }

    // oppo
    private void splashOppo() {
        // Nothing in this path calls switchToMain, so leaving the splash depends on a later resume
        // in onResume.
        setContentView(R.layout.activity_splash);
    }

    // vivo
    private void splashVivo() {

    }

    // uc
    private void splashUc() {
        NGASDK ngasdk;
        // The template supplies both the content view and the container the ad is drawn into;
        // container is final so the init callback can capture it.
        SplashAdTemplate splashAdTemplate = new SplashAdTemplate(getApplicationContext());
        setContentView(splashAdTemplate.getView());
        final ViewGroup container = splashAdTemplate.getAdContainer();

        ngasdk = NGASDKFactory.getNGASDK();

        // 初始化数据
        Map<String, Object> initData = new HashMap<String, Object>();
        initData.put("appId", "YOUR_UC_APP_ID");
        // Init reports back through the callback; the ad is requested only on success, while
        // failure goes straight to AppActivity instead of leaving the splash waiting.
        ngasdk.init(this, initData, new NGASDK.InitCallback() {
            @Override
            public void success() {
                Debug.print("uc ad init success");
                SplashAdActivity.this.properties = new NGAWelcomeProperties (SplashAdActivity.this, "YOUR_UC_APP_ID",
                        "YOUR_UC_SPLASH_POSITION_ID", container);
                // The listener is attached before loadAd so close and error events can reach
                // switchToMain.
                SplashAdActivity.this.properties.setListener(new UcSplashListener());
                NGASDK ngasdk = NGASDKFactory.getNGASDK();
                ngasdk.loadAd(SplashAdActivity.this.properties);
            }
            @Override
            public void fail(Throwable throwable) {
                Debug.print("uc ad init failed");
                switchToMain();
            }
        });
    }

    /**
     * Assigned only in the uc init success callback, so it is null on every other path.
     */
    private NGAWelcomeProperties properties;
    /**
     * Only onCloseAd and onErrorAd end the splash; the other callbacks just log.
     */
    private class UcSplashListener implements NGAWelcomeListener {
        @Override
        public void onTimeTickAd(long time) {
            Debug.print("uc onTimeTickAd");
        }

        @Override
        public void onShowAd() {
            Debug.print("uc onShowAd");
        }

        @Override
        public void onClickAd() {
            Debug.print("uc onClickAd");
        }

        @Override
        public void onCloseAd() {
            Debug.print("uc onCloseAd");
            switchToMain();
        }

        @Override
        public void onErrorAd(int i, String s) {
            Debug.print("uc onErrorAd code : "+i+" , msg : "+s);
            switchToMain();
        }

        @Override
        public void onRequestAd() {
            Debug.print("uc onRequestAd ");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T t) {
            Debug.print("uc onReadyAd ");
        }
    }

    /**
     * Finishing after the start removes the splash from the back stack, so Back in AppActivity
     * does not return here.
     * Once the splash is finishing, a later call (the ad closing after a resume has already gone
     * on) starts nothing more.
     */
    private void switchToMain() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, AppActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 开屏页面屏蔽返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key, so Back does not finish the splash.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * && binds tighter than ||, so Back is consumed only when mContainer is non-null and visible;
     * every other key, or Back otherwise, goes to super, which can reach onKeyDown.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 开屏广告展示时拦截返回键事件
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mContainer != null
                && mContainer.getVisibility() == View.VISIBLE
                || super.dispatchKeyEvent(event);
    }

    /**
     * 检测用户权限
     */
    private void checkAndRequestPermissions() {
        // Each permission not yet granted is appended; the list is filled only here, once, from
        // onCreate.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 写SD卡权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // An empty list means both permissions are already held, so the SDK path starts without a
        // prompt.
        if (mNeedRequestPMSList.size() == 0) {
            initData();
        } else {
            // The array is sized to the list, so toArray fills it in place and requestPermissions
            // gets exactly the missing permissions.
            String[] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);
            ActivityCompat.requestPermissions(this, temp,
                    SplashAdActivity.REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_CODE:
                // The grant state is re-checked rather than read from grantResults, so both must
                // be held; for example, allowing phone state but denying storage takes the else
                // branch.
                if (hasNecessaryPMSGranted()) {
                    initData();
                } else {
                    Toast.makeText(
                            this,
                            "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。",
                            Toast.LENGTH_LONG).show();
                    // Opens this app's system details page through a "package:" URI, then finishes
                    // the splash without starting AppActivity.
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测SDK运行必须的READ_PHONE_STATE及WRITE_EXTERNAL_STORAGE权限是否已获取
     */
    private boolean hasNecessaryPMSGranted() {
        // Both checks must pass; if the first is not granted, && skips the second.
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
