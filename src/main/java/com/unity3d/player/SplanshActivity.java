/*
 * Shows a splash ad before the game starts. onCreate starts the mediation ad SDK, inflates the
 * splash layout and loads an ad into its container. Skip, a load or display error, and dismissal
 * all call JumpToNextActivity, which opens UnityPlayerActivity and finishes this screen.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplanshActivity extends Activity {
    public MMAdSplash mAdSplash;
    private ViewGroup mContainerView;
    public String TAG = "TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // load is called right after this, without waiting for the init listener; a failed init is
        // only logged.
        InitSDK();

        setContentView(R.layout.activity_splash);
        mContainerView = findViewById(R.id.splash_container);
        load(this,mContainerView,"YOUR_SPLASH_AD_ID");
    }
    public void InitSDK() {
        MiMoNewSdk.init(getApplicationContext(), "YOUR_APP_ID", "狮子模拟器", new MIMOAdSdkConfig.Builder().setDebug(false).build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.e(TAG, "初始化init成功----->>>" );
                    }

                    @Override
                    public void onFailed(int errCode) {
                        Log.e(TAG, "初始化失败----->>> "+errCode);
                    }
                });
    }
    public void load(Activity activity, ViewGroup viewGroup, String adId) {
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        // Image size is given portrait, 1080 wide by 1920 high; the config also binds the ad to
        // this activity and to the container it draws into.
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.setSplashActivity(activity);
        mAdConfig.setSplashContainer(viewGroup);
        mAdSplash = new MMAdSplash(activity, adId);
        // onCreate is called on the splash object before load, the same create-then-load order the
        // ad objects in UnityPlayerActivity follow.
        mAdSplash.onCreate();
        mAdSplash.load(mAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                Log.e(TAG, "onAdSkip: "  );
                JumpToNextActivity();
            }

            @Override
            public void onError(MMAdError mmAdError) {
                Log.e(TAG, "展示出现异常: "  );
                JumpToNextActivity();
            }

            @Override
            public void onAdShow() {
                // Showing or clicking the ad does not leave this screen.
                Log.e(TAG, "广告展示: "  );

            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "广告点击: "  );

            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, "广告消失: "  );
                JumpToNextActivity();
            }
        });
    }
    public void JumpToNextActivity(){
        // finish takes the splash off the back stack, so Back in the game does not come back here.
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }
}
