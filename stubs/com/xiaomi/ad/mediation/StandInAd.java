// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): what its loaders and loaded ads share. A load answers on the main looper after a
// short delay, as a network would; showing puts a plain placeholder with the word 广告 into the
// container of the config that the ad was loaded with.
package com.xiaomi.ad.mediation;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd {
    protected static final String TAG = "MiMoAd";
    protected static final Handler main = new Handler(Looper.getMainLooper());
    protected final String adId;
    /** Null for a loader; for a loaded ad, the config of its load. */
    protected final MMAdConfig config;

    protected StandInAd(String adId, MMAdConfig config) {
        this.adId = adId;
        this.config = config;
    }

    public void onCreate() {
        Log.i(TAG, this + " onCreate");
    }

    /** After the delay: the error callback when the ad id is empty, else onLoaded. */
    protected void answer(MMAdConfig request, Consumer<MMAdError> onError, Runnable onLoaded) {
        Log.i(TAG, this + " load: " + request);
        main.postDelayed(() -> {
            if (adId == null || adId.isEmpty()) {
                MMAdError error = new MMAdError(-1);
                error.errorMessage = "empty ad id";
                onError.accept(error);
            } else {
                onLoaded.run();
            }
        }, 500);
    }

    /** Puts the placeholder into the config's container, at the config's view size when it gives one. */
    protected void place() {
        ViewGroup container = config.container;
        float dp = container.getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(200, 90, 20));
        placeholder.setGravity(Gravity.CENTER);
        container.addView(placeholder, config.viewWidth > 0 ? (int) (config.viewWidth * dp) : -1,
                config.viewHeight > 0 ? (int) (config.viewHeight * dp) : -1);
        Log.i(TAG, this + " shown in " + container.getClass().getSimpleName());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + adId + (config == null ? "" : "; " + config) + "]";
    }
}
