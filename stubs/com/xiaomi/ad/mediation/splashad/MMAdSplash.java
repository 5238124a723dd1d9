// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): a splash ad, dismissed a few seconds after it shows.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

public class MMAdSplash extends StandInAd {
    public MMAdSplash(Context context, String adId) {
        super(adId, null);
    }

    private MMAdSplash(String adId, MMAdConfig config) {
        super(adId, config);
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        answer(config, listener::onError, () -> {
            new MMAdSplash(adId, config).place();
            listener.onAdShow();
            main.postDelayed(listener::onAdDismissed, 3000);
        });
    }

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
