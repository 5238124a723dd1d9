// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.List;

public class MMAdBanner extends StandInAd {
    public MMAdBanner(Context context, String adId) {
        super(adId, null);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        answer(config, listener::onBannerAdLoadError,
                () -> listener.onBannerAdLoaded(List.of(new MMBannerAd(adId, config))));
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
