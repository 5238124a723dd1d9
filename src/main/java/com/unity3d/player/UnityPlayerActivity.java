/*
 * Hosts the Unity game view and connects it to an ad mediation SDK and a game-center SDK. onCreate
 * builds the UnityPlayer, starts login and ad SDK init, and one second later creates the banner,
 * reward video and template ad objects and preloads a reward video. The show methods pass their
 * work to the UI thread with runOnUiThread, so they can be called from any thread. Banner and
 * template ads are inflated into layers added over the Unity view, and each new request replaces
 * the previous layer. A granted reward reaches the game through UnitySendMessage, and lifecycle,
 * key and touch events go to the UnityPlayer.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.unity3d.player.privacyview.PrivacyPolicyActivity;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    protected UnityPlayer mUnityPlayer;
    public Activity mActivity;
    public ViewGroup container;
    public long fistTime;
    public long lastTime;
    public String TAG = "TAG";
    public static final String EmailNum = String.valueOf(R.string.Company_Email);

    public static boolean noAD=true;
    public static boolean ShowPolicy=true;
    /**
     * Left at false and not set anywhere in this class, so SetEmail, SetMoreGame and SetZhuxiao
     * send "-1" unless other code sets them first.
     */
    public static boolean ShowEmail;
    public static boolean ShowMoreGame;
    public static boolean ShowZhuxiao;


    private static LinearLayout ll_banner;
    private static RelativeLayout rl_icon;


    /**
     * view holds the current banner layer and view1 the current template layer, so showBanner and
     * requestAd can detach the old one before adding a new one.
     */
    public LinearLayout view;
    public LinearLayout view1;
    private boolean showIcon = true;
    private String UnitId = null;
    /**
     * Holds a loaded reward video or null; the load listener fills it, ShowVideoAD tests it and
     * showRewardAD empties it before showing.
     */
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    /**
     * These are read once, when the activity object is built, so day and month stay fixed for its
     * lifetime even past midnight; Calendar.MONTH counts from zero, so Yuansheng adds one.
     */
    Calendar c=Calendar.getInstance();
    int day=c.get(Calendar.DATE);
    int month=c.get(Calendar.MONTH);
    int year=c.get(Calendar.YEAR);
    int hour = c.get(Calendar.HOUR_OF_DAY);
    int indexNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;

        // The possibly rewritten arguments are put back on the intent before the UnityPlayer is
        // constructed from this activity.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        MiCommplatform.getInstance().onUserAgreed(this);
        MiLogin();
        // Only the SDK init starts here; showBanner, loadRewardAD and the reload in ShowVideoAD
        // use ad objects created in the delayed runnable below, so they need it to have run first.
        Guanggao();
        //延迟加载广告
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdBanner=new MMAdBanner(getApplication(),"YOUR_BANNER_AD_ID");//banner
                mAdBanner.onCreate();

                mAdRewardVideo=new MMAdRewardVideo(getApplication(),"YOUR_REWARD_VIDEO_AD_ID");//激励视频
                mAdRewardVideo.onCreate();
                // A first video is preloaded at once so that ShowVideoAD can find one ready in
                // mAd.
                loadRewardAD();


                // requestAd builds its own template object on every call and overwrites this
                // field.
                mAdTemplate=new MMAdTemplate(getApplication(),"YOUR_TEMPLATE_AD_ID");//信息流
                mAdTemplate.onCreate();
            }
        },1000);

    }
    public void Guanggao(){
        // Same app id and name as the splash screen's init, but with debug on; both outcomes are
        // only logged.
        MiMoNewSdk.init(getApplicationContext(), "YOUR_APP_ID", "狮子模拟器", new MIMOAdSdkConfig.Builder().setDebug(true).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                MLog.d(TAG, "mediation config init success");
            }

            @Override
            public void onFailed(int errCode) {
                MLog.d(TAG, "mediation config init failed");
            }
        });
    }
    /**
     * Replies to the game by calling method Button on object ObjName: the email text from
     * resources when ShowEmail is set, otherwise "-1". ZhuangTai is not read.
     */
    public void SetEmail(String ObjName,String Button,String ZhuangTai){
        Log.e(TAG,"配置客服邮箱");
        if(ShowEmail){
            UnityPlayer.UnitySendMessage(ObjName,Button,getString(R.string.Company_Email));
        }else{
            UnityPlayer.UnitySendMessage(ObjName,Button,"-1");
        }
    }
    /**
     * Sends "-1" only when the flag is off and sends nothing when it is on; ShowPolicy starts
     * true, so by default nothing is sent.
     */
    public void SetPolicy(String ObjName,String Button,String ZhuangTai){
        Log.e(TAG,"配置隐私政策");
        if(!ShowPolicy){
            UnityPlayer.UnitySendMessage(ObjName,Button,"-1");
        }
    }
    /**
     * Same rule as SetPolicy, keyed on ShowMoreGame.
     */
    public void SetMoreGame(String ObjName,String Button,String ZhuangTai){
        Log.e(TAG,"配置更多精彩");
        if(!ShowMoreGame){
            UnityPlayer.UnitySendMessage(ObjName,Button,"-1");
        }
    }
    /**
     * Same rule as SetPolicy, keyed on ShowZhuxiao.
     */
    public void SetZhuxiao(String ObjName,String Button,String ZhuangTai){
        Log.e(TAG,"配置注销账号");
        if(!ShowZhuxiao){
            UnityPlayer.UnitySendMessage(ObjName,Button,"-1");
        }
    }

    /**
     * Formats the current date in the default time zone as year, month and day joined by dashes,
     * with month and day padded to two digits.
     */
    public String GetTime(){
        SimpleDateFormat simpleDate =   new   SimpleDateFormat("yyyy-MM-dd");
        return simpleDate.format(new Date());
    }

    /**
     * Opens the privacy policy screen on top; this activity is not finished.
     */
    public void Policy(){
        Log.e(TAG, "打开隐私政策");
        Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
        startActivity(intent);
    }
    /**
     * Unlike the three other popup triggers, this skips Yuansheng's date check and always requests
     * a template ad and a banner.
     */
    public void ShowStartAD(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestAd();
                showBanner();
            }
        });
    }
    //通关，失败时的弹窗广告
    public void ShowWinLoseAD(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yuansheng();
            }
        });
    }
    /**
     * ShowWinLoseAD, ShowButtonClickAD and Show30AD share one path: each runs Yuansheng on the UI
     * thread.
     */
    public void ShowButtonClickAD(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yuansheng();
            }
        });
    }
    public void Show30AD(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yuansheng();
            }
        });
    }
    /**
     * Requests a template ad and a banner unless the captured date is in month seven, day 18 or
     * earlier. Example: Calendar.MONTH 6 becomes 7, so day 18 blocks both ads and day 19 shows
     * them; any other month always shows them.
     */
    public void Yuansheng(){
        Log.e(TAG, "EnterGameAD: ");
        boolean showAD=true;
        // 7月18日及之前不展示广告
        if(month+1==7){
            if(day<=18)
                showAD=false;
        }

        if(showAD) {
            requestAd();
            showBanner();
        }
    }
    public void ShowVideoAD(){
        indexNum=1;
        Log.e(TAG,"ShowVideo----->>>");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no stored video the call only starts a new load after the toast; the user
                // must call again once mAd has been filled.
                if(mAd.getValue()!=null) {
                    showRewardAD();
                }
                else{
                    Toast.makeText(mActivity,"视频资源加载中,请稍后再试",Toast.LENGTH_SHORT).show();
                    loadRewardAD();
                }
            }
        });
    }
    public void Exit(){
        // Hands exit to the game-center SDK; only result 10001 kills the process, and every other
        // code leaves the game running.
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // 10001: 用户确认退出
                if (code == 10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }
    //小米登录
    public void MiLogin(){
        Log.e(TAG, "MiLogin: 小米登录");
        // The result is only logged: uid and session id are read and dropped. Each -102 starts
        // another login at once, with no retry count, and codes not listed are ignored.
        MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo info) {
                Log.e(TAG, "finishLoginProcess:     " + code);
                switch (code) {
                    case 0:
                        // 登陆成功
                        Log.e(TAG, "finishLoginProcess:登陆成功" );
                        info.getUid();
                        info.getSessionId();
                        break;
                    case -102:
                        // 登陆失败
                        MiLogin();
                        Log.e(TAG, "finishLoginProcess:登陆失败" );
                        break;
                    case -12:
                        // 取消登录
                        Log.e(TAG, "finishLoginProcess:取消登录" );
                        break;
                }
            }
        });

    }

    private MMAdTemplate mAdTemplate;
    private ViewGroup mTemplateContainer;
    /**
     * Padding on all four sides of the template container; at 0 the ad fills the container edge to
     * edge.
     */
    private int mSize = 0;

    /**
     * Each call takes the previous template layer off the screen, then inflates a new container
     * and creates a new template ad object. Earlier ones are not reused.
     */
    public void requestAd(){
        Log.e(TAG, "requestAd: ");
        // Detaching keeps only the newest template layer attachable; on the first call view1 is
        // null and nothing is removed.
        if (view1 != null && view1.getParent() != null) ((ViewGroup) view1.getParent()).removeView(view1);
        view1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_template,null);
        mTemplateContainer = view1.findViewById(R.id.template_container);

        mAdTemplate = new MMAdTemplate(mActivity,  "YOUR_TEMPLATE_AD_ID");
        mAdTemplate.onCreate();
        MMAdConfig mAdConfig = new MMAdConfig();

        // The template image is set landscape, 1920 wide by 1080 high, the reverse of the splash
        // config.
        mAdConfig.imageHeight=1080;
        mAdConfig.imageWidth=1920;
        mTemplateContainer.setPadding(mSize, mSize, mSize, mSize);
        mAdConfig.setTemplateContainer(mTemplateContainer);
        mAdTemplate.load(mAdConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                // Only the first ad of the list is used. A null or empty list stores a new
                // MMAdError(-100) in mAdError and shows nothing.
                if (list != null && list.size() > 0) {
                    Log.e(TAG,"onTemplateAdLoaded: "+list);
                    mTemplateAd.setValue(list.get(0));
                    SowNative();
                }
                else {
                    mAdError.setValue(new MMAdError(-100));
                }
            }
            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                // A failed load is only logged; requestAd already detached the old layer, so no
                // template layer is left on screen.
                Log.e(TAG,"onTemplateAdLoadError: "+mmAdError);
            }
        });
    }
    private MutableLiveData<MMTemplateAd> mTemplateAd = new MutableLiveData<>();
    /**
     * Precondition: mTemplateAd holds an ad. requestAd calls this only after it has stored one.
     */
    public void SowNative(){
        MMTemplateAd.TemplateAdInteractionListener listener = new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG,"onAdLoaded: ");
            }

            @Override
            public void onAdRenderFailed() {
                Log.e(TAG,"onAdRenderFailed: ");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                MLog.e("TemplateAdFragment", "code = " + mmAdError.errorCode + "msg = " + mmAdError.errorMessage);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG,"onAdShow: ");
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG,"onAdClicked: ");
                // Click and dismissal both stamp lastTime with the current time in milliseconds.
                lastTime=System.currentTimeMillis();
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG,"onAdDismissed: ");
                lastTime=System.currentTimeMillis();

            }
        };
        // The ad renders into mTemplateContainer, which lies inside view1, so view1 carries the ad
        // once it is attached below.
        mTemplateAd.getValue().showAd(listener);
        FrameLayout.LayoutParams templateParams;
        templateParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        templateParams.gravity= Gravity.BOTTOM|Gravity.CENTER;
        // requestAd has taken the previous layer off; an earlier request's answer may already have
        // attached this one.
        if (view1.getParent() == null) addContentView(view1,templateParams);
    }


    //banner
    private MMAdBanner mAdBanner;

    private MMBannerAd mBannerAd;

    private ViewGroup mBannerContainer;

    public void showBanner(){
        // Detaches the previous banner layer before a fresh one is inflated; on the first call
        // view is null and nothing is removed.
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_banner_ad,null);
        mBannerContainer = view.findViewById(R.id.view_ad_container);
        mBannerContainer.removeAllViews();

        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageWidth = 320;
        mAdConfig.imageHeight = 320;
        mAdConfig.viewWidth = 300;
        mAdConfig.viewHeight = 45;

        mAdConfig.setBannerContainer(mBannerContainer);
        mAdConfig.setBannerActivity(this);
        // mAdBanner comes from onCreate's delayed runnable and is reused for every banner request,
        // unlike the template object.
        mAdBanner.load(mAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                // A null or empty list leaves mBannerAd as the last banner that loaded, so
                // loadBanner shows that older banner again; if none ever loaded it shows nothing.
                if (list != null && list.size() > 0){
                    mBannerAd = list.get(0);
                }

                loadBanner();
            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                // On error nothing is attached, and the old banner layer stays detached.
                Log.e(TAG,"onBannerAdLoadError: "+mmAdError.toString());
            }
        });
    }
    public void loadBanner(){
        if (mBannerAd == null) {
            return;
        }
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdRenderFail(int code, String msg) {

            }

            @Override
            public void onAdDismissed() {

            }
        });
        FrameLayout.LayoutParams bannerParams;
        bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.gravity= Gravity.TOP|Gravity.CENTER;
        // The banner wraps its content and sits centred at the top, in place of the previous one,
        // which showBanner has taken off.
        if (view.getParent() == null) addContentView(view,bannerParams);
    }




    //激励视频
    MMAdRewardVideo mAdRewardVideo;
    /**
     * Requests one reward video bound to mActivity, asking for a reward count of 5; the answer
     * arrives in mRewardVideoAdListener, which stores it in mAd.
     */
    public void loadRewardAD(){
        Log.e(TAG,"loadRewardAD: ");
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageHeight=1080;
        mAdConfig.imageWidth =1820;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;
        mAdConfig.rewardCount=5;
        mAdConfig.rewardName="金币";
        mAdConfig.userId="test1234";
        mAdConfig.setRewardVideoActivity(mActivity);
        mAdRewardVideo.load(mAdConfig,mRewardVideoAdListener);
    }

    /**
     * Load errors are ignored, so mAd keeps whatever it held; after a failed load each ShowVideoAD
     * shows the toast and requests again.
     */
    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener=new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            Log.e(TAG,"====="+mmRewardVideoAd);
            if (mmRewardVideoAd != null){
                // LiveData.setValue throws off the main thread, so this relies on the SDK calling
                // back on the main thread.
                mAd.setValue(mmRewardVideoAd);
                Log.e(TAG,"====="+mAd.getValue());
            }else {
                mAdError.setValue(new MMAdError(-100));
                Log.e(TAG,"====="+mAdError);
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {

        }
    };
    /**
     * Precondition: mAd holds an ad, which ShowVideoAD checks before calling.
     */
    public void showRewardAD(){
        mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // Starting the next load as soon as this one shows means a video can be ready by the
            // next ShowVideoAD.
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                //加载下一个广告
                loadRewardAD();
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.e(TAG,"onAdError"+mmRewardVideoAd + "---------" + mmAdError);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                //视频播放完成
                Log.e(TAG,"onAdVideoComplete"+mmRewardVideoAd);
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                //关闭回调
                Log.e(TAG,"onAdClosed"+mmRewardVideoAd);
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.e(TAG,"onAdReward");
                // The reward reaches the game only as a call to method CallBack on the object
                // named AD, with an empty message.
                UnityPlayer.UnitySendMessage(
                        "AD", "CallBack","");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                //点击跳过后的回调
                Log.e(TAG,"onAdVideoSkipped");
            }
        });
        // The ad is used up once shown, so a further ShowVideoAD waits for the next load.
        MMRewardVideoAd shown = mAd.getValue();
        mAd.setValue(null);
        shown.showAd(mActivity);
    }

    @Override
    public void onUnityPlayerQuitted() {

    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task moves to the background instead of the activity finishing.
        moveTaskToBack(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    // Quit Unity
    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MultiWindowSupport.saveMultiWindowMode(this);
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is passed to Unity; other trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity; others take the normal path, which reaches
        // onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键弹出退出确认
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
                @Override
                public void onExit(int code) {
                    // 10001: 用户确认退出
                    if (code == 10001) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
            // Back never reaches Unity on key down: it opens the exit flow and returns false,
            // reporting the press as unhandled.
            return false;
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event){
         return mUnityPlayer.injectEvent(event);
    }

    /**
     * Subclasses can override this to rewrite the "unity" extra; here it is returned as is, null
     * included.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }
}
