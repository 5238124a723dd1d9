// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): what one ad load asks for.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    ViewGroup container;
    Activity activity;

    public void setSplashActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSplashContainer(ViewGroup container) {
        this.container = container;
    }

    public void setTemplateContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "image " + imageWidth + "x" + imageHeight + ", view " + viewWidth + "x" + viewHeight
                + (rewardName == null ? "" : ", reward " + rewardCount + " " + rewardName + " for " + userId);
    }
}
